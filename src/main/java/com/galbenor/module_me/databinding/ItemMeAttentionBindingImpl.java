/*
 * Binds one list row to a CustomerFanItem view model and click proxy. The row's name text and
 * state text come from the view model's two observable strings, and tapping the state text calls
 * cancelAttention on the proxy. Setters and observable changes only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. The registrations it makes route later string changes back through
 * onFieldChange.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ItemMeAttentionBindingImpl extends ItemMeAttentionBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the head image is looked up by id, at slot 3 of the bindings array; slots 0 to 2
        // hold the tagged root, name and state views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_user_head, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    public ItemMeAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 view slots, matching the highest index, 3, that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMeAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 local observable fields, ids 0 and 1, which executeBindings uses for the
        // attentionText and name registrations.
        super(bindingComponent, root, 2
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x10 set, and every mask in executeBindings includes it, so the first
        // pass reads both strings and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, which is harmless because 0x10
                // alone selects every update branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm and click returns false, telling the caller that the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.adapter.CustomerFanItem.ViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.adapter.CustomerFanItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.adapter.CustomerFanItem.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: bit 0x4 matches both 0x15 and 0x16, so a new vm re-reads and re-registers
            // both attentionText and name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.adapter.CustomerFanItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings, so a new proxy changes no view; the
            // click callback reads mClick at the moment of the tap instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for attentionText and
        // 1 for name. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAttentionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAttentionText(androidx.databinding.ObservableField<java.lang.String> VmAttentionText, int fieldId) {
        // Only a change reported as BR._all marks attentionText dirty; returning true asks the
        // binding to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAttentionTextGet = null;
        com.galbenor.module_me.adapter.CustomerFanItem.ViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmAttentionText = null;
        java.lang.String vmNameGet = null;
        com.galbenor.module_me.adapter.CustomerFanItem.ClickProxy mClick = this.mClick;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;

        if ((dirtyFlags & 0x17L) != 0) {


                // Mask 0x15 covers attentionText, vm and the initial bit. A null vm or a null
                // field leaves the text null.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.attentionText
                            vmAttentionText = vm.getAttentionText();
                        }
                        // Registering slot 0 with the current field, even when it is null,
                        // replaces the earlier registration, so a field that has been swapped out
                        // stops triggering rebinds.
                        updateRegistration(0, vmAttentionText);


                        if (vmAttentionText != null) {
                            // read vm.attentionText.get()
                            vmAttentionTextGet = vmAttentionText.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                        updateRegistration(1, vmName);


                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        // Only the initial bit installs the shared listener through setViewOnClick, so it is
        // attached once per invalidateAll and not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvState, mCallback96);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, vmAttentionTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galbenor.module_me.adapter.CustomerFanItem.ClickProxy click = mClick;



        // mClick is copied into a local before the null check, so the check and the call use the
        // same value; with no proxy the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.cancelAttention();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.attentionText
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
