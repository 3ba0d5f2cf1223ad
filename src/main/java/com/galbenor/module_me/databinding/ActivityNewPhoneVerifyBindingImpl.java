/*
 * Binds the new-phone verification screen's views to a NewPhoneVerifyViewModel and a click proxy,
 * tracking what needs refreshing in one bit-flag word. Setters and LiveData changes set flags and
 * request a rebind; executeBindings later takes the flags and updates only the views tied to those
 * flags. User edits to the two text fields flow back into the view model through inverse
 * listeners. Clicks on the next and back views reach the click proxy through numbered callbacks.
 * The flag word is shared across threads and is only read or changed while synchronized on this.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityNewPhoneVerifyBindingImpl extends ActivityNewPhoneVerifyBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed slots after the expression-bound
        // ones, so mapBindings can fill all 8 slots (0 to 7).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_input_area, 6);
        sViewsWithIds.put(R.id.rl_verify_area, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ActivityNewPhoneVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 8-element array indexed by the slot
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewPhoneVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is vm.isPhoneNumStandard, matching
        // onFieldChange and updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.zalvodex.lib_common.widget.CountDownButton) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.zalvodex.lib_common.widget.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The bound views' tags are cleared once their slots have been mapped.
        this.btnNext.setTag(null);
        this.btnSend.setTag(null);
        this.editTextCode.setTag(null);
        this.editTextPhone.setTag(null);
        this.imgBtnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x8, so the first executeBindings runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment, not an OR, replaces the all-ones starting value with 0x8; since
                // 0xb and 0xa both include 0x8, every block still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, leaving the caller to
        // know the value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 reruns the 0xb and 0xa blocks, for example the button state and text
            // fields, but not the 0x8 listener setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 is not part of any mask tested in executeBindings, so a new click proxy
            // updates no view; clicks read mClick only when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the phone-standard LiveData, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPhoneNumStandard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPhoneNumStandard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPhoneNumStandard, int fieldId) {
        // LiveData reports its changes as BR._all; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x1 limits the next pass to the 0xb blocks: button enable state and
                    // text color are refreshed, text fields are not rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes made while bindings run set
        // fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPhoneNumStandard = null;
        com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel vm = mVm;
        java.lang.String vmMPhoneNum = null;
        java.lang.Boolean vmIsPhoneNumStandardGetValue = null;
        boolean vmIsPhoneNumStandardGetValueBoolean = false;
        android.text.TextWatcher vmTextCodeWatcher = null;
        android.text.TextWatcher vmTextPhoneWatcher = null;
        com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy mClick = this.mClick;
        int vmIsPhoneNumStandardBtnSendAndroidColorThemeColorBtnSendAndroidColorUnclickableColor = 0;
        java.lang.String vmMVerifyCode = null;

        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.isPhoneNumStandard
                    vmIsPhoneNumStandard = vm.isPhoneNumStandard();
                }
                // Registers an observer on the current LiveData in slot 0, replacing the previous
                // one; when vm is null this passes null and observation stops.
                updateLiveDataRegistration(0, vmIsPhoneNumStandard);


                if (vmIsPhoneNumStandard != null) {
                    // read vm.isPhoneNumStandard.getValue()
                    vmIsPhoneNumStandardGetValue = vmIsPhoneNumStandard.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPhoneNumStandard.getValue())
                vmIsPhoneNumStandardGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPhoneNumStandardGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsPhoneNumStandardGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vmIsPhoneNumStandard.getValue() ? @color/theme_color : @color/unclickable_color
                vmIsPhoneNumStandardBtnSendAndroidColorThemeColorBtnSendAndroidColorUnclickableColor = ((vmIsPhoneNumStandardGetValueBoolean) ? (getColorFromResource(btnSend, R.color.theme_color)) : (getColorFromResource(btnSend, R.color.unclickable_color)));
        }
        // Mask 0xa covers vm replacement and full invalidation; the text values and watchers
        // depend only on which vm is set.
        if ((dirtyFlags & 0xaL) != 0) {

                if (vm != null) {
                    // read vm.mPhoneNum
                    vmMPhoneNum = vm.getMPhoneNum();
                    // read vm.getTextCodeWatcher()
                    vmTextCodeWatcher = vm.getTextCodeWatcher();
                    // read vm.getTextPhoneWatcher()
                    vmTextPhoneWatcher = vm.getTextPhoneWatcher();
                    // read vm.mVerifyCode
                    vmMVerifyCode = vm.getMVerifyCode();
                }
        }
        // Runs only on full invalidation, which happens from the constructor, so these listeners
        // are attached once rather than on every vm change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnNext, mCallback98);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.imgBtnBack, mCallback97);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // For example, a value of true enables btnSend and colors it with theme_color; false
            // or null disables it and uses unclickable_color.
            com.zalvodex.lib_common.widget.binding.CountDownButtonBindingAdapter.isEnable(this.btnSend, vmIsPhoneNumStandardGetValueBoolean);
            this.btnSend.setTextColor(vmIsPhoneNumStandardBtnSendAndroidColorThemeColorBtnSendAndroidColorUnclickableColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCode, vmMVerifyCode);
            this.editTextCode.addTextChangedListener(vmTextCodeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, vmMPhoneNum);
            this.editTextPhone.addTextChangedListener(vmTextPhoneWatcher);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    	// The click proxy is read at click time, so a proxy set after binding is still used; if
    	// none is set, the click does nothing.
    	switch(sourceId) {
    		case 2: {

                com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy mClick = this.mClick;
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.next();
                }


                break;
    		}
    		case 1: {

                com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy mClick = this.mClick;
                boolean mClickJavaLangObjectNull = false;



                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {




                    mClick.back();
                }


                break;
    		}
    	}
    }
    /**
     * Fires when editTextCode's text changes and copies its current text into vm.setMVerifyCode;
     * with no vm the edit is not stored.
     */
    private androidx.databinding.InverseBindingListener editTextCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mVerifyCode
            //         is vm.setMVerifyCode((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // vm
            com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel vm = mVm;
            // editTextCode.getTextString()
            java.lang.String editTextCodeGetTextString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            editTextCodeGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextCode);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setMVerifyCode(((java.lang.String) (editTextCodeGetTextString)));
            }
        }
    };
    /**
     * Same as the code field, but copies editTextPhone's text into vm.setMPhoneNum.
     */
    private androidx.databinding.InverseBindingListener editTextPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mPhoneNum
            //         is vm.setMPhoneNum((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // vm
            com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel vm = mVm;
            // editTextPhone.getTextString()
            java.lang.String editTextPhoneGetTextString = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            editTextPhoneGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vm.setMPhoneNum(((java.lang.String) (editTextPhoneGetTextString)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPhoneNumStandard
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isPhoneNumStandard.getValue() is false -> @color/unclickable_color
        flag 5 (0x20L): vm.isPhoneNumStandard.getValue() is true -> @color/theme_color
    flag mapping end*/
}
