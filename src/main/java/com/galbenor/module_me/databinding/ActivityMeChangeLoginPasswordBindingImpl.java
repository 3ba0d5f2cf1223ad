/*
 * Binds the change-login-password screen's views to a MeChangeLoginPasswordViewModel and a
 * MeChageLoginPasswordActivity.ClickProxy. Setters, LiveData callbacks and invalidateAll record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Three password fields work in both
 * directions: view-model strings and watchers are pushed into the fields, and the fields' inverse
 * listeners write typed text back through the view-model setters. Six clickable views are routed
 * through _internalCallbackOnClick, which picks a ClickProxy method by source id and reads mClick
 * at click time.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

/**
 * The class implements OnClickListener.Listener so that each of the six OnClickListener instances
 * built in the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityMeChangeLoginPasswordBindingImpl extends ActivityMeChangeLoginPasswordBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null and mapBindings resolves only tagged
     * views and the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 10, 11 and 12 of the bindings array,
     * past slots 0 to 9 used by bound views; the constructor reads these slots to pass the intro
     * text and the two layout containers to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_first_intro, 10);
        sViewsWithIds.put(R.id.ll_input_area, 11);
        sViewsWithIds.put(R.id.rl_verify_area, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the bindings array; its clicks reach ClickProxy.back through mCallback17.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 4 of the bindings array; its clicks reach ClickProxy.forgetPassword through
     * mCallback19.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * A listener field's numeric suffix is not its source id; the id given in the constructor
     * selects the ClickProxy method, so mCallback17 carries id 1 and calls back(), and mCallback22
     * carries id 6 and calls confirm().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills a 13-slot array, indices 0 to 12, which the private
     * constructor then casts slot by slot.
     */
    public ActivityMeChangeLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMeChangeLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the LiveData slots 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange; the views are passed in the order
        // the superclass constructor declares them.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[7]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[5]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing each tag removes the binding tag that mapBindings used to locate the view, so
        // the tag is free again once the view has been found.
        this.btnConfirm.setTag(null);
        this.editConfrimPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.editOldPassword.setTag(null);
        this.ivConfirmPasswordEyes.setTag(null);
        this.ivNewPasswordEyes.setTag(null);
        this.ivOldPasswordEyes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so a later binding lookup on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        // invalidateAll must come after the listeners are built, because the first executeBindings
        // attaches them under bit 0x20; the three inverse listener fields are instance
        // initializers, so they already exist here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x20. Every mask
                // that executeBindings tests contains 0x20, so one pass with only this bit
                // refreshes every bound view, and it is the only bit that attaches click listeners
                // and inverse text listeners.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id yields false so the caller can tell the variable is not part of this
        // layout; a known id paired with an object of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is inside the 0x28, 0x29, 0x2a and 0x2c masks, so a new view-model makes the
            // next pass re-read the text, the watchers and all three visibility LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding's vm property; requestRebind
        // then schedules the view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 is in no mask tested by executeBindings, so a new click proxy changes no
            // view; the click listeners read mClick only when a click happens, so the new proxy is
            // used from the next click on.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the old-password, 1
        // the new-password and 2 the confirm-password visibility LiveData; any other slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOldPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsNewPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsConfirmPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOldPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsOldPasswordHide, int fieldId) {
        // Only a whole-value change, fieldId BR._all, sets bit 0x1, which the next pass turns into
        // a repaint of ivOldPasswordEyes alone; returning true tells the caller that a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNewPasswordHide, int fieldId) {
        // Same rule as the old-password case: bit 0x2 leads to a repaint of ivNewPasswordEyes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsConfirmPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsConfirmPasswordHide, int fieldId) {
        // Same rule again: bit 0x4 leads to a repaint of ivConfirmPasswordEyes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // this method runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so with a null vm the fields receive null text and
        // each eye icon falls back to img_hide_new.
        java.lang.Boolean vmIsOldPasswordHideGetValue = null;
        java.lang.String vmNewPassword = null;
        android.graphics.drawable.Drawable vmIsConfirmPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvConfirmPasswordEyesContextR_drawableImg_show_newImgHideNew = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsOldPasswordHide = null;
        boolean vmIsNewPasswordHideBooleanValue = false;
        android.text.TextWatcher vmTextOldPasswordWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNewPasswordHide = null;
        java.lang.String vmConfirmPassword = null;
        android.graphics.drawable.Drawable vmIsOldPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvOldPasswordEyesContextR_drawableImg_show_newImgHideNew = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsConfirmPasswordHide = null;
        boolean vmIsConfirmPasswordHideBooleanValue = false;
        android.text.TextWatcher vmTextNewPasswordWatcher = null;
        java.lang.String vmOldPassword = null;
        java.lang.Boolean vmIsNewPasswordHideGetValue = null;
        com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel vm = mVm;
        android.graphics.drawable.Drawable vmIsNewPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvNewPasswordEyesContextR_drawableImg_show_newImgHideNew = null;
        boolean vmIsOldPasswordHideBooleanValue = false;
        android.text.TextWatcher vmTextConfirmPasswordWatcher = null;
        com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy mClick = this.mClick;
        java.lang.Boolean vmIsConfirmPasswordHideGetValue = null;

        // 0x2f covers bits 0x1, 0x2, 0x4, 0x8 and 0x20 but not the click bit 0x10, so a change to
        // the click proxy alone skips every view-model read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // For example, setVm sets 0x8, and 0x8 & 0x28 is nonzero, so the text and watcher
            // getters are read again; a LiveData-only bit such as 0x1 fails this test and leaves
            // the text fields alone.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (vm != null) {
                        // read vm.textOldPasswordWatcher
                        vmTextOldPasswordWatcher = vm.getTextOldPasswordWatcher();
                        // read vm.newPassword
                        vmNewPassword = vm.getNewPassword();
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.getConfirmPassword();
                        // read vm.textNewPasswordWatcher
                        vmTextNewPasswordWatcher = vm.getTextNewPasswordWatcher();
                        // read vm.oldPassword
                        vmOldPassword = vm.getOldPassword();
                        // read vm.textConfirmPasswordWatcher
                        vmTextConfirmPasswordWatcher = vm.getTextConfirmPasswordWatcher();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.isOldPasswordHide()
                        vmIsOldPasswordHide = vm.isOldPasswordHide();
                    }
                    // This runs even when vm is null. Registering null in slot 0 drops the
                    // observer on the previous LiveData, so a replaced view-model no longer drives
                    // this icon.
                    updateLiveDataRegistration(0, vmIsOldPasswordHide);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // null into false.
                    if (vmIsOldPasswordHide != null) {
                        // read vm.isOldPasswordHide().getValue()
                        vmIsOldPasswordHideGetValue = vmIsOldPasswordHide.getValue();
                    }


                    // read vm.isOldPasswordHide().getValue()
                    vmIsOldPasswordHideBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOldPasswordHideGetValue);
                // True sets 0x800 and false sets 0x400, only in the local copy of the flags and
                // never in mDirtyFlags. Worked case: true picks img_show_new, while false or null
                // picks img_hide_new, each loaded with the icon's own context.
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmIsOldPasswordHideBooleanValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isOldPasswordHide().getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                    vmIsOldPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvOldPasswordEyesContextR_drawableImg_show_newImgHideNew = vmIsOldPasswordHideBooleanValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOldPasswordEyes.getContext(), R.drawable.img_show_new) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOldPasswordEyes.getContext(), R.drawable.img_hide_new);
            }
            // These are the same steps for the new-password LiveData in slot 1, chosen by bit 0x2
            // or by the vm or full-refresh bits; true records 0x200 and false records 0x100.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.isNewPasswordHide()
                        vmIsNewPasswordHide = vm.isNewPasswordHide();
                    }
                    updateLiveDataRegistration(1, vmIsNewPasswordHide);


                    if (vmIsNewPasswordHide != null) {
                        // read vm.isNewPasswordHide().getValue()
                        vmIsNewPasswordHideGetValue = vmIsNewPasswordHide.getValue();
                    }


                    // read vm.isNewPasswordHide().getValue()
                    vmIsNewPasswordHideBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNewPasswordHideGetValue);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmIsNewPasswordHideBooleanValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isNewPasswordHide().getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                    vmIsNewPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvNewPasswordEyesContextR_drawableImg_show_newImgHideNew = vmIsNewPasswordHideBooleanValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), R.drawable.img_show_new) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), R.drawable.img_hide_new);
            }
            // These are the same steps for the confirm-password LiveData in slot 2, chosen by bit
            // 0x4 or by the vm or full-refresh bits; true records 0x80 and false records 0x40.
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.isConfirmPasswordHide()
                        vmIsConfirmPasswordHide = vm.isConfirmPasswordHide();
                    }
                    updateLiveDataRegistration(2, vmIsConfirmPasswordHide);


                    if (vmIsConfirmPasswordHide != null) {
                        // read vm.isConfirmPasswordHide().getValue()
                        vmIsConfirmPasswordHideGetValue = vmIsConfirmPasswordHide.getValue();
                    }


                    // read vm.isConfirmPasswordHide().getValue()
                    vmIsConfirmPasswordHideBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConfirmPasswordHideGetValue);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmIsConfirmPasswordHideBooleanValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isConfirmPasswordHide().getValue() ? @drawable/img_show_new : @drawable/img_hide_new
                    vmIsConfirmPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvConfirmPasswordEyesContextR_drawableImg_show_newImgHideNew = vmIsConfirmPasswordHideBooleanValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfirmPasswordEyes.getContext(), R.drawable.img_show_new) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfirmPasswordEyes.getContext(), R.drawable.img_hide_new);
            }
        }
        // Only bit 0x20 attaches listeners. Apart from the starting value, invalidateAll is the
        // only shown method that sets it, so attachment happens on the first pass and on later
        // invalidateAll calls, not when the view-model is swapped.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnConfirm, mCallback22);
            // Each inverse listener is passed as the last argument, so every edit of the field
            // calls its onChange, which copies the field's text into the view-model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfrimPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConfrimPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editOldPasswordandroidTextAttrChanged);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivConfirmPasswordEyes, mCallback21);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivNewPasswordEyes, mCallback20);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivOldPasswordEyes, mCallback18);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback17);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView4, mCallback19);
        }
        // This block reruns on a vm change or a full refresh. setText leaves a field untouched
        // when its text already matches, so text written back by an inverse listener does not
        // reset the field. The view-model's watchers are then added to each field.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfrimPassword, vmConfirmPassword);
            this.editConfrimPassword.addTextChangedListener(vmTextConfirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, vmNewPassword);
            this.editNewPassword.addTextChangedListener(vmTextNewPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editOldPassword, vmOldPassword);
            this.editOldPassword.addTextChangedListener(vmTextOldPasswordWatcher);
        }
        // The three icons update independently. For example, bit 0x4 alone repaints only
        // ivConfirmPasswordEyes and leaves the other two as they are.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConfirmPasswordEyes, vmIsConfirmPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvConfirmPasswordEyesContextR_drawableImg_show_newImgHideNew);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNewPasswordEyes, vmIsNewPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvNewPasswordEyesContextR_drawableImg_show_newImgHideNew);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOldPasswordEyes, vmIsOldPasswordHideAndroidxAppCompatContentResAppCompatResourcesGetDrawableIvOldPasswordEyesContextR_drawableImg_show_newImgHideNew);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the clicked listener. Each branch copies mClick to a local before
        // testing it, so the proxy cannot change between the null check and the call; a null proxy
        // makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
            // Source id 2 is the old-password eye icon.
            case 2: {
                // localize variables for thread safety
                // clickProxy
                com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.btnHideOld();
                }
                break;
            }
            // Source id 3 is mboundView4.
            case 3: {
                // localize variables for thread safety
                // clickProxy
                com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.forgetPassword();
                }
                break;
            }
            // Source id 4 is the new-password eye icon.
            case 4: {
                // localize variables for thread safety
                // clickProxy
                com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.btnHideNew();
                }
                break;
            }
            // Source id 5 is the confirm-password eye icon.
            case 5: {
                // localize variables for thread safety
                // clickProxy
                com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.btnHideConfirm();
                }
                break;
            }
            // Source id 6 is btnConfirm.
            case 6: {
                // localize variables for thread safety
                // clickProxy
                com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy clickProxy = mClick;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.confirm();
                }
                break;
            }
        }
    }
    // inverse binding implementations
    private androidx.databinding.InverseBindingListener editConfrimPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editConfrimPassword. getTextString reads the current text,
        // and when mVm is set, setConfirmPassword stores it; with no view-model the typed text
        // stays only in the field.
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword
            // is vm.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfrimPassword);
            // localize variables for thread safety
            // vm
            com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for editNewPassword, writing through setNewPassword when mVm is set.
        @Override
        public void onChange() {
            // Inverse of vm.newPassword
            // is vm.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener editOldPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for editOldPassword, writing through setOldPassword when mVm is set.
        @Override
        public void onChange() {
            // Inverse of vm.oldPassword
            // is vm.setOldPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editOldPassword);
            // localize variables for thread safety
            // vm
            com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setOldPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOldPasswordHide
        flag 1 (0x2L): vm.isNewPasswordHide
        flag 2 (0x4L): vm.isConfirmPasswordHide
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flag 6 (0x40L): @drawable/img_hide_new
        flag 7 (0x80L): @drawable/img_show_new
        flag 8 (0x100L): @drawable/img_hide_new
        flag 9 (0x200L): @drawable/img_show_new
        flag 10 (0x400L): @drawable/img_hide_new
        flag 11 (0x800L): @drawable/img_show_new
    flag mapping end*/
}
