/*
 * Keeps the account-security screen in step with its view model: four observable fields (the phone
 * number and three Boolean flags) drive the phone text and which view of each pair gets true, and
 * six views forward clicks to the click proxy. All pending work lives in mDirtyFlags, a bit set in
 * which bits 0–3 mark a changed field, bit 4 the vm, bit 5 the click proxy and bit 6 a full
 * refresh. Setters and field observers only set bits and request a rebind. executeBindings later
 * takes and clears the bits, re-reads only the sections whose mask matches, and pushes the values
 * into views. Clicks bypass the flags: each listener carries a fixed id that
 * _internalCallbackOnClick maps to a proxy method.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityMeAccountSecrityBindingImpl extends ActivityMeAccountSecrityBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; every view this class touches is reached through its
        // binding slot from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityMeAccountSecrityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns 14 slots, one per binding index 0–13,
        // which the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMeAccountSecrityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observed local fields (slots 0–3 in onFieldChange). Slot 3 becomes
        // the inherited tvPhone.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapBindings, and clearing it keeps that
        // marker off the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPhone.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Records this binding on the root so that a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 6);
        // Starts with a full refresh, so the first executeBindings wires every click listener and
        // reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 6 alone selects every section of
                // executeBindings because each mask contains 0x40, so any bits that were already
                // pending are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes bit 5 from setClick, even though no
            // section of executeBindings tests it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm and click variables are accepted; any other id leaves state unchanged and
        // returns false. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_me.mvvm.viewmodel.AccountSecrityViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.AccountSecrityViewModel Vm) {
        // Bit 4 is part of all four field masks, so a new vm makes the next pass re-read the phone
        // number and all three flags and move the observers onto the new vm's fields. Example:
        // dirty 0x10 & 0x51 = 0x10, so the phone section runs, while 0x10 & 0x40 = 0, so click
        // wiring is skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity.ClickProxy Click) {
        // Bit 5 appears in no mask of executeBindings, so this only queues a pass that updates no
        // view. The new proxy still takes effect because _internalCallbackOnClick reads mClick at
        // the moment of each click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the phone
        // number, 1 the login-password flag, 2 the safe-password flag and 3 the third-bind flag.
        // Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserPhoneNum(fieldId);
            case 1 :
                return onChangeVmIsLoginPassword(fieldId);
            case 2 :
                return onChangeVmIsSafePassword(fieldId);
            case 3 :
                return onChangeVmIsThirdBind(fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserPhoneNum(int fieldId) {
        // Only a change reported under BR._all marks the bit and returns true. A report under any
        // other field id is not counted, and the three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoginPassword(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSafePassword(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsThirdBind(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.viewmodel.AccountSecrityViewModel vm = mVm;
        com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity.ClickProxy click = mClick;
        androidx.databinding.ObservableField<java.lang.String> vmUserPhoneNum = null;
        java.lang.String vmUserPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsLoginPassword = null;
        java.lang.Boolean vmIsLoginPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsSafePassword = null;
        java.lang.Boolean vmIsSafePasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsThirdBind = null;
        java.lang.Boolean vmIsThirdBindGet = null;
        // 0x51 = bit 6 (full refresh) | bit 4 (new vm) | bit 0 (phone changed). With vm null the
        // field stays null, updateRegistration(0, null) drops any earlier observer, and tvPhone
        // receives null text.
        if ((dirtyFlags & 0x51L) != 0) {
            if (vm != null) {
                vmUserPhoneNum = vm.getUserPhoneNum();
            }
            updateRegistration(0, vmUserPhoneNum);
            if (vmUserPhoneNum != null) {
                vmUserPhoneNumGet = vmUserPhoneNum.get();
            }
        }
        // The other three sections follow the same pattern. Masks 0x52, 0x54 and 0x58 combine bits
        // 6 and 4 with bit 1, 2 or 3, and the slot passed to updateRegistration matches that bit.
        if ((dirtyFlags & 0x52L) != 0) {
            if (vm != null) {
                vmIsLoginPassword = vm.isLoginPassword();
            }
            updateRegistration(1, vmIsLoginPassword);
            if (vmIsLoginPassword != null) {
                vmIsLoginPasswordGet = vmIsLoginPassword.get();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (vm != null) {
                vmIsSafePassword = vm.isSafePassword();
            }
            updateRegistration(2, vmIsSafePassword);
            if (vmIsSafePassword != null) {
                vmIsSafePasswordGet = vmIsSafePassword.get();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (vm != null) {
                vmIsThirdBind = vm.isThirdBind();
            }
            updateRegistration(3, vmIsThirdBind);
            if (vmIsThirdBind != null) {
                vmIsThirdBindGet = vmIsThirdBind.get();
            }
        }
        // Click wiring depends on no variable, so it runs only on a full refresh. The listener
        // objects stay the same for the life of the binding.
        if ((dirtyFlags & 0x40L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView4, mCallback3);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView7, mCallback4);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView10, mCallback5);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView13, mCallback6);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmUserPhoneNumGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // safeUnbox turns a null Boolean into false, and each pair of views receives opposite
            // values. With isLoginPassword true, mboundView5 gets true and mboundView6 gets false.
            // With the field or vm null, mboundView5 gets false and mboundView6 gets true. The
            // safe-password and third-bind pairs below work the same way.
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginPasswordGet));
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.mboundView6, !androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoginPasswordGet));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.mboundView8, androidx.databinding.ViewDataBinding.safeUnbox(vmIsSafePasswordGet));
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.mboundView9, !androidx.databinding.ViewDataBinding.safeUnbox(vmIsSafePasswordGet));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.mboundView11, androidx.databinding.ViewDataBinding.safeUnbox(vmIsThirdBindGet));
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.mboundView12, !androidx.databinding.ViewDataBinding.safeUnbox(vmIsThirdBindGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read at click time, so a click with no proxy set does nothing, and an id
        // outside 1–6 matches no case.
        com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.chagePhone();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.setLoginPassword();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.safePinCode();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.thirdBindAccount();
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNull) {
                    click.startUnsubscribeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userPhoneNum
        flag 1 (0x2L): vm.isLoginPassword
        flag 2 (0x4L): vm.isSafePassword
        flag 3 (0x8L): vm.isThirdBind
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
