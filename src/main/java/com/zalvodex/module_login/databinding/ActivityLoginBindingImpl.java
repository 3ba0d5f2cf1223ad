/*
 * Binds the login screen's layout to a LoginViewModel and a LoginActivity.ClickProxy.
 * setLoginViewModel, setClick and LiveData change events each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, reads only the view-model values they
 * cover, and writes text, visibility, enabled state, colour, checked state and the eye drawable
 * into the views. Edits in the three EditTexts flow back through inverse listeners into the view
 * model's setters. Taps reach _internalCallbackOnClick through listeners tagged with source ids.
 * mDirtyFlags is the shared state, and every access to it is guarded by synchronized(this).
 */
package com.zalvodex.module_login.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalvodex.module_login.BR;
import com.zalvodex.module_login.R;
import com.zalvodex.module_login.mvvm.viewmodel.LoginViewModel;

/**
 * Implementing OnClickListener.Listener lets the click listeners built in the constructor pass
 * each tap back to this binding with a source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zalvodex.module_login.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 28 of the 29-slot bindings array. These views have ids but
        // no bound expressions. Slots 0 to 15 hold the bound views, which mapBindings finds by
        // their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_welcom, 16);
        sViewsWithIds.put(R.id.tv_slogan, 17);
        sViewsWithIds.put(R.id.ll_input_area, 18);
        sViewsWithIds.put(R.id.line_phone_num, 19);
        sViewsWithIds.put(R.id.line_verify, 20);
        sViewsWithIds.put(R.id.line_password, 21);
        sViewsWithIds.put(R.id.ll_agreement, 22);
        sViewsWithIds.put(R.id.tv_agreement_intro, 23);
        sViewsWithIds.put(R.id.ll_other_login, 24);
        sViewsWithIds.put(R.id.line_left, 25);
        sViewsWithIds.put(R.id.tv_other_login, 26);
        sViewsWithIds.put(R.id.line_right, 27);
        sViewsWithIds.put(R.id.ll_wx, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root (slot 0) and the views in slots 10, 13, 14 and 15 are kept in these fields rather
     * than passed to the super constructor. Only executeBindings uses them, to clear tags and
     * attach click handlers.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView10;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // listeners
    private InverseBindingListener passwordAttrListener = new InverseBindingListener() {
        // Two-way path for the password field. After each text change, the current EditText text
        // is copied into the view model.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getMPassword()
            //         is loginViewModel.setMPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            // The field is copied to a local first, so a concurrent setLoginViewModel cannot swap
            // it between the null check and the call.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                // With no view model set, the typed text is dropped and nothing is stored
                // anywhere.
                loginViewModel.setMPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path as passwordAttrListener, but for the verify-code EditText and
     * setMVerifyCode.
     */
    private InverseBindingListener codeAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getMVerifyCode()
            //         is loginViewModel.setMVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCode);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;

            // Without a view model the edit is ignored, exactly as in the password listener.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModel.setMVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for the phone-number EditText, writing through setMPhoneNum.
     */
    private InverseBindingListener phoneAttrListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.getMPhoneNum()
            //         is loginViewModel.setMPhoneNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            LoginViewModel loginViewModel = mLoginViewModel;

            // A null view model skips the write, so the text lives only in the view until a model
            // is bound.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {
                loginViewModel.setMPhoneNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point for inflation. It fills the bindings array from the root view and then
     * hands it to the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: 16 tagged slots (0 to 15) plus the 13 id-only slots (16 to 28)
        // from sViewsWithIds. Each index cast below must match the slot mapBindings filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type. The argument order must match the
     * super constructor's parameter order exactly, or views would be assigned to the wrong fields.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local field slots, matching the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (com.zalvodex.lib_common.widget.CountDownButton) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the layout tags that mapBindings used to find these views frees each view's tag
        // for other use once binding is set up.
        this.btnLogin.setTag(null);
        this.btnSend.setTag(null);
        this.cbAgreementOk.setTag(null);
        this.editPassword.setTag(null);
        this.editTextCode.setTag(null);
        this.editTextPhone.setTag(null);
        this.imgBtBack.setTag(null);
        this.ivPasswordEyes.setTag(null);
        // The root is slot 0. Its tag is cleared like the others, and setRootTag below then marks
        // the root as owned by this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.rlPasswordArea.setTag(null);
        this.rlVerifyArea.setTag(null);
        this.tvBtLoginSwitch.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 7);
        // The source id given to each listener is what _internalCallbackOnClick switches on, and
        // it differs from the field's number. For example, mCallback12 carries id 2, which calls
        // click.back() for imgBtBack; mCallback10 carries id 5, which calls loginViewModel.login()
        // for btnLogin.
        mCallback12 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 8);
        mCallback10 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 6);
        mCallback9 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // whatever variables are set by then.
        invalidateAll();
    }

    /**
     * Forces a full rebind, including re-attaching the click handlers and text watchers that are
     * bound only under bit 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x40 lies in every mask
                // executeBindings checks except the click-proxy bit 0x10. So all views are
                // refreshed on the next pass.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings. The flags set above tell it what to recompute.
        requestRebind();
    }

    /**
     * Reports work as pending while any dirty bit, from any source, is still set. executeBindings
     * clears all the bits in one step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id. Only click and loginViewModel belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy) variable);
        }
        else if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.zalvodex.module_login.mvvm.viewmodel.LoginViewModel) variable);
        }
        else {
            // Returning false tells the caller the id is not a variable of this layout, and
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the click proxy and flags bit 0x10. No mask in executeBindings includes 0x10, so no
     * view is rewritten. The new proxy takes effect because each click case reads mClick at the
     * moment of the tap.
     */
    @Override
    public void setClick(@Nullable com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Set under the lock, because executeBindings reads and clears mDirtyFlags from within
            // the same monitor.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        // Requests a rebind even though no view currently depends on bit 0x10.
        super.requestRebind();
    }
    /**
     * Stores the view model and flags bit 0x20. That bit is in masks 0x60, 0x61, 0x62, 0x64 and
     * 0x68, so the next pass re-reads every value and re-registers all four LiveData. Click
     * handlers are left alone, since they need 0x40.
     */
    @Override
    public void setLoginViewModel(@Nullable com.zalvodex.module_login.mvvm.viewmodel.LoginViewModel loginViewModel) {
        this.mLoginViewModel = loginViewModel;
        synchronized(this) {
            // Example: with only 0x20 dirty, 0x20 & 0x40 is 0, so listeners are not reattached.
            // 0x20 & 0x60 is non-zero, so the EditText text and the view model's watchers are
            // applied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration (0 to 3). Each slot maps to one dirty bit, from 0x1 up to 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelIsLoginByVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelIsPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelIsAgreeCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoginViewModelIsPhoneNumStandard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing dirty, so no rebind follows.
        return false;
    }
    /**
     * Slot 0, the verify-code mode flag. LiveData changes arrive with BR._all, which sets bit 0x1.
     * That bit drives the login text, area visibility and switch text in executeBindings.
     */
    private boolean onChangeLoginViewModelIsLoginByVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsLoginByVerifyCode, int fieldId) {
        // Any other field id is not a whole-object change, so it is reported as unhandled and no
        // rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the password-hide flag. Setting bit 0x2 makes executeBindings pick the eye drawable
     * again.
     */
    private boolean onChangeLoginViewModelIsPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsPasswordHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the agreement flag. Bit 0x4 re-applies the checked state of the agreement checkbox.
     */
    private boolean onChangeLoginViewModelIsAgreeCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreeCheckBox, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the phone-format flag. Bit 0x8 re-applies the enabled state and text colour of the
     * send button.
     */
    private boolean onChangeLoginViewModelIsPhoneNumStandard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsPhoneNumStandard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits, reads only the values those bits cover into locals, and
     * then writes each group of views under the same mask. Each check mixes in 0x20 (new view
     * model) and 0x40 (full invalidate), so those events refresh every group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits. Those bits trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A group whose mask is not dirty leaves them unused,
        // because its view writes below are skipped by the same mask.
        com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;
        int androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeViewGONEViewVISIBLE = 0;
        java.lang.String tvBtLoginSwitchAndroidStringIfLoginByVerifyCodeLoginPasswordLoginVerifycode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPhoneNumStandard = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsLoginByVerifyCode = null;
        java.lang.String loginViewModelMPhoneNumGet = null;
        java.lang.String loginViewModelMPasswordGet = null;
        TextWatcher loginViewModelTextPasswordWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsPasswordHide = null;
        android.graphics.drawable.Drawable java1LangIfLoginViewModelIsPasswordHideImgShowImgHide = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeViewVISIBLEViewGONE = 0;
        TextWatcher loginViewModelTextCodeWatcher = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsAgreeCheckBox = false;
        java.lang.String java1LangIfLoginViewModelIsLoginByVerifyCodeBtnLoginGetResourcesGetStringLoginSigninBtnLoginGetResourcesGetStringLoginText = null;
        TextWatcher loginViewModelTextPhoneWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsAgreeCheckBox = null;
        java.lang.String loginViewModelMVerifyCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginViewModelIsPhoneNumStandard = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance, even if setLoginViewModel runs meanwhile.
        com.zalvodex.module_login.mvvm.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;

        java.lang.Boolean loginViewModelIsLoginByVerifyCodeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeGet = false;
        java.lang.Boolean loginViewModelIsPasswordHideGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPasswordHideGet = false;
        int colorValueLoginViewModelIsPhoneNumStandard = 0;
        java.lang.Boolean loginViewModelIsAgreeCheckBoxGet = null;
        java.lang.Boolean loginViewModelIsPhoneNumStandardGet = null;

        // 0x6f covers bits 0x1 to 0x8, 0x20 and 0x40, which is everything except the click bit
        // 0x10. A change to the click proxy alone skips all these reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            // The plain string fields and the view model's TextWatchers are not observable, so
            // they are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                // With a null view model, the strings and watchers stay null.
                if (loginViewModel != null) {
                    // read loginViewModel.getMPhoneNum()
                    loginViewModelMPhoneNumGet = loginViewModel.getMPhoneNum();
                    // read loginViewModel.getMPassword()
                    loginViewModelMPasswordGet = loginViewModel.getMPassword();
                    // read loginViewModel.getMVerifyCode()
                    loginViewModelMVerifyCodeGet = loginViewModel.getMVerifyCode();
                    // read loginViewModel::getTextPasswordWatcher
                    loginViewModelTextPasswordWatcher = loginViewModel.getTextPasswordWatcher();
                    // read loginViewModel::getTextCodeWatcher
                    loginViewModelTextCodeWatcher = loginViewModel.getTextCodeWatcher();
                    // read loginViewModel::getTextPhoneWatcher
                    loginViewModelTextPhoneWatcher = loginViewModel.getTextPhoneWatcher();
                }
            }

            // 0x61 is the verify-code bit 0x1 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.isLoginByVerifyCode()
                    loginViewModelIsLoginByVerifyCode = loginViewModel.isLoginByVerifyCode();
                }
                // Observes this LiveData in slot 0 and replaces any earlier one held there. A null
                // value removes the observation. Changes are observed only once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, loginViewModelIsLoginByVerifyCode);

                if (loginViewModelIsLoginByVerifyCode != null) {
                    // read loginViewModel.isLoginByVerifyCode().getValue()
                    loginViewModelIsLoginByVerifyCodeGet = loginViewModelIsLoginByVerifyCode.getValue();
                }
                // safeUnbox turns a null Boolean into false. With no view model or no value, the
                // screen is in password mode: the password area is VISIBLE, the verify area is
                // GONE, the switch shows login_verifycode and the button shows text_login.
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeGet = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsLoginByVerifyCodeGet);

                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read ViewDataBinding.safeUnbox(loginViewModel.isLoginByVerifyCode().getValue()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeGet)?(android.view.View.GONE):(android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(loginViewModel.isLoginByVerifyCode().getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeGet)?(android.view.View.VISIBLE):(android.view.View.GONE));


                // read ViewDataBinding.safeUnbox(loginViewModel.isLoginByVerifyCode().getValue()) ? @string/login_password : @string/login_verifycode
                tvBtLoginSwitchAndroidStringIfLoginByVerifyCodeLoginPasswordLoginVerifycode = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeGet)?(tvBtLoginSwitch.getResources().getString(R.string.login_password)):(tvBtLoginSwitch.getResources().getString(R.string.login_verifycode)));
                // read ViewDataBinding.safeUnbox(loginViewModel.isLoginByVerifyCode().getValue()) ? @string/text_login_signin : @string/text_login
                java1LangIfLoginViewModelIsLoginByVerifyCodeBtnLoginGetResourcesGetStringLoginSigninBtnLoginGetResourcesGetStringLoginText = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeGet)?(btnLogin.getResources().getString(R.string.text_login_signin)):(btnLogin.getResources().getString(R.string.text_login)));
            }
            // 0x62 is the password-hide bit 0x2 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x62L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.isPasswordHide()
                    loginViewModelIsPasswordHide = loginViewModel.isPasswordHide();
                }
                // Slot 1 registration; its changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, loginViewModelIsPasswordHide);

                if (loginViewModelIsPasswordHide != null) {
                    // read loginViewModel.isPasswordHide().getValue()
                    loginViewModelIsPasswordHideGet = loginViewModelIsPasswordHide.getValue();
                }
                // A null value unboxes to false, which selects the img_hide drawable. True selects
                // img_show.
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPasswordHideGet = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsPasswordHideGet);

                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPasswordHideGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(loginViewModel.isPasswordHide().getValue()) ? @drawable/img_show : @drawable/img_hide
                    java1LangIfLoginViewModelIsPasswordHideImgShowImgHide = ((androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPasswordHideGet)? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordEyes.getContext(), R.drawable.img_show)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPasswordEyes.getContext(), R.drawable.img_hide)));
            }
            // 0x64 is the agreement bit 0x4 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.isAgreeCheckBox()
                    loginViewModelIsAgreeCheckBox = loginViewModel.isAgreeCheckBox();
                }
                // Slot 2 registration. Only changes made in the view model reach the checkbox this
                // way; no inverse listener writes the checkbox state back.
                updateLiveDataRegistration(2, loginViewModelIsAgreeCheckBox);

                if (loginViewModelIsAgreeCheckBox != null) {
                    // read loginViewModel.isAgreeCheckBox().getValue()
                    loginViewModelIsAgreeCheckBoxGet = loginViewModelIsAgreeCheckBox.getValue();
                }
                // read ViewDataBinding.safeUnbox(loginViewModel.isAgreeCheckBox().getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsAgreeCheckBox = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsAgreeCheckBoxGet);

                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsAgreeCheckBox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x68 is the phone-format bit 0x8 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.isPhoneNumStandard()
                    loginViewModelIsPhoneNumStandard = loginViewModel.isPhoneNumStandard();
                }
                // Slot 3 registration, feeding onFieldChange case 3.
                updateLiveDataRegistration(3, loginViewModelIsPhoneNumStandard);

                if (loginViewModelIsPhoneNumStandard != null) {
                    // read loginViewModel.isPhoneNumStandard().getValue()
                    loginViewModelIsPhoneNumStandardGet = loginViewModelIsPhoneNumStandard.getValue();
                }

                // read ViewDataBinding.safeUnbox(loginViewModel.isPhoneNumStandard().getValue())
                androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPhoneNumStandard = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsPhoneNumStandardGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPhoneNumStandard) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The resolved colour follows the same boolean as the enabled state, so a valid
                // number shows theme_color and anything else, null included, shows
                // unclickable_color.
                if (androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPhoneNumStandard) {
                    colorValueLoginViewModelIsPhoneNumStandard = getColorFromResource(btnSend, R.color.theme_color);
                }
                else {
                    colorValueLoginViewModelIsPhoneNumStandard = getColorFromResource(btnSend, R.color.unclickable_color);
                }
            }
        }
        // Only a full invalidate (0x40) attaches click handlers and inverse text listeners. The
        // constructor's invalidateAll makes this run on the first pass, and setting a new view
        // model does not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnLogin, mCallback10);
            // Adds no before, on or after callback of its own; only the inverse listener runs,
            // pushing each edit into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeAttrListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneAttrListener);
            // Every tappable view except btnLogin calls into the ClickProxy through its listener.
            // btnLogin (mCallback10) calls the view model instead.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.imgBtBack, mCallback12);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivPasswordEyes, mCallback9);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView10, mCallback4);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView13, mCallback7);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView14, mCallback8);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView15, mCallback6);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvBtLoginSwitch, mCallback11);
        }


        // Applied together because all four values come from the same verify-code boolean. The two
        // areas always get opposite visibilities.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, java1LangIfLoginViewModelIsLoginByVerifyCodeBtnLoginGetResourcesGetStringLoginSigninBtnLoginGetResourcesGetStringLoginText);
            this.rlPasswordArea.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeViewGONEViewVISIBLE);
            this.rlVerifyArea.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsLoginByVerifyCodeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBtLoginSwitch, tvBtLoginSwitchAndroidStringIfLoginByVerifyCodeLoginPasswordLoginVerifycode);
        }
        // Enabled state and text colour of the send button are both derived from the phone-format
        // flag computed above.
        if ((dirtyFlags & 0x68L) != 0) {
            com.zalvodex.lib_common.widget.binding.CountDownButtonBindingAdapter.isEnable(this.btnSend, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsPhoneNumStandard);
            // The colour was resolved earlier from btnSend's own resources, for the same boolean
            // passed to isEnable.
            this.btnSend.setTextColor(colorValueLoginViewModelIsPhoneNumStandard);
        }
        // Pushes the view model's agreement value into the checkbox.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreementOk, androidxDatabindingViewDataBindingSafeUnboxLoginViewModelIsAgreeCheckBox);
        }
        // Runs on a new view model or a full invalidate, pushing its stored strings into the three
        // fields.
        if ((dirtyFlags & 0x60L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // which stops the inverse listener from setting the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, loginViewModelMPasswordGet);
            // The view model's own watcher is added on each pass through this block, alongside the
            // inverse listener attached under 0x40.
            this.editPassword.addTextChangedListener(loginViewModelTextPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCode, loginViewModelMVerifyCodeGet);
            this.editTextCode.addTextChangedListener(loginViewModelTextCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, loginViewModelMPhoneNumGet);
            this.editTextPhone.addTextChangedListener(loginViewModelTextPhoneWatcher);
        }
        // Swaps the eye icon to match the password-hide flag.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPasswordEyes, java1LangIfLoginViewModelIsPasswordHideImgShowImgHide);
        }
    }

    /**
     * Receives every tap from the listeners created in the constructor and dispatches on the
     * source id given to each. Every case copies its target to a local and does nothing if it is
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2, 3, 4, 6, 7 and 8 go to the click proxy. Id 5 goes to the view model.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // click == null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;


                // A tap while no click proxy is bound is silently ignored.
                clickJavaLangObjectNull = (click) == (null);
                // click == null
                if (!clickJavaLangObjectNull) {



                    click.thirdLoginWeibo();
                }
                break;
            }
            // Source id 2 comes from imgBtBack.
            case 2: {
                // localize variables for thread safety
                // click == null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) == (null);
                // click == null
                if (!clickJavaLangObjectNull) {



                    click.back();
                }
                break;
            }
            // Source id 8 comes from mboundView15, slot 15 of the bindings array.
            case 8: {
                // localize variables for thread safety
                // click == null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) == (null);
                // click == null
                if (!clickJavaLangObjectNull) {



                    click.thirdLoginAli();
                }
                break;
            }
            // Source id 5 comes from btnLogin, and is the only case that calls the view model
            // rather than the proxy.
            case 5: {
                // localize variables for thread safety
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                // loginViewModel
                com.zalvodex.module_login.mvvm.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;


                // Here the flag holds "not null", the opposite of the click cases, so the call
                // runs when the flag is true.
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {


                    loginViewModel.login();
                }
                break;
            }
            // Source id 1 comes from tvBtLoginSwitch. The proxy decides how the mode changes; the
            // view only updates once isLoginByVerifyCode changes and fires slot 0.
            case 1: {
                // localize variables for thread safety
                // click == null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) == (null);
                // click == null
                if (!clickJavaLangObjectNull) {



                    click.loginSwitch();
                }
                break;
            }
            // Source id 6 comes from mboundView13.
            case 6: {
                // localize variables for thread safety
                // click == null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) == (null);
                // click == null
                if (!clickJavaLangObjectNull) {



                    click.thirdLoginWechat();
                }
                break;
            }
            // Source id 4 comes from mboundView10.
            case 4: {
                // localize variables for thread safety
                // click == null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) == (null);
                // click == null
                if (!clickJavaLangObjectNull) {



                    click.forgetPassword();
                }
                break;
            }
            // Source id 3 comes from ivPasswordEyes; the icon changes only after the proxy updates
            // isPasswordHide.
            case 3: {
                // localize variables for thread safety
                // click == null
                boolean clickJavaLangObjectNull = false;
                // click
                com.zalvodex.module_login.mvvm.view.LoginActivity.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) == (null);
                // click == null
                if (!clickJavaLangObjectNull) {



                    click.btnHide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
