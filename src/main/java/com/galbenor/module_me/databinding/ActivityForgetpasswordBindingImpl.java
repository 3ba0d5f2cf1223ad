/*
 * Binds the password-recovery layout to its view model and click proxy. The phone and code fields
 * get two-way text binding. When the view model changes, executeBindings copies the phone number
 * and verification code into the fields and attaches the view model's text watchers, while the
 * inverse listeners below write each edit back into the view model. The back image and the next
 * button share one click dispatcher, this class's OnClickListener.Listener implementation, which
 * routes by source id to the proxy. The setters and invalidateAll set bits in mDirtyFlags under
 * the object lock, and executeBindings takes and clears them.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityForgetpasswordBindingImpl extends ActivityForgetpasswordBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views reached only by id, in slots 5 to 7. The root (0), the back image (1),
        // the two edit fields (2 and 3) and the next button (4) are reached by tag, for 8 slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_verify_area, 5);
        sViewsWithIds.put(R.id.ll_input_area, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityForgetpasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetpasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.zalvodex.lib_common.widget.CountDownButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.editTextPhone.setTag(null);
        this.editTextCode.setTag(null);
        this.btnNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the full-refresh bit. Only this bit attaches the click handlers
                // and the inverse text listeners, so those are installed on full refreshes. The vm
                // bit alone refreshes the text and the watchers.
                mDirtyFlags = 0x4L;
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
            setVm((com.galbenor.module_me.mvvm.viewmodel.ForgetPasswordViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.ForgetPasswordActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.ForgetPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.ForgetPasswordActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No view reads the proxy during a rebind. Clicks look up mClick when they happen, so
            // a new proxy takes effect without reattaching any listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.viewmodel.ForgetPasswordViewModel vm = mVm;
        com.galbenor.module_me.mvvm.view.ForgetPasswordActivity.ClickProxy click = mClick;
        // These four values stay null when vm is null or the vm bit is not set. They are used only
        // inside the matching 0x5 block further down.
        java.lang.String vmMPhoneNum = null;
        android.text.TextWatcher vmTextPhoneWatcher = null;
        java.lang.String vmMVerifyCode = null;
        android.text.TextWatcher vmTextCodeWatcher = null;
        // 0x5 covers the vm bit (0x1) and the full-refresh bit (0x4). A change of click alone
        // (0x2) skips reading the view model.
        if ((dirtyFlags & 0x5L) != 0) {
            if (vm != null) {
                vmMPhoneNum = vm.getMPhoneNum();
            }
            if (vm != null) {
                vmTextPhoneWatcher = vm.getTextPhoneWatcher();
            }
            if (vm != null) {
                vmMVerifyCode = vm.getMVerifyCode();
            }
            if (vm != null) {
                vmTextCodeWatcher = vm.getTextCodeWatcher();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnNext, mCallback2);
            // Only the textAttrChanged slot is filled, with the before, on and after hooks left
            // null. Each edit in the phone field therefore fires the inverse listener that writes
            // the text back to vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs after the full-refresh block in the same pass, so on the first rebind the
            // inverse listeners are already attached when the text is set. The androidx setText
            // adapter leaves the field alone when it already shows the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, vmMPhoneNum);
            // The view model's own watcher is attached in addition to the inverse listener, so
            // both see every edit in the phone field.
            this.editTextPhone.addTextChangedListener(vmTextPhoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCode, vmMVerifyCode);
            this.editTextCode.addTextChangedListener(vmTextCodeWatcher);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbenor.module_me.mvvm.view.ForgetPasswordActivity.ClickProxy click = mClick;
        // Despite its name, true here means a proxy is set. When mClick is null, the click is
        // dropped.
        boolean clickJavaLangObjectNull = (click) != (null);
        // The source ids match those given to mCallback1 and mCallback2. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.next();
                }
                break;
            }
        }
    }
    /**
     * Inverse half of the phone field's two-way binding. It reads the field as a String and stores
     * it in the current vm, and does nothing while no vm is set.
     */
    private androidx.databinding.InverseBindingListener editTextPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            com.galbenor.module_me.mvvm.viewmodel.ForgetPasswordViewModel vm = mVm;
            if (vm != null) {
                vm.setMPhoneNum(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener editTextCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mVm at edit time rather than a captured value, so each edit goes to whichever
            // view model is bound when the user types.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCode);
            com.galbenor.module_me.mvvm.viewmodel.ForgetPasswordViewModel vm = mVm;
            if (vm != null) {
                vm.setMVerifyCode(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
