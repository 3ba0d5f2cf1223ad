/*
 * Binds the PIN-code change layout to a ChangePinCodeViewModel and a
 * MeChangePinCodeActivity.ClickProxy. It maps the inflated views, pushes two password strings,
 * their text watchers and two eye icons into the views, writes typed text back to the view model,
 * and routes five clickable views to proxy methods by source id. setVm, setClick, invalidateAll
 * and changes in the two hide-state LiveData objects each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed.
 */
package com.galbenor.module_me.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;
import com.zalvodex.lib_common.widget.ClearEditText;

/**
 * Implements the click Listener so that each view listener, created with a numeric source id,
 * calls back into _internalCallbackOnClick with that id.
 */
public class ActivityMeSetPinCodeBindingImpl extends ActivityMeSetPinCodeBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views 8 and 9, the input and verify containers, are located by resource id rather than
        // by binding tag; the numbers are their slots in the bindings array handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_area, 8);
        sViewsWithIds.put(R.id.rl_verify_area, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Five click listeners, each carrying a source id from 1 to 5 that _internalCallbackOnClick
     * switches on; the field numbers differ from those ids, e.g. mCallback39 carries id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Inverse binding for the confirm field: when the user edits editConfrimPassword, the current
     * text is read as a String and written into the view model; while no view model is set, the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener editConfrimPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            String vmConfirmPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfrimPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.ChangePinCodeViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setConfirmPassword(((String) (vmConfirmPasswordGet)));
            }
        }
    };
    /**
     * Same pattern for editNewPassword, with the text going to the view model's old-password
     * property, which is also the value pushed into this field in executeBindings.
     */
    private androidx.databinding.InverseBindingListener editNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oldPassword
            String vmOldPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.ChangePinCodeViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setOldPassword(((String) (vmOldPasswordGet)));
            }
        }
    };
    /**
     * Pending-change bitmask guarded by synchronized(this): 0x1 new-password hide LiveData, 0x2
     * confirm hide LiveData, 0x4 vm, 0x8 click, 0x10 full refresh; starting at -1 means every bit
     * reads as set until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;




    public ActivityMeSetPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten binding slots are collected from the root view: indices 0 to 7 from tagged views and
        // 8 and 9 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMeSetPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // The 2 passed up is the count of observable fields, matching the two LiveData
        // registration slots (0 and 1) used in executeBindings.
        super(bindingComponent, root, 2, (Button) bindings[7], (ClearEditText) bindings[4], (ClearEditText) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[9]);
        // Tags used to locate views in the layout are cleared once the views have been mapped into
        // fields.
        this.btnConfirm.setTag(null);
        this.editConfrimPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.ivNewPasswordEyes.setTag(null);
        this.ivPasswordConfirmEyes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 5);
        // Schedules the first full binding pass, which is the one that attaches the click
        // listeners and inverse text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is part of every mask executeBindings tests, so this
            // single bit makes every section run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than vm and click, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.ChangePinCodeViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeChangePinCodeActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.ChangePinCodeViewModel Vm) {
        // Only bit 0x4 is set; in executeBindings that reruns the text, watcher and eye-icon
        // sections but not the listener setup, which needs 0x10.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeChangePinCodeActivity.ClickProxy Click) {
        // Bit 0x8 is in none of the masks executeBindings tests, so no view is updated; clicks
        // read mClick at the moment they happen, so a new proxy takes effect without rebinding.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for
        // isNewPasswordHide, 1 for isConfirmPasswordHide; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsNewPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmIsConfirmPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsNewPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNewPasswordHide, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsConfirmPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsConfirmPasswordHide, int fieldId) {
        // Mirror of the slot 0 handler, setting bit 0x2 for the confirm field's hide state.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmConfirmPassword = null;
        android.text.TextWatcher vmTextNewPasswordWatcher = null;
        android.text.TextWatcher vmTextConfirmPasswordWatcher = null;
        java.lang.Boolean isConfirmPasswordHideGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsConfirmPasswordHide = null;
        android.graphics.drawable.Drawable vmIsConfirmPasswordHideIvPasswordConfirmEyesAndroidDrawableImgHideNewIvPasswordConfirmEyesAndroidDrawableImgShowNew = null;
        android.graphics.drawable.Drawable vmIsNewPasswordHideIvNewPasswordEyesAndroidDrawableImgShowNewIvNewPasswordEyesAndroidDrawableImgHideNew = null;
        java.lang.Boolean vmIsNewPasswordHideGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNewPasswordHide = null;
        com.galbenor.module_me.mvvm.view.MeChangePinCodeActivity.ClickProxy click = mClick;
        boolean isNewPasswordHideGetValue = false;
        java.lang.String vmOldPassword = null;

        com.galbenor.module_me.mvvm.viewmodel.ChangePinCodeViewModel vm = mVm;
        // 0x17 covers both LiveData bits, vm and full refresh; when only click (0x8) is dirty, no
        // view-model value is read.
        if ((dirtyFlags & 0x17L) != 0) {

            // Strings and watchers are read only when vm or a full refresh is pending; with a null
            // vm they stay null and are pushed as null below.
            if (((dirtyFlags & 0x14L) != 0) && (vm != null)) {
                // Inverse of vm.confirmPassword
                vmConfirmPassword = vm.getConfirmPassword();
                vmTextNewPasswordWatcher = vm.getTextNewPasswordWatcher();
                vmOldPassword = vm.getOldPassword();
                vmTextConfirmPasswordWatcher = vm.getTextConfirmPasswordWatcher();
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isNewPasswordHide
                    vmIsNewPasswordHide = vm.isNewPasswordHide();
                }
                // Re-registers slot 0 on each pass so the binding observes whichever LiveData the
                // current vm returns; with no vm the registration is made with null and slot 0
                // observes nothing.
                updateLiveDataRegistration(0, vmIsNewPasswordHide);


                if (vmIsNewPasswordHide != null) {
                    // read vm.isNewPasswordHide.getValue()
                    vmIsNewPasswordHideGetValue = vmIsNewPasswordHide.getValue();
                }
                // read safeUnbox(vm.isNewPasswordHide.getValue())
                isNewPasswordHideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNewPasswordHideGetValue);
                if ((dirtyFlags & 0x15L) != 0) {
                    // These branch bits (0x100 for true, 0x80 for false) are set only on the local
                    // copy and are discarded when the method returns.
                    if (isNewPasswordHideGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(vm.isNewPasswordHide.getValue()) ? @drawable/img_show_new : @drawable/img_hide_new
                vmIsNewPasswordHideIvNewPasswordEyesAndroidDrawableImgShowNewIvNewPasswordEyesAndroidDrawableImgHideNew = ((isNewPasswordHideGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), R.drawable.img_hide_new)));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.isConfirmPasswordHide
                    vmIsConfirmPasswordHide = vm.isConfirmPasswordHide();
                }
                // Same scheme for slot 1 and the confirm field; the boolean local from the first
                // block is reused to hold this value.
                updateLiveDataRegistration(1, vmIsConfirmPasswordHide);


                if (vmIsConfirmPasswordHide != null) {
                    // read vm.isConfirmPasswordHide.getValue()
                    isConfirmPasswordHideGetValue = vmIsConfirmPasswordHide.getValue();
                }
                // read safeUnbox(vm.isConfirmPasswordHide.getValue())
                isNewPasswordHideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isConfirmPasswordHideGetValue);
                if ((dirtyFlags & 0x16L) != 0) {
                    if (isNewPasswordHideGetValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(vm.isConfirmPasswordHide.getValue()) ? @drawable/img_show_new : @drawable/img_hide_new
                vmIsConfirmPasswordHideIvPasswordConfirmEyesAndroidDrawableImgHideNewIvPasswordConfirmEyesAndroidDrawableImgShowNew = ((isNewPasswordHideGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordConfirmEyes.getContext(), R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordConfirmEyes.getContext(), R.drawable.img_hide_new)));
            }
        }
        // Click listeners and inverse text watchers are attached only on a full refresh, as after
        // the constructor's invalidateAll, not on later vm or click changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Views map to source ids as mboundView1 1, ivNewPasswordEyes 2, ivPasswordConfirmEyes
            // 3, mboundView6 4 and btnConfirm 5, each attached through
            // ViewThrottleBindingAdapter.setViewOnClick.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnConfirm, mCallback41);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfrimPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editConfrimPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editNewPasswordandroidTextAttrChanged);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivNewPasswordEyes, mCallback38);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivPasswordConfirmEyes, mCallback39);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback37);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView6, mCallback40);
        }
        // Runs on a vm change or full refresh; with a null vm both fields receive null text.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfrimPassword, vmConfirmPassword);
            this.editConfrimPassword.addTextChangedListener(vmTextConfirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, vmOldPassword);
            this.editNewPassword.addTextChangedListener(vmTextNewPasswordWatcher);
        }
        // Reached only through bits 0x1, 0x4 or 0x10, so a change to the confirm hide LiveData
        // alone leaves this icon as it is.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNewPasswordEyes, vmIsNewPasswordHideIvNewPasswordEyesAndroidDrawableImgShowNewIvNewPasswordEyesAndroidDrawableImgHideNew);
        }
        // Reached only through bits 0x2, 0x4 or 0x10, the counterpart of the new-password icon
        // update.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordConfirmEyes, vmIsConfirmPasswordHideIvPasswordConfirmEyesAndroidDrawableImgHideNewIvPasswordConfirmEyesAndroidDrawableImgShowNew);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galbenor.module_me.mvvm.view.MeChangePinCodeActivity.ClickProxy click = mClick;

        // Source ids map to proxy calls as 1 back, 2 btnHideNew, 3 btnHideConfirm, 4
        // btnForgetPincode, 5 confirm; each case null-checks the local copy, so a click before
        // setClick or after it is cleared does nothing.
        switch (sourceId) {
            case 3: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.btnHideConfirm();
                }
                break;
            }
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 4: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.btnForgetPincode();
                }
                break;
            }
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.btnHideNew();
                }
                break;
            }
            case 5: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.confirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.isNewPasswordHide
        flag 1 (0x2L): vm.isConfirmPasswordHide
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.isConfirmPasswordHide.getValue()) ? @drawable/img_show_new : @drawable/img_hide_new
        flag 6 (0x40L): safeUnbox(vm.isConfirmPasswordHide.getValue()) ? @drawable/img_show_new : @drawable/img_hide_new
        flag 7 (0x80L): safeUnbox(vm.isNewPasswordHide.getValue()) ? @drawable/img_show_new : @drawable/img_hide_new
        flag 8 (0x100L): safeUnbox(vm.isNewPasswordHide.getValue()) ? @drawable/img_show_new : @drawable/img_hide_new
    flag mapping end*/
}
