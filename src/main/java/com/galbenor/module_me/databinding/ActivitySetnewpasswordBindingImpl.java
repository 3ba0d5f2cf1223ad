/*
 * Concrete binding that keeps the set-new-password views in step with SetNewPasswordViewModel and
 * sends clicks to SetNewPasswordActivity.ClickProxy. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and refreshes just the views whose inputs changed. The bits are 0x1 for the new-password hide
 * LiveData, 0x2 for the confirm hide LiveData, 0x4 for vm, 0x8 for click and 0x10 for a full bind.
 * Each clickable view gets an OnClickListener with a source id that leads into
 * _internalCallbackOnClick, and two InverseBindingListeners copy typed text back into the view
 * model.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivitySetnewpasswordBindingImpl extends ActivitySetnewpasswordBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two container ids to slots 7 and 8, so mapBindings finds them by id; the views in
     * slots 0 to 6 are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_area, 7);
        sViewsWithIds.put(R.id.rl_verify_area, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 of the bindings array; a click on it runs the back handler through callback id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback52;
    /**
     * Callback ids: 1 is back on mboundView1, 2 is hideNew on ivNewPasswordEyes, 3 is hideConfrim
     * on ivConfigPasswordEyes and 4 is next on btnNext.
     */
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback51;

    public ActivitySetnewpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 entries, slots 0 to 8, which the private constructor
        // then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetnewpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, ids 0 and 1 in onFieldChange. Slot
        // order: 6 button, 4 confirm input, 2 new input, 5 confirm eye, 3 new eye, 7 and 8
        // containers.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[4]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clearing the binding tags, after mapBindings has used them, leaves each view's tag free
        // for other use.
        this.btnNext.setTag(null);
        this.editConfrimPassword.setTag(null);
        this.editNewPassword.setTag(null);
        this.ivConfigPasswordEyes.setTag(null);
        this.ivNewPasswordEyes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback52 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the full-bind bit alone. That is enough,
                // because every refresh mask in executeBindings (0x17, 0x14, 0x15, 0x16) contains
                // 0x10.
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
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.SetNewPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.SetNewPasswordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.SetNewPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in the 0x14, 0x15 and 0x16 masks, so a new view model re-reads both texts,
            // both watchers and both hide LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.SetNewPasswordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x8; the click handlers read mClick when a click
            // happens, so a new proxy needs no view refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is
        // isNewPasswordHide and 1 is isConfirmPasswordHide; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNewPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsConfirmPasswordHide((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNewPasswordHide(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNewPasswordHide, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class to schedule a rebind.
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
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsNewPasswordHideGetValue = null;
        java.lang.String vmNewPassword = null;
        java.lang.String vmConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNewPasswordHide = null;
        boolean vmIsNewPasswordHideBooleanValue = false;
        android.text.TextWatcher vmTextNewPasswordWatcher = null;
        com.galbenor.module_me.mvvm.viewmodel.SetNewPasswordViewModel vm = mVm;
        android.text.TextWatcher vmTextConfirmPasswordWatcher = null;
        boolean vmIsConfirmPasswordHideBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsConfirmPasswordHide = null;
        java.lang.Boolean vmIsConfirmPasswordHideGetValue = null;
        android.graphics.drawable.Drawable ivNewPasswordEyesAndroidDrawableImgHideNewIvNewPasswordEyesAndroidDrawableImgShowNew = null;
        android.graphics.drawable.Drawable ivConfigPasswordEyesAndroidDrawableImgHideNewIvConfigPasswordEyesAndroidDrawableImgShowNew = null;
        com.galbenor.module_me.mvvm.view.SetNewPasswordActivity.ClickProxy mClick = this.mClick;

        // 0x17 means a full bind, a new vm or either hide LiveData; only then are any view-model
        // values read.
        if ((dirtyFlags & 0x17L) != 0) {
            // Text and watchers depend only on the vm reference, hence 0x14 (full or vm) and not
            // the LiveData bits.
            if ((dirtyFlags & 0x14L) != 0) {
                if (vm != null) {
                    // read vm.getNewPassword()
                    vmNewPassword = vm.getNewPassword();
                    // read vm.textNewPasswordWatcher
                    vmTextNewPasswordWatcher = vm.getTextNewPasswordWatcher();
                    // read vm.getConfirmPassword()
                    vmConfirmPassword = vm.getConfirmPassword();
                    // read vm.textConfirmPasswordWatcher
                    vmTextConfirmPasswordWatcher = vm.getTextConfirmPasswordWatcher();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.isNewPasswordHide
                    vmIsNewPasswordHide = vm.isNewPasswordHide();
                }
                // This moves observation in slot 0 to the current LiveData; with a null vm it is
                // given null, and nothing stays observed there.
                updateLiveDataRegistration(0, vmIsNewPasswordHide);

                if (vmIsNewPasswordHide != null) {
                    // read vm.isNewPasswordHide.getValue()
                    vmIsNewPasswordHideGetValue = vmIsNewPasswordHide.getValue();
                }

                // read safeUnbox(vm.isNewPasswordHide.getValue())
                vmIsNewPasswordHideBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNewPasswordHideGetValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(vmIsNewPasswordHideBooleanValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: isNewPasswordHide holding true picks img_show_new, while false or null
                // (safeUnbox gives false) picks img_hide_new.
                if(vmIsNewPasswordHideBooleanValue) {
                        ivNewPasswordEyesAndroidDrawableImgHideNewIvNewPasswordEyesAndroidDrawableImgShowNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), R.drawable.img_show_new);
                }
                else {
                        ivNewPasswordEyesAndroidDrawableImgHideNewIvNewPasswordEyesAndroidDrawableImgShowNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNewPasswordEyes.getContext(), R.drawable.img_hide_new);
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.isConfirmPasswordHide
                    vmIsConfirmPasswordHide = vm.isConfirmPasswordHide();
                }
                // Slot 1 follows the confirm-password hide LiveData, in the same way as slot 0
                // above.
                updateLiveDataRegistration(1, vmIsConfirmPasswordHide);

                if (vmIsConfirmPasswordHide != null) {
                    // read vm.isConfirmPasswordHide.getValue()
                    vmIsConfirmPasswordHideGetValue = vmIsConfirmPasswordHide.getValue();
                }

                // read safeUnbox(vm.isConfirmPasswordHide.getValue())
                vmIsConfirmPasswordHideBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConfirmPasswordHideGetValue);
            if((dirtyFlags & 0x16L) != 0) {
                if(vmIsConfirmPasswordHideBooleanValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Same choice for the confirm eye: true gives img_show_new, and false or null
                // gives img_hide_new.
                if(vmIsConfirmPasswordHideBooleanValue) {
                        ivConfigPasswordEyesAndroidDrawableImgHideNewIvConfigPasswordEyesAndroidDrawableImgShowNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfigPasswordEyes.getContext(), R.drawable.img_show_new);
                }
                else {
                        ivConfigPasswordEyesAndroidDrawableImgHideNewIvConfigPasswordEyesAndroidDrawableImgShowNew = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivConfigPasswordEyes.getContext(), R.drawable.img_hide_new);
                }
            }
        }
        // Only a full bind reaches this branch, so click listeners and inverse text watchers are
        // attached once per invalidateAll and not on every vm change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnNext, mCallback54);
            // Only the last argument is set: each text change calls the matching
            // InverseBindingListener, which writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfrimPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConfrimPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPasswordandroidTextAttrChanged);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivConfigPasswordEyes, mCallback53);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivNewPasswordEyes, mCallback52);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback51);
        }
        // TextViewBindingAdapter.setText skips equal text, so a value the inverse listener just
        // wrote back does not reset the field; the view model's own watchers are then added to
        // each input.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfrimPassword, vmConfirmPassword);
            this.editConfrimPassword.addTextChangedListener(vmTextConfirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPassword, vmNewPassword);
            this.editNewPassword.addTextChangedListener(vmTextNewPasswordWatcher);
        }
        // The eye drawables were resolved above under the same masks, so each icon changes only
        // when its own hide LiveData or the vm changes.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivConfigPasswordEyes, ivConfigPasswordEyesAndroidDrawableImgHideNewIvConfigPasswordEyesAndroidDrawableImgShowNew);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNewPasswordEyes, ivNewPasswordEyesAndroidDrawableImgHideNewIvNewPasswordEyesAndroidDrawableImgShowNew);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (mClick) != (null);
                if (clickJavaLangObjectNull) {
                    mClick.back();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (mClick) != (null);
                if (clickJavaLangObjectNull) {
                    mClick.hideNew();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (mClick) != (null);
                if (clickJavaLangObjectNull) {
                    mClick.hideConfrim();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (mClick) != (null);
                if (clickJavaLangObjectNull) {
                    mClick.next();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editConfrimPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.SetNewPasswordViewModel vm = mVm;
            // vm.confirmPassword = callbackArg_0
            java.lang.String vmConfirmPasswordCallbackArg0 = null;

            // vm.confirmPassword = callbackArg_0
            vmConfirmPasswordCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfrimPassword);
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setConfirmPassword(((java.lang.String) vmConfirmPasswordCallbackArg0));
            }
        }
    };
    /**
     * The same write-back for the new-password input, through setNewPassword.
     */
    private androidx.databinding.InverseBindingListener editNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.galbenor.module_me.mvvm.viewmodel.SetNewPasswordViewModel vm = mVm;
            // vm.newPassword = callbackArg_0
            java.lang.String vmNewPasswordCallbackArg0 = null;

            // vm.newPassword = callbackArg_0
            vmNewPasswordCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPassword);
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setNewPassword(((java.lang.String) vmNewPasswordCallbackArg0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
