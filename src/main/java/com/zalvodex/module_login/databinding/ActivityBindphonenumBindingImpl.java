/*
 * Keeps the bind-phone-number views in sync with a BindPhonenumViewModel through dirty flags.
 * Setting the model, a change to its isPhoneNumStandard LiveData, or invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views those bits cover. Edits in the two text fields flow back to the model
 * through inverse listeners, and the next button calls the model's next() through a numbered click
 * callback. Every path skips the model call when the model is null.
 */
package com.zalvodex.module_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvodex.module_login.BR;
import com.zalvodex.module_login.R;

public class ActivityBindphonenumBindingImpl extends ActivityBindphonenumBinding implements com.zalvodex.module_login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views that carry no binding expression, placed after the five tagged views in
        // slots 0 to 4, so mapBindings fills slots 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_back_binding, 5);
        sViewsWithIds.put(R.id.ll_input_area, 6);
        sViewsWithIds.put(R.id.rl_verify_area, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivityBindphonenumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the four bound views at 1 to 4, and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindphonenumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isPhoneNumStandard LiveData, watched at index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.zalvodex.lib_common.widget.CountDownButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clear the binding tags that mapBindings used to find these views. The root gets this
        // binding as its tag through setRootTag instead.
        this.btnNext.setTag(null);
        this.btnSend.setTag(null);
        this.editTextCode.setTag(null);
        this.editTextPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.zalvodex.module_login.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit, but invalidateAll replaces that with 0x4. That bit
        // alone is enough, because 0x4 falls inside the 0x7, 0x6 and 0x4 masks, so the first pass
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.bindPhonenumViewModel is ignored and reported with false.
        boolean variableSet = true;
        if (BR.bindPhonenumViewModel == variableId) {
            setBindPhonenumViewModel((com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindPhonenumViewModel(@Nullable com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel BindPhonenumViewModel) {
        // Bit 0x2 makes the next pass re-read the model's text, watchers and LiveData, and
        // requestRebind schedules that pass instead of running it now.
        this.mBindPhonenumViewModel = BindPhonenumViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bindPhonenumViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 matches the slot passed to updateLiveDataRegistration in executeBindings.
            case 0 :
                return onChangeBindPhonenumViewModelIsPhoneNumStandard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindPhonenumViewModelIsPhoneNumStandard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindPhonenumViewModelIsPhoneNumStandard, int fieldId) {
        // Only a change to the whole value (BR._all) sets bit 0x1. Any other field id leaves the
        // flags alone, and the false result tells the caller nothing changed.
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
        // Take and clear the flags under the lock, so a change that arrives during a pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel bindPhonenumViewModel = mBindPhonenumViewModel;
        java.lang.String bindPhonenumViewModelMVerifyCode = null;
        java.lang.String bindPhonenumViewModelMPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bindPhonenumViewModelIsPhoneNumStandard = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxBindPhonenumViewModelIsPhoneNumStandardGetValue = null;
        android.text.TextWatcher bindPhonenumViewModelTextCodeWatcher = null;
        android.text.TextWatcher bindPhonenumViewModelTextPhoneWatcher = null;
        boolean bindPhonenumViewModelIsPhoneNumStandardBtnSendGetRoot = false;
        int btnSendAndroidColorThemeColorBtnSendAndroidColorUnclickableColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Text and watchers follow only bits 0x2 and 0x4. For example, a LiveData-only change
            // gives 0x1 & 0x6 = 0, so the text fields are left alone while the send button below
            // is still refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (bindPhonenumViewModel != null) {
                    // read BindPhonenumViewModel.textCodeWatcher
                    bindPhonenumViewModelTextCodeWatcher = bindPhonenumViewModel.getTextCodeWatcher();
                    // read BindPhonenumViewModel.textPhoneWatcher
                    bindPhonenumViewModelTextPhoneWatcher = bindPhonenumViewModel.getTextPhoneWatcher();
                    // read BindPhonenumViewModel.mVerifyCode
                    bindPhonenumViewModelMVerifyCode = bindPhonenumViewModel.getMVerifyCode();
                    // read BindPhonenumViewModel.mPhoneNum
                    bindPhonenumViewModelMPhoneNum = bindPhonenumViewModel.getMPhoneNum();
                }
            }


                if (bindPhonenumViewModel != null) {
                    // read BindPhonenumViewModel.isPhoneNumStandard
                    bindPhonenumViewModelIsPhoneNumStandard = bindPhonenumViewModel.isPhoneNumStandard();
                }
                // Re-registering slot 0 moves the observer to the current model's LiveData, or
                // drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, bindPhonenumViewModelIsPhoneNumStandard);


                // An unset LiveData value is null, which safeUnbox turns into false, so a missing
                // model leaves the send button in its false state.
                if (bindPhonenumViewModelIsPhoneNumStandard != null) {
                    // read BindPhonenumViewModel.isPhoneNumStandard.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxBindPhonenumViewModelIsPhoneNumStandardGetValue = bindPhonenumViewModelIsPhoneNumStandard.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BindPhonenumViewModel.isPhoneNumStandard.getValue())
                bindPhonenumViewModelIsPhoneNumStandardBtnSendGetRoot = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxBindPhonenumViewModelIsPhoneNumStandardGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // True records flag 4 (theme color) and false records flag 3 (unclickable color)
                // in the local copy, matching the color chosen next.
                if(bindPhonenumViewModelIsPhoneNumStandardBtnSendGetRoot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(BindPhonenumViewModel.isPhoneNumStandard.getValue()) ? @color/theme_color : @color/unclickable_color
                btnSendAndroidColorThemeColorBtnSendAndroidColorUnclickableColor = ((bindPhonenumViewModelIsPhoneNumStandardBtnSendGetRoot) ? (getColorFromResource(btnSend, R.color.theme_color)) : (getColorFromResource(btnSend, R.color.unclickable_color)));
        }
        // Bit 0x4 is set in invalidateAll, so the click callback and the inverse text listeners
        // are attached on the first pass and are not reattached when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnNext, mCallback13);
            // Only the last argument is used: after each edit, the inverse listener copies the
            // text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled state and text color both follow isPhoneNumStandard: true gives the theme
            // color, and false or null gives the unclickable color.
            com.zalvodex.lib_common.widget.binding.CountDownButtonBindingAdapter.isEnable(this.btnSend, bindPhonenumViewModelIsPhoneNumStandardBtnSendGetRoot);
            this.btnSend.setTextColor(btnSendAndroidColorThemeColorBtnSendAndroidColorUnclickableColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the model's current values into the fields and adds the model's own text
            // watchers alongside the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCode, bindPhonenumViewModelMVerifyCode);
            this.editTextCode.addTextChangedListener(bindPhonenumViewModelTextCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, bindPhonenumViewModelMPhoneNum);
            this.editTextPhone.addTextChangedListener(bindPhonenumViewModelTextPhoneWatcher);
        }
    }
        /**
         * Reads the code field's text and stores it with setMVerifyCode. With no model set, the
         * edit is not stored anywhere.
         */
        private androidx.databinding.InverseBindingListener editTextCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of ViewModel.mVerifyCode.getValue()
                //         is viewModel.setMVerifyCode((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCode);
                // localize variables for thread safety
                // viewModel
                com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel bindPhonenumViewModel = mBindPhonenumViewModel;
                // viewModel.setMVerifyCode((java.lang.String) callbackArg_0)
                boolean bindPhonenumViewModelJavaLangObjectNull = false;



                // Reading mBindPhonenumViewModel once into a local keeps the null check and the
                // call on the same object, even if the setter runs in between.
                bindPhonenumViewModelJavaLangObjectNull = (bindPhonenumViewModel) != (null);
                if (bindPhonenumViewModelJavaLangObjectNull) {




                    bindPhonenumViewModel.setMVerifyCode(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        /**
         * Same as above for the phone field, storing the text through setMPhoneNum.
         */
        private androidx.databinding.InverseBindingListener editTextPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of ViewModel.mPhoneNum.getValue()
                //         is viewModel.setMPhoneNum((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
                // localize variables for thread safety
                // viewModel
                com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel bindPhonenumViewModel = mBindPhonenumViewModel;
                // viewModel.setMPhoneNum((java.lang.String) callbackArg_0)
                boolean bindPhonenumViewModelJavaLangObjectNull = false;



                bindPhonenumViewModelJavaLangObjectNull = (bindPhonenumViewModel) != (null);
                if (bindPhonenumViewModelJavaLangObjectNull) {




                    bindPhonenumViewModel.setMPhoneNum(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalvodex.module_login.mvvm.viewmodel.BindPhonenumViewModel bindPhonenumViewModel = mBindPhonenumViewModel;
        // viewModel != null
        boolean bindPhonenumViewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only callback here, id 1, belongs to btnNext. With
        // no model, the click does nothing.
        bindPhonenumViewModelJavaLangObjectNull = (bindPhonenumViewModel) != (null);
        if (bindPhonenumViewModelJavaLangObjectNull) {





            bindPhonenumViewModel.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPhoneNumStandard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): viewModel.isPhoneNumStandard false ? @color/unclickable_color
        flag 4 (0x10L): viewModel.isPhoneNumStandard true ? @color/theme_color
      flag mapping end*/
}
