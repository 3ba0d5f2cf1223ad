/*
 * Runs two-way binding for the address-creation form. Five LiveData values in the view model fill
 * the name, phone, address and detailed-address fields and the default checkbox, and edits to
 * those inputs flow back into the same LiveData through inverse listeners. mDirtyFlags records
 * what changed: bits 0–4 the five values, bit 5 the vm, bit 6 the click proxy and bit 7 a full
 * refresh. executeBindings consumes those bits and re-reads only the affected values. Two
 * clickable views, the back image and btnSave, route through fixed-id listeners to the proxy.
 * LiveData is observed only once the binding has a lifecycle owner, so values do not reach the
 * views before one is set.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityMeAdressCreatBindingImpl extends ActivityMeAdressCreatBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title has no binding expression, so it is found by id and placed in slot 8, the last
        // of the 9 slots that mapBindings returns; slots 0–7 are found through their binding
        // markers.
        sViewsWithIds.put(R.id.tv_title, 8);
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

    public ActivityMeAdressCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMeAdressCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observed LiveData slots (0–4). The view slots are etName 2,
        // etPhone 3, tvAddress 4, etAddress 5, ckDefault 6 and btnSave 7.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.tvAddress.setTag(null);
        this.etAddress.setTag(null);
        this.ckDefault.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 alone is a full refresh, because every mask in executeBindings includes
                // 0x80, so all values are re-read and all listeners are installed.
                mDirtyFlags = 0x80L;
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
            setVm((com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.MeAdressCreatActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 5 is in all five value masks, so a new vm makes the next pass re-read each
            // LiveData and move the observers to the new instance. The inverse listeners read mVm
            // each time they fire, so they need no rewiring.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAdressCreatActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask tests bit 6. Clicks still pick up the new proxy because the callback reads
            // mClick on each click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the calls to updateLiveDataRegistration: 0 consignee, 1 phoneNum, 2 address,
        // 3 detailedAddress and 4 isDefault. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConsignee(fieldId);
            case 1 :
                return onChangeVmPhoneNum(fieldId);
            case 2 :
                return onChangeVmAddress(fieldId);
            case 3 :
                return onChangeVmDetailedAddress(fieldId);
            case 4 :
                return onChangeVmIsDefault(fieldId);
        }
        return false;
    }
    private boolean onChangeVmConsignee(int fieldId) {
        // Only a report under BR._all marks the bit and returns true, and the four handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneNum(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailedAddress(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDefault(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change made during this pass,
            // including one written back by an inverse listener, sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel vm = mVm;
        com.galbenor.module_me.mvvm.view.MeAdressCreatActivity.ClickProxy click = mClick;
        androidx.lifecycle.LiveData<java.lang.String> vmConsignee = null;
        java.lang.String vmConsigneeGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmPhoneNum = null;
        java.lang.String vmPhoneNumGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAddress = null;
        java.lang.String vmAddressGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDetailedAddress = null;
        java.lang.String vmDetailedAddressGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsDefault = null;
        java.lang.Boolean vmIsDefaultGet = null;
        // 0xa1 = bit 7 | bit 5 | bit 0. With vm null the LiveData stays null, slot 0's
        // registration is cleared and etName receives null text. The other sections follow the
        // same pattern with masks 0xa2, 0xa4, 0xa8 and 0xb0.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (vm != null) {
                vmConsignee = vm.getConsignee();
            }
            updateLiveDataRegistration(0, vmConsignee);
            if (vmConsignee != null) {
                vmConsigneeGet = vmConsignee.getValue();
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            if (vm != null) {
                vmPhoneNum = vm.getPhoneNum();
            }
            updateLiveDataRegistration(1, vmPhoneNum);
            if (vmPhoneNum != null) {
                vmPhoneNumGet = vmPhoneNum.getValue();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            if (vm != null) {
                vmAddress = vm.getAddress();
            }
            updateLiveDataRegistration(2, vmAddress);
            if (vmAddress != null) {
                vmAddressGet = vmAddress.getValue();
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            if (vm != null) {
                vmDetailedAddress = vm.getDetailedAddress();
            }
            updateLiveDataRegistration(3, vmDetailedAddress);
            if (vmDetailedAddress != null) {
                vmDetailedAddressGet = vmDetailedAddress.getValue();
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            if (vm != null) {
                vmIsDefault = vm.isDefault();
            }
            updateLiveDataRegistration(4, vmIsDefault);
            if (vmIsDefault != null) {
                vmIsDefaultGet = vmIsDefault.getValue();
            }
        }
        // Listeners and text watchers depend on no variable, so they are installed only on a full
        // refresh. Each watcher reports through its matching inverse listener, which pushes the
        // view's current value into the vm.
        if ((dirtyFlags & 0x80L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.btnSave, mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckDefault, (android.widget.CompoundButton.OnCheckedChangeListener)null, ckDefaultandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmConsigneeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmPhoneNumGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // tvAddress is one-way: it shows vm.address but has no watcher. etAddress edits flow
            // back to detailedAddress, not to address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, vmAddressGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, vmDetailedAddressGet);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // A null isDefault value unboxes to false, so the box is unchecked rather than left as
            // it was.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckDefault, androidx.databinding.ViewDataBinding.safeUnbox(vmIsDefaultGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read at click time, so with no proxy set a click does nothing, and any id
        // other than 1 or 2 matches no case.
        com.galbenor.module_me.mvvm.view.MeAdressCreatActivity.ClickProxy click = mClick;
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
                    click.addAddress();
                }
                break;
            }
        }
    }
    /**
     * Runs on each text change in etName, reading the text as a String and storing it in
     * vm.consignee. While that LiveData is observed, the new value marks bit 0 through
     * onFieldChange, and the next pass writes the same string back into etName. If the vm or its
     * LiveData is null, the edit is discarded.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmConsignee = vm.getConsignee();
                if (vmConsignee != null) {
                    vmConsignee.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip for etPhone, which writes into vm.phoneNum and is marked by bit 1.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneNum = vm.getPhoneNum();
                if (vmPhoneNum != null) {
                    vmPhoneNum.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Edits in etAddress go to detailedAddress. The address value shown in tvAddress is never
     * written from this form.
     */
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDetailedAddress = vm.getDetailedAddress();
                if (vmDetailedAddress != null) {
                    vmDetailedAddress.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores the checkbox state in vm.isDefault on each toggle, and setChecked in executeBindings
     * then receives the same value back through bit 4.
     */
    private androidx.databinding.InverseBindingListener ckDefaultandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = ckDefault.isChecked();
            com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel vm = mVm;
            if (vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsDefault = vm.isDefault();
                if (vmIsDefault != null) {
                    vmIsDefault.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.consignee
        flag 1 (0x2L): vm.phoneNum
        flag 2 (0x4L): vm.address
        flag 3 (0x8L): vm.detailedAddress
        flag 4 (0x10L): vm.isDefault
        flag 5 (0x20L): vm
        flag 6 (0x40L): click
        flag 7 (0x80L): null
    flag mapping end*/
}
