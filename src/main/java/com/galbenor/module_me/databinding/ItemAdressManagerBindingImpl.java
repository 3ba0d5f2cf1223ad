/*
 * Concrete binding for item_adress_manager that copies a DeliveryAddress into the row. Name, phone
 * and address text go to three TextViews found by their binding tags, and the default flag goes to
 * the check box. setAddress stores the object and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * both ask for a rebind. executeBindings later reads and clears the flags under the object's lock
 * and writes the views if either bit is set. No field inside the address is observed, so edits
 * made to the object appear only after setAddress or invalidateAll is called again.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ItemAdressManagerBindingImpl extends ItemAdressManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression get fixed slots: edit is slot 5 and delete is slot 6.
        // Slots 0 to 4 come from binding tags, which gives the 7 slots mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_btn_edit, 5);
        sViewsWithIds.put(R.id.tv_btn_delete, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAdressManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAdressManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Slot 4 is the check box, and slots 6 and 5
        // are delete and edit, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view found by a binding tag has that tag cleared once it is stored. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ckDefaultVehicel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind. executeBindings tests 0x3, so the views are
                // written even if no address was set since the last pass.
                mDirtyFlags = 0x2L;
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
        // Only the address variable is accepted; any other id returns false and changes nothing.
        if (BR.address == variableId) {
            setAddress((com.zalvodex.lib_api.moudel.me.DeliveryAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.zalvodex.lib_api.moudel.me.DeliveryAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 marks the address as changed. The lock pairs with the read-and-clear in
            // executeBindings, so a flag set from another thread is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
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
        com.zalvodex.lib_api.moudel.me.DeliveryAddress address = mAddress;
        java.lang.String addressName = null;
        java.lang.String addressPhone = null;
        java.lang.String addressAddressStr = null;
        java.lang.Boolean addressDefaultAddress = null;
        // Example: after only setAddress, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so all four views
        // are written. A mask of zero skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null address leaves all four values null, so every text is set empty.
            if (address != null) {
                addressName = address.getName();
            }
            if (address != null) {
                addressPhone = address.getPhone();
            }
            if (address != null) {
                addressAddressStr = address.getAddressStr();
            }
            if (address != null) {
                addressDefaultAddress = address.getDefaultAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressAddressStr);
            // safeUnbox turns a null Boolean into false, so a missing flag unchecks the box
            // instead of throwing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckDefaultVehicel, androidx.databinding.ViewDataBinding.safeUnbox(addressDefaultAddress));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
