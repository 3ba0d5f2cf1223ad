/*
 * Connects the reset-PIN layout to a SetPinCodeViewModel and a ClickProxy. It keeps the two
 * password fields and the view model's strings in step in both directions, swaps each eye icon
 * when its hide LiveData changes, and sends the four clicks to the proxy. Setters and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Click handlers
 * and inverse text listeners read mVm and mClick when they fire, so they follow whichever objects
 * are current.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

/**
 * Implementing the Listener interface lets each of the four OnClickListener instances call back
 * into _internalCallbackOnClick with the source id it was built with.
 */
public class ActivityMeResetPinCodeBindingImpl extends ActivityMeResetPinCodeBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. The numbers are their slots in the
        // bindings array handed to the private constructor: 7 becomes llInputArea and 8 becomes
        // rlVerifyArea.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_area, 7);
        sViewsWithIds.put(R.id.rl_verify_area, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirmEyes;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirm;
    @Nullable
    private final android.view.View.OnClickListener mCallbackNewEyes;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the confirm field once setTextWatcher has installed it,
        // and copies the field's current text into the view model.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            //         is vm.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfrimPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.SetPinCodeViewModel vm = mVm;



            // Text typed while no view model is set is dropped here, and it is not kept for a view
            // model set later.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of confirmPasswordAttrChanged for the new-password field, writing through
     * setNewPassword when mVm is not null.
     */
    private androidx.databinding.InverseBindingListener newPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword
            //         is vm.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.SetPinCodeViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityMeResetPinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped. Index 0 is the root LinearLayout, 1 to 6 are the tagged views
        // (back icon, new field, new eye, confirm field, confirm eye, button), and 7 and 8 are the
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMeResetPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots. It matches the LiveData slots 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[4]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // mapBindings used these tags to locate the views. They are cleared now that each view is
        // held in a field.
        this.btnConfirm.setTag(null);
        this.editConfrimPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.ivNewServicePasswordEyes.setTag(null);
        this.ivServiceConfirmPasswordEyes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so later lookups of the root's binding find this
        // instance.
        setRootTag(root);
        // listeners
        mCallbackConfirmEyes = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallbackConfirm = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallbackNewEyes = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        // Queues a first pass that attaches every listener and reads whatever view model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value. 0x10 alone is
                // enough because every mask tested in executeBindings (0x17, 0x14, 0x15, 0x16,
                // 0x10) includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting, including the 0x10 bit set by invalidateAll in the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false and changes nothing. A value of the
     * wrong class for vm or click fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.SetPinCodeViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass re-read both passwords, both watchers and both hide LiveData.
     * For example, flags of 0x4 match the masks 0x14, 0x15 and 0x16 but not 0x10, so the click and
     * inverse listeners stay as they were attached.
     */
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.SetPinCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * No section of executeBindings tests bit 0x8. Clicks read mClick at the moment they happen,
     * so a new proxy takes effect without any view update.
     */
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isNewPasswordHide
        // and 1 for isConfirmPasswordHide. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNewPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsConfirmPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNewPasswordHide, int fieldId) {
        // LiveData changes are reported with BR._all. Any other field id leaves the flags alone
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirmPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsConfirmPasswordHide, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass, so it is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsNewPasswordHideGetValue = null;
        java.lang.String vmNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNewPasswordHide = null;
        android.graphics.drawable.Drawable vmIsNewPasswordHideBooleanDrawableImgShowNewVmIsNewPasswordHideBooleanDrawableImgHideNew = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsConfirmPasswordHide = null;
        com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity.ClickProxy click = mClick;
        android.graphics.drawable.Drawable vmIsConfirmPasswordHideBooleanDrawableImgShowNewVmIsConfirmPasswordHideBooleanDrawableImgHideNew = null;
        java.lang.String vmConfirmPassword = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged editNewPasswandroidTextAttrChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged editNewPasswandroidTextBefor = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged editConfrimPasswandroidTextAttrChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged editNewPasswandroidTextOn = null;
        androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged editConfrimPasswandroidTextBefor = null;
        java.lang.String vmNewPasswordEditNewPasswandroidTextgetVm = null;
        com.galbenor.module_me.mvvm.viewmodel.SetPinCodeViewModel vm = mVm;
        java.lang.Boolean vmIsConfirmPasswordHideGetValue = null;
        android.text.TextWatcher vmTextConfirmPasswordWatcher = null;
        android.text.TextWatcher vmTextNewPasswordWatcher = null;
        java.lang.String vmConfirmPasswordEditConfrimPasswandroidTextgetVm = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged editConfrimPasswandroidTextOn = null;

        // 0x17 covers the full-rebind bit, the vm bit and both hide LiveData bits. A click-proxy
        // change alone (0x8) skips every read.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                    // With no view model, every read stays null. The fields then get null text and
                    // both icons take the hidden image.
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


                    // read vm.newPassword
                    vmNewPasswordEditNewPasswandroidTextgetVm = vmNewPassword;
                    // read vm.confirmPassword
                    vmConfirmPasswordEditConfrimPasswandroidTextgetVm = vmConfirmPassword;
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.isNewPasswordHide
                        vmIsNewPasswordHide = vm.isNewPasswordHide();
                    }
                    // Registering on every matching pass moves the observer to the current view
                    // model's LiveData. Passing null drops the observation for slot 0.
                    updateLiveDataRegistration(0, vmIsNewPasswordHide);

                    if (vmIsNewPasswordHide != null) {
                        // read vm.isNewPasswordHide.getValue()
                        vmIsNewPasswordHideGetValue = vmIsNewPasswordHide.getValue();
                    }


                    // read vm.isNewPasswordHide.getValue()
                    boolean vmIsNewPasswordHideGetValueBoolean = false;
                    // read vm.isNewPasswordHide.getValue() != null
                    boolean vmIsNewPasswordHideGetValueJavaLangObjectNull = false;

                    // A null LiveData and a null value both count as false.
                    vmIsNewPasswordHideGetValueJavaLangObjectNull = (vmIsNewPasswordHideGetValue) != (null);
                    if (vmIsNewPasswordHideGetValueJavaLangObjectNull) {


                        vmIsNewPasswordHideGetValueBoolean = vmIsNewPasswordHideGetValue;
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        // The extra bits record the chosen branch only in this local copy. For
                        // example, true sets 0x40 and picks img_show_new, while false or null sets
                        // 0x20 and picks img_hide_new.
                        if(vmIsNewPasswordHideGetValueBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.isNewPasswordHide.getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                        vmIsNewPasswordHideBooleanDrawableImgShowNewVmIsNewPasswordHideBooleanDrawableImgHideNew = ((vmIsNewPasswordHideGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewServicePasswordEyes.getContext(), R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewServicePasswordEyes.getContext(), R.drawable.img_hide_new)));
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.isConfirmPasswordHide
                        vmIsConfirmPasswordHide = vm.isConfirmPasswordHide();
                    }
                    // Same registration as slot 0, for the confirm field's hide LiveData in slot
                    // 1.
                    updateLiveDataRegistration(1, vmIsConfirmPasswordHide);

                    if (vmIsConfirmPasswordHide != null) {
                        // read vm.isConfirmPasswordHide.getValue()
                        vmIsConfirmPasswordHideGetValue = vmIsConfirmPasswordHide.getValue();
                    }


                    // read vm.isConfirmPasswordHide.getValue()
                    boolean vmIsConfirmPasswordHideGetValueBoolean = false;
                    // read vm.isConfirmPasswordHide.getValue() != null
                    boolean vmIsConfirmPasswordHideGetValueJavaLangObjectNull = false;

                    vmIsConfirmPasswordHideGetValueJavaLangObjectNull = (vmIsConfirmPasswordHideGetValue) != (null);
                    if (vmIsConfirmPasswordHideGetValueJavaLangObjectNull) {


                        vmIsConfirmPasswordHideGetValueBoolean = vmIsConfirmPasswordHideGetValue;
                    }
                    if((dirtyFlags & 0x16L) != 0) {
                        // For example, true sets 0x100 and picks img_show_new, while false or null
                        // sets 0x80 and picks img_hide_new, both in the local copy only.
                        if(vmIsConfirmPasswordHideGetValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read vm.isConfirmPasswordHide.getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                        vmIsConfirmPasswordHideBooleanDrawableImgShowNewVmIsConfirmPasswordHideBooleanDrawableImgHideNew = ((vmIsConfirmPasswordHideGetValueBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivServiceConfirmPasswordEyes.getContext(), R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivServiceConfirmPasswordEyes.getContext(), R.drawable.img_hide_new)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only when the full-rebind bit is set. The click callbacks go
            // through ViewThrottleBindingAdapter.setViewOnClick rather than a direct
            // setOnClickListener.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnConfirm, mCallbackConfirm);
            // The before, on and after hooks are all null, so the inverse listener is the only
            // part of this watcher that reacts to typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfrimPassword, editConfrimPasswandroidTextBefor, editConfrimPasswandroidTextOn, editConfrimPasswandroidTextAttrChanged, confirmPasswordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, editNewPasswandroidTextBefor, editNewPasswandroidTextOn, editNewPasswandroidTextAttrChanged, newPasswordAttrChanged);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivNewServicePasswordEyes, mCallbackNewEyes);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivServiceConfirmPasswordEyes, mCallbackConfirmEyes);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallbackBack);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Setting the text fires the inverse listener, which writes the same value back to the
            // view model. TextViewBindingAdapter.setText skips text that is unchanged, which stops
            // that from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfrimPassword, vmConfirmPasswordEditConfrimPasswandroidTextgetVm);
            // The view model's own watcher is added beside the inverse listener, so typed text
            // reaches both.
            this.editConfrimPassword.addTextChangedListener(vmTextConfirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, vmNewPasswordEditNewPasswandroidTextgetVm);
            this.editNewPassword.addTextChangedListener(vmTextNewPasswordWatcher);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs when the vm changes, when isNewPasswordHide changes, or on a full rebind, using
            // the drawable chosen above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNewServicePasswordEyes, vmIsNewPasswordHideBooleanDrawableImgShowNewVmIsNewPasswordHideBooleanDrawableImgHideNew);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivServiceConfirmPasswordEyes, vmIsConfirmPasswordHideBooleanDrawableImgShowNewVmIsConfirmPasswordHideBooleanDrawableImgHideNew);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match those given in the constructor. When mClick is null the click is silently
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.btnHideNew();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.btnHideConfirm();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
