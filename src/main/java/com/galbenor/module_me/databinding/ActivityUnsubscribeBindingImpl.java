/*
 * Drives the unsubscribe screen's views from a bit mask of changed inputs. The vm and click
 * setters, and any change in the view model's isPhoneNumStandard LiveData, each set a bit and
 * request a rebind. executeBindings then snapshots and clears the mask under the object's lock and
 * touches only the views whose inputs are dirty. For example, setting vm refreshes the code
 * watcher and the send button, while setting click refreshes nothing. Taps on the back image go
 * through a numbered callback that calls the proxy's back method at tap time.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

/**
 * Implementing Listener lets mCallback1 route clicks, tagged with source id 1, to
 * _internalCallbackOnClick.
 */
public class ActivityUnsubscribeBindingImpl extends ActivityUnsubscribeBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expressions land in array slots 4, 5 and 6; slots 0 to 3 are
        // the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unsub_title, 4);
        sViewsWithIds.put(R.id.rl_verify_area, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ActivityUnsubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 is the root scroll view, 1 the back image, 2 the
        // code field, 3 the send button, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUnsubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one matches the single observed object, the isPhoneNumStandard
        // LiveData, which is registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.zalvodex.lib_common.widget.CountDownButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are resolved, the tags used to find them are no longer needed.
        this.btnSend.setTag(null);
        this.editTextCode.setTag(null);
        this.imgBtnBack.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 on its own runs every block in executeBindings, because each mask
                // tested there (0xb, 0xa, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is still out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or click, which tells the caller this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.MeUnsubscribeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.UnsubscribeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeUnsubscribeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls within both 0xb and 0xa, so a new vm re-reads the text watcher and the
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.UnsubscribeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is outside every mask executeBindings tests, so a new click proxy updates no
            // view; the callback reads mClick only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot given to updateLiveDataRegistration for isPhoneNumStandard.
                return onChangeVmIsPhoneNumStandard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPhoneNumStandard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhoneNumStandard, int fieldId) {
        // Only BR._all marks the LiveData dirty; any other field id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside one locked block means a setter that runs
            // during the pass sets bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.TextWatcher vmTextCodeWatcher = null;
        boolean vmIsPhoneNumStandardGetValue = false;
        int colorFromResourceBtnSendAndroidColorVmIsPhoneNumStandardGetValueThemeColorUnclickableColor = 0;
        java.lang.Boolean vmIsPhoneNumStandardValue = null;
        com.galbenor.module_me.mvvm.viewmodel.MeUnsubscribeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPhoneNumStandard = null;
        com.galbenor.module_me.mvvm.view.UnsubscribeActivity.ClickProxy click = mClick;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm.getTextCodeWatcher()
                    vmTextCodeWatcher = vm.getTextCodeWatcher();
                }
            }


                if (vm != null) {
                    // read vm.isPhoneNumStandard()
                    vmIsPhoneNumStandard = vm.isPhoneNumStandard();
                }
                // Registering slot 0 with the current LiveData, or with null, moves observation to
                // the new view model's LiveData when vm changes.
                updateLiveDataRegistration(0, vmIsPhoneNumStandard);


                if (vmIsPhoneNumStandard != null) {
                    // read vm.isPhoneNumStandard().getValue()
                    vmIsPhoneNumStandardValue = vmIsPhoneNumStandard.getValue();
                }


                // unbox vm.isPhoneNumStandard().getValue(), null counts as false
                if (vmIsPhoneNumStandardValue != null) {
                    // A null vm, a null LiveData or a null value leaves the flag false.
                    vmIsPhoneNumStandardGetValue = vmIsPhoneNumStandardValue;
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsPhoneNumStandardGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isPhoneNumStandard().getValue() ? @color/theme_color : @color/unclickable_color
                colorFromResourceBtnSendAndroidColorVmIsPhoneNumStandardGetValueThemeColorUnclickableColor = ((vmIsPhoneNumStandardGetValue) ? (getColorFromResource(btnSend, R.color.theme_color)) : (getColorFromResource(btnSend, R.color.unclickable_color)));
        }
        // For example, a value of true enables the send button and colours it theme_color, while
        // false or null disables it and uses unclickable_color.
        if ((dirtyFlags & 0xbL) != 0) {

            com.zalvodex.lib_common.widget.binding.CountDownButtonBindingAdapter.isEnable(this.btnSend, vmIsPhoneNumStandardGetValue);
            this.btnSend.setTextColor(colorFromResourceBtnSendAndroidColorVmIsPhoneNumStandardGetValueThemeColorUnclickableColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.editTextCode.addTextChangedListener(vmTextCodeWatcher);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.imgBtnBack, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickBoolean = false;
        // click
        com.galbenor.module_me.mvvm.view.UnsubscribeActivity.ClickProxy click = mClick;



        // With no proxy set, a tap on the back image does nothing.
        clickBoolean = (click) != (null);
        if (clickBoolean) {










            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPhoneNumStandard()
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isPhoneNumStandard().getValue() is false
        flag 5 (0x20L): vm.isPhoneNumStandard().getValue() is true
    flag mapping end*/
}
