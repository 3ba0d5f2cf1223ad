/*
 * Binds the set-login-password screen's views to a MeSetLoginPasswordViewModel and a ClickProxy.
 * Setting either variable, or a change in one of the two observed Boolean LiveData values, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose masks match. Text flows both ways: the view model's strings fill
 * the two password fields, and the inverse listeners write edited text back through its setters.
 * Clicks go through four numbered callbacks into _internalCallbackOnClick, which reads the current
 * ClickProxy at click time.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

/**
 * Implements the click Listener so each generated OnClickListener can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityMeSetLoginPasswordBindingImpl extends ActivityMeSetLoginPasswordBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots in the bindings array, here
        // indexes 7 to 9, which the constructor casts to the two layouts and the intro text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_first_intro, 7);
        sViewsWithIds.put(R.id.ll_input_area, 8);
        sViewsWithIds.put(R.id.rl_verify_area, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * The four callbacks are final and built once in the constructor, so executeBindings attaches
     * them only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMeSetLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 10-slot array; the ids in sViewsWithIds and
        // the layout's bound views decide which slot each view lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMeSetLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, the two LiveData registrations that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[4]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed to locate views during mapBindings, so they are reset to null.
        this.btnConfirm.setTag(null);
        this.editConfrimPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.imgBack.setTag(null);
        this.ivSetConfigPasswordEyes.setTag(null);
        this.ivSetNewPasswordEyes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback95 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallback93 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh so the first executeBindings attaches listeners and reads the
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full refresh; every mask tested in executeBindings includes it,
                // so all view updates run. Assigning rather than ORing drops pending bits, which
                // 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The branch bits 0x20 to 0x100 are only set on the local copy inside executeBindings,
            // so any nonzero value here means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.MeSetLoginPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeSetLoginPasswordActivity.ClickProxy) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeSetLoginPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new vm; it is in masks 0x14, 0x15 and 0x16, so text, watchers and
            // both eye icons are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeSetLoginPasswordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings: clicks read mClick when they fire, so a
            // new proxy needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateLiveDataRegistration indexes used in executeBindings: 0 for
     * isNewPasswordHide, 1 for isConfirmPasswordHide. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNewPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsConfirmPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNewPasswordHide, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true, which lets the base class request a rebind;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirmPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsConfirmPasswordHide, int fieldId) {
        // Same rule as above, with bit 0x2 for the confirm field.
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
            // Taking and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsConfirmPasswordHide = null;
        java.lang.Boolean vmIsConfirmPasswordHideGetValue = null;
        java.lang.String vmConfirmPassword = null;
        android.text.TextWatcher vmTextNewPasswordWatcher = null;
        com.galbenor.module_me.mvvm.viewmodel.MeSetLoginPasswordViewModel vm = mVm;
        boolean vmIsConfirmPasswordHideBooleanValue = false;
        boolean vmIsNewPasswordHideBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNewPasswordHide = null;
        java.lang.Boolean vmIsNewPasswordHideGetValue = null;
        android.graphics.drawable.Drawable vmIsNewPasswordHideBooleanValueIvSetNewPasswordEyesAndroidDrawableImgShowNewIvSetNewPasswordEyesAndroidDrawableImgHideNew = null;
        android.text.TextWatcher vmTextConfirmPasswordWatcher = null;
        android.graphics.drawable.Drawable vmIsConfirmPasswordHideBooleanValueIvSetConfigPasswordEyesAndroidDrawableImgShowNewIvSetConfigPasswordEyesAndroidDrawableImgHideNew = null;
        com.galbenor.module_me.mvvm.view.MeSetLoginPasswordActivity.ClickProxy mClick = this.mClick;



        // Mask 0x17 covers full refresh, a new vm and both LiveData bits; only these cases need
        // values read from the view model.
        if ((dirtyFlags & 0x17L) != 0) {


            // Text and watchers are read only on a new vm or full refresh, so a LiveData flip
            // leaves them alone. With a null vm they stay null.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (vm != null) {
                        // read vm.newPassword
                        vmNewPassword = vm.getNewPassword();
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.getConfirmPassword();
                        // read vm.textNewPasswordWatcher
                        vmTextNewPasswordWatcher = vm.getTextNewPasswordWatcher();
                        // read vm.textConfirmPasswordWatcher
                        vmTextConfirmPasswordWatcher = vm.getTextConfirmPasswordWatcher();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isNewPasswordHide
                        vmIsNewPasswordHide = vm.isNewPasswordHide();
                    }
                    // Registering on each pass moves the observer from the old LiveData to the one
                    // the current vm returns; a null vm leaves slot 0 with nothing observed.
                    updateLiveDataRegistration(0, vmIsNewPasswordHide);


                    if (vmIsNewPasswordHide != null) {
                        // read vm.isNewPasswordHide.getValue()
                        vmIsNewPasswordHideGetValue = vmIsNewPasswordHide.getValue();
                    }
                    // A null LiveData or a null value leaves the flag false, which picks
                    // img_hide_new.
                    if (vmIsNewPasswordHideGetValue != null) {
                        vmIsNewPasswordHideBooleanValue = vmIsNewPasswordHideGetValue;
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsNewPasswordHideBooleanValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.isNewPasswordHide.getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                    vmIsNewPasswordHideBooleanValueIvSetNewPasswordEyesAndroidDrawableImgShowNewIvSetNewPasswordEyesAndroidDrawableImgHideNew = ((vmIsNewPasswordHideBooleanValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSetNewPasswordEyes.getContext(), R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSetNewPasswordEyes.getContext(), R.drawable.img_hide_new)));
            }
            // Example: if isConfirmPasswordHide changes to true, onFieldChange sets 0x2, 0x2 &
            // 0x16 is nonzero, and this block picks img_show_new; false or null gives
            // img_hide_new.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.isConfirmPasswordHide
                        vmIsConfirmPasswordHide = vm.isConfirmPasswordHide();
                    }
                    // Slot 1 routes later changes of this LiveData to
                    // onChangeVmIsConfirmPasswordHide.
                    updateLiveDataRegistration(1, vmIsConfirmPasswordHide);


                    if (vmIsConfirmPasswordHide != null) {
                        // read vm.isConfirmPasswordHide.getValue()
                        vmIsConfirmPasswordHideGetValue = vmIsConfirmPasswordHide.getValue();
                    }
                    if (vmIsConfirmPasswordHideGetValue != null) {
                        vmIsConfirmPasswordHideBooleanValue = vmIsConfirmPasswordHideGetValue;
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmIsConfirmPasswordHideBooleanValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.isConfirmPasswordHide.getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                    vmIsConfirmPasswordHideBooleanValueIvSetConfigPasswordEyesAndroidDrawableImgShowNewIvSetConfigPasswordEyesAndroidDrawableImgHideNew = ((vmIsConfirmPasswordHideBooleanValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSetConfigPasswordEyes.getContext(), R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSetConfigPasswordEyes.getContext(), R.drawable.img_hide_new)));
            }
        }
        // Listeners are attached only on a full refresh, since the callbacks and inverse listeners
        // are fixed for the life of this binding.
        if ((dirtyFlags & 0x10L) != 0) {

            // ViewThrottleBindingAdapter attaches the click handling to the button and icons; each
            // callback's id selects the ClickProxy method.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnConfirm, mCallback95);
            // Only the text-change inverse listener is passed, so typed text is copied into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfrimPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConfrimPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPasswordandroidTextAttrChanged);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.imgBack, mCallback92);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivSetConfigPasswordEyes, mCallback94);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivSetNewPasswordEyes, mCallback93);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfrimPassword, vmConfirmPassword);
            // These watchers come from the view model and are added alongside the inverse-binding
            // watcher attached on full refresh.
            this.editConfrimPassword.addTextChangedListener(vmTextConfirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, vmNewPassword);
            this.editNewPassword.addTextChangedListener(vmTextNewPasswordWatcher);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSetConfigPasswordEyes, vmIsConfirmPasswordHideBooleanValueIvSetConfigPasswordEyesAndroidDrawableImgShowNewIvSetConfigPasswordEyesAndroidDrawableImgHideNew);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSetNewPasswordEyes, vmIsNewPasswordHideBooleanValueIvSetNewPasswordEyesAndroidDrawableImgShowNewIvSetNewPasswordEyesAndroidDrawableImgHideNew);
        }
    }
    /**
     * Runs on a click from any of the four callbacks; mClick is copied to a local so one value is
     * both checked and used. With no proxy set, clicks do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galbenor.module_me.mvvm.view.MeSetLoginPasswordActivity.ClickProxy click = mClick;



        // Source ids come from the constructor: 1 back button, 2 new-password eye, 3
        // confirm-password eye, 4 confirm button.
        switch(sourceId) {
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.btnHideConfirm();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.confirm();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {


                    click.btnHideNew();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editConfrimPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm field's text changes: it reads the current text and, if a vm is
        // set, passes it to setConfirmPassword; with no vm the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            //         is vm.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfrimPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.MeSetLoginPasswordViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Mirror of the listener above for the new-password field, writing through setNewPassword.
     */
    private androidx.databinding.InverseBindingListener editNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword
            //         is vm.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.MeSetLoginPasswordViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
}
