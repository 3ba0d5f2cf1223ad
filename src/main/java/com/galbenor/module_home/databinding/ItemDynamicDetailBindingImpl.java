/*
 * Concrete binding for item_dynamic_detail. The constructor maps the inflated view tree into nine
 * slots and wires the video click callback, then marks everything dirty. Setters and
 * observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under a lock and updates only the views they select: the time text, the
 * location visibility and text, and the video click listener. A click on the video container
 * reaches ClickProxy.toVideo through mCallback28 and _internalCallbackOnClick.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;

public class ItemDynamicDetailBindingImpl extends ItemDynamicDetailBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The include sits directly under root slot 0 and fills slot 4, the
        // slot later cast to IncludeItemUserBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_user"},
            new int[] {4},
            new int[] {com.galbenor.module_home.R.layout.include_item_user});
        // Views that have ids but no binding expressions, placed in slots 5 to 8 so the
        // constructor can hand them to the parent fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbenor.module_home.R.id.tv_content, 5);
        sViewsWithIds.put(com.galbenor.module_home.R.id.nineGrid, 6);
        sViewsWithIds.put(com.galbenor.module_home.R.id.iv_video, 7);
        sViewsWithIds.put(com.galbenor.module_home.R.id.topic_flow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: vm.addressName, itemUser,
        // vm.isShowAddress and vm.time. These are the localFieldId values 0 to 3 handled in
        // onFieldChange. Slots 1 and 2 hold rlVideo and tvLocation.
        super(bindingComponent, root, 4
            , (com.galbenor.module_home.databinding.IncludeItemUserBinding) bindings[4]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover binding tags.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlVideo.setTag(null);
        this.tvLocation.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback28 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the views reflect the initial null variables and the click
        // listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is part of every mask in executeBindings, so it alone makes every
                // branch run. It replaces earlier bits instead of ORing them.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh reaches the user header.
        itemUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the included binding, because a pending change in
            // either means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. Unknown ids return false so the caller can tell the layout does not
        // declare that variable.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.item.state.DynamicViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.item.DynamicDetailDataItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.item.state.DynamicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all three vm masks (0x51, 0x54, 0x58), so a new vm makes all three fields
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.item.DynamicDetailDataItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 falls in no executeBindings mask, so no view changes here. A new proxy still
            // takes effect because the click handler reads mClick when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included layout observes with the same owner.
        itemUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Returning true tells the base
        // class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemUser((com.galbenor.module_home.databinding.IncludeItemUserBinding) object, fieldId);
            case 2 :
                return onChangeVmIsShowAddress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddressName(androidx.databinding.ObservableField<java.lang.String> VmAddressName, int fieldId) {
        // ObservableField.set notifies with BR._all, so only whole-value changes of the address
        // mark flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUser(com.galbenor.module_home.databinding.IncludeItemUserBinding ItemUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls in no executeBindings mask here. The included binding refreshes
                    // itself through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowAddress(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTime(androidx.databinding.ObservableField<java.lang.String> VmTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddressName = null;
        java.lang.Boolean vmIsShowAddressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowAddress = null;
        com.galbenor.module_home.page.item.state.DynamicViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTime = null;
        boolean vmIsShowAddressGetUnboxed = false;
        java.lang.String vmAddressNameGet = null;
        com.galbenor.module_home.page.item.DynamicDetailDataItem.ClickProxy click = mClick;

        // 0x5d is the union of the three field masks, so this block is skipped when only flags 1
        // or 5 changed.
        if ((dirtyFlags & 0x5dL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.addressName
                        vmAddressName = vm.getAddressName();
                    }
                    // Moves the change listener from the previous addressName field to the current
                    // one. A null vm leaves slot 0 unobserved.
                    updateRegistration(0, vmAddressName);


                    if (vmAddressName != null) {
                        // read vm.addressName.get()
                        vmAddressNameGet = vmAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.isShowAddress
                        vmIsShowAddress = vm.isShowAddress();
                    }
                    updateRegistration(2, vmIsShowAddress);


                    if (vmIsShowAddress != null) {
                        // read vm.isShowAddress.get()
                        vmIsShowAddressGet = vmIsShowAddress.get();
                    }
                    // read safeUnbox(vm.isShowAddress.get())
                    vmIsShowAddressGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowAddressGet);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.time
                        vmTime = vm.getTime();
                    }
                    updateRegistration(3, vmTime);


                    if (vmTime != null) {
                        // read vm.time.get()
                        vmTimeGet = vmTime.get();
                    }
            }
        }
        // Example: vm.getTime().set(s) sets bit 0x8. The pass gets dirtyFlags 0x8, passes 0x5d and
        // 0x58, re-reads the time and sets the text, while the location branches are skipped and
        // those views are left untouched.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTimeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when 0x40 is set, which happens on a full invalidation. The listener
            // object never changes, so it is attached once.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.rlVideo, this.mCallback28);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.tvLocation, vmIsShowAddressGetUnboxed);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, vmAddressNameGet);
        }
        // Runs any pending bindings of the included user header within this same pass.
        executeBindingsOn(itemUser);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read at click time rather than captured during binding. A null proxy makes the
        // click do nothing.
        com.galbenor.module_home.page.item.DynamicDetailDataItem.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.toVideo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addressName
        flag 1 (0x2L): itemUser
        flag 2 (0x4L): vm.isShowAddress
        flag 3 (0x8L): vm.time
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
