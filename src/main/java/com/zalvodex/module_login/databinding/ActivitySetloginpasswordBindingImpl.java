/*
 * Binds the set-login-password screen to a SetLoginPasswordViewModel and a click proxy. The
 * new-password and confirm-password fields are two-way: view-model strings are written into them,
 * and user edits flow back through inverse listeners into the view-model setters. Two
 * MutableLiveData<Boolean> values choose the eye icon beside each field. Every state change sets
 * bits in mDirtyFlags and requests a rebind, and executeBindings then reads and clears those bits
 * and updates only the views tied to them. Clicks on four views pass through numbered callbacks
 * into _internalCallbackOnClick, which forwards them to the click proxy.
 */
package com.zalvodex.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter;
import com.zalvodex.module_login.BR;

public class ActivitySetloginpasswordBindingImpl extends ActivitySetloginpasswordBinding implements com.zalvodex.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 7 to 10 in the bindings
        // array, so mapBindings can place them and the superclass constructor can pick them out by
        // index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvodex.module_login.R.id.tv_login_first_intro, 7);
        sViewsWithIds.put(com.zalvodex.module_login.R.id.ll_input_area, 8);
        sViewsWithIds.put(com.zalvodex.module_login.R.id.rl_verify_area, 9);
        sViewsWithIds.put(com.zalvodex.module_login.R.id.btn_confirm, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 have no ids and are held only here. They receive the back
     * (source 1) and skip (source 2) click callbacks; mboundView0 is the root layout.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * 1 back, 2 skip, 3 the new-password eye, 4 the confirm-password eye.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private androidx.databinding.InverseBindingListener editConfrimPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm field's text changes. It reads the current text and pushes it into
        // vm.setConfirmPassword, which keeps the view model in step with what the user typed.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            //         is vm.setConfirmPassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfrimPassword);
            // localize variables for thread safety
            // vm
            com.zalvodex.module_login.mvvm.viewmodel.SetLoginPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);



            // With no view model set yet, the edit is not stored anywhere but the view itself.
            if (vmJavaLangObjectNull) {
                // vm.setConfirmPassword(callbackArg_0)
                vm.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for the new-password field, writing through vm.setNewPassword.
        @Override
        public void onChange() {
            // Inverse of vm.newPassword
            //         is vm.setNewPassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zalvodex.module_login.mvvm.viewmodel.SetLoginPasswordViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);



            // A null view model drops the edit, as in the confirm listener.
            if (vmJavaLangObjectNull) {
                // vm.setNewPassword(callbackArg_0)
                vm.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Property holders
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 11-slot array. Slots 0 to 6 come from the layout's
     * binding tags and slots 7 to 10 come from sViewsWithIds.
     */
    public ActivitySetloginpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetloginpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of observed LiveData fields. These are the
        // local field ids 0 and 1 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[5]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so those markers do not stay on the views.
        this.editConfrimPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.ivConfigPasswordEyes.setTag(null);
        this.ivNewPasswordEyes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 1);
        // The first pass must run every section, including the one-time listener setup guarded by
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is part of every mask tested in executeBindings (0x10, 0x14,
                // 0x15, 0x16), so setting it alone forces a full rebind. Assigning instead of
                // OR-ing is enough because every section runs anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The check uses the same lock as every writer
            // of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // for vm or click throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zalvodex.module_login.mvvm.viewmodel.SetLoginPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.zalvodex.module_login.mvvm.view.SetLoginPasswordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalvodex.module_login.mvvm.viewmodel.SetLoginPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in masks 0x14, 0x15 and 0x16. A new view model therefore re-reads both
            // strings and watchers, re-registers both LiveData values and recomputes both icons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.zalvodex.module_login.mvvm.view.SetLoginPasswordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No section of executeBindings tests 0x8. The proxy is read from mClick only when a
            // click arrives, so no view needs updating here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is the new-password
        // hide flag, 1 is the confirm hide flag. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNewPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsConfirmPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNewPasswordHide, int fieldId) {
        // The LiveData reports its value change as BR._all. Bit 0x1 then selects the 0x15 section,
        // which redraws the new-password eye.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirmPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsConfirmPasswordHide, int fieldId) {
        // Same pattern as above; bit 0x2 selects the 0x16 section for the confirm-password eye.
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
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // binding runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNewPassword = null;
        android.text.TextWatcher vmTextConfirmPasswordWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsConfirmPasswordHide = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNewPasswordHide = null;
        com.zalvodex.module_login.mvvm.viewmodel.SetLoginPasswordViewModel vm = mVm;
        android.text.TextWatcher vmTextNewPasswordWatcher = null;
        android.graphics.drawable.Drawable vmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgShowNewVmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgHideNew = null;
        java.lang.String vmConfirmPassword = null;
        android.graphics.drawable.Drawable vmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgShowNewVmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgHideNew = null;
        java.lang.Boolean vmIsNewPasswordHideBoolean = null;
        java.lang.Boolean vmIsConfirmPasswordHideBoolean = null;
        boolean vmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgShowNewVmIsNewPasswordHideJavaLangBooleanFalse = false;
        boolean vmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgShowNewVmIsConfirmPasswordHideJavaLangBooleanFalse = false;
        com.zalvodex.module_login.mvvm.view.SetLoginPasswordActivity.ClickProxy click = mClick;

        // 0x14 is flag 4 plus flag 2, so the text values and watchers are read only on a full
        // rebind or a new view model, never on a hide-flag change.
        if ((dirtyFlags & 0x14L) != 0) {



                if (vm != null) {
                    // read vm.newPassword
                    vmNewPassword = vm.getNewPassword();
                    // read vm.textConfirmPasswordWatcher
                    vmTextConfirmPasswordWatcher = vm.getTextConfirmPasswordWatcher();
                    // read vm.confirmPassword
                    vmConfirmPassword = vm.getConfirmPassword();
                    // read vm.textNewPasswordWatcher
                    vmTextNewPasswordWatcher = vm.getTextNewPasswordWatcher();
                }
        }
        // 0x16 combines full rebind, new view model and a confirm-hide LiveData change; any one of
        // them recomputes the confirm eye icon.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.isConfirmPasswordHide
                    vmIsConfirmPasswordHide = vm.isConfirmPasswordHide();
                }
                // This is called even when the LiveData is null, so observer id 1 always follows
                // the current view model's LiveData, or none.
                updateLiveDataRegistration(1, vmIsConfirmPasswordHide);


                if (vmIsConfirmPasswordHide != null) {
                    // read vm.isConfirmPasswordHide.getValue()
                    vmIsConfirmPasswordHideBoolean = vmIsConfirmPasswordHide.getValue();
                }


                // A null LiveData or a null value leaves the flag false. For example, true gives
                // img_show_new, while false or null gives img_hide_new.
                if (vmIsConfirmPasswordHideBoolean != null) {
                    // unbox vm.isConfirmPasswordHide.getValue()
                    vmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgShowNewVmIsConfirmPasswordHideJavaLangBooleanFalse = vmIsConfirmPasswordHideBoolean;
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(vmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgShowNewVmIsConfirmPasswordHideJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read vm.isConfirmPasswordHide.getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                vmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgShowNewVmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgHideNew = ((vmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgShowNewVmIsConfirmPasswordHideJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfigPasswordEyes.getContext(), com.zalvodex.module_login.R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfigPasswordEyes.getContext(), com.zalvodex.module_login.R.drawable.img_hide_new)));
        }
        // 0x15 combines full rebind, new view model and a new-password-hide LiveData change (0x1).
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.isNewPasswordHide
                    vmIsNewPasswordHide = vm.isNewPasswordHide();
                }
                // Observer id 0 tracks the new-password hide LiveData in the same way as id 1
                // above.
                updateLiveDataRegistration(0, vmIsNewPasswordHide);


                if (vmIsNewPasswordHide != null) {
                    // read vm.isNewPasswordHide.getValue()
                    vmIsNewPasswordHideBoolean = vmIsNewPasswordHide.getValue();
                }


                // As for the confirm flag, a missing value counts as false and selects
                // img_hide_new.
                if (vmIsNewPasswordHideBoolean != null) {
                    // unbox vm.isNewPasswordHide.getValue()
                    vmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgShowNewVmIsNewPasswordHideJavaLangBooleanFalse = vmIsNewPasswordHideBoolean;
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(vmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgShowNewVmIsNewPasswordHideJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.isNewPasswordHide.getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                vmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgShowNewVmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgHideNew = ((vmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgShowNewVmIsNewPasswordHideJavaLangBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), com.zalvodex.module_login.R.drawable.img_show_new)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), com.zalvodex.module_login.R.drawable.img_hide_new)));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the field when the text is
            // unchanged. This stops the inverse listener's write-back from looping and keeps the
            // cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfrimPassword, vmConfirmPassword);
            this.editConfrimPassword.addTextChangedListener(vmTextConfirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, vmNewPassword);
            this.editNewPassword.addTextChangedListener(vmTextNewPasswordWatcher);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full rebind. It installs the inverse listeners so that every user
            // edit reaches onChange and then the view-model setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfrimPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConfrimPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPasswordandroidTextAttrChanged);
            // Click wiring happens once because the callbacks are final. The confirm eye maps to
            // source 4, the new eye to 3, mboundView1 to 1 and mboundView2 to 2.
            ViewThrottleBindingAdapter.setViewOnClick(this.ivConfigPasswordEyes, mCallback4);
            ViewThrottleBindingAdapter.setViewOnClick(this.ivNewPasswordEyes, mCallback3);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The drawable was computed under the same 0x16 mask, so it is always current whenever
            // this runs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConfigPasswordEyes, vmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgShowNewVmIsConfirmPasswordHideBooleanDrawableIvConfigPasswordEyesAndroidDrawableImgHideNew);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNewPasswordEyes, vmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgShowNewVmIsNewPasswordHideBooleanDrawableIvNewPasswordEyesAndroidDrawableImgHideNew);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        com.zalvodex.module_login.mvvm.view.SetLoginPasswordActivity.ClickProxy click = null;


        // The proxy is read from mClick at click time, so a later setClick takes effect without a
        // rebind. While the proxy is null, clicks are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                if (clickJavaLangObjectNull) {
                    // Source 1 comes from mboundView1.
                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                if (clickJavaLangObjectNull) {
                    // Source 2 comes from mboundView2.
                    click.skip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                if (clickJavaLangObjectNull) {
                    // Source 3 comes from ivNewPasswordEyes; the proxy handles toggling that
                    // field's visibility state.
                    click.inputPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = false;
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);


                if (clickJavaLangObjectNull) {
                    // Source 4 comes from ivConfigPasswordEyes, the eye beside the confirm field.
                    click.confirmPassword();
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
        flag 5 (0x20L): vm.isNewPasswordHide.getValue() is false
        flag 6 (0x40L): vm.isNewPasswordHide.getValue() is true
        flag 7 (0x80L): vm.isConfirmPasswordHide.getValue() is false
        flag 8 (0x100L): vm.isConfirmPasswordHide.getValue() is true
    flag mapping end*/
}
