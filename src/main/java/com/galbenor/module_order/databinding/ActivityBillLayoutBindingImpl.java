/*
 * Binds the bill screen layout. It maps the view tree into ten slots, passes the typed views and
 * the two included bill layouts to the parent, and routes taps on tvSubmit to the click proxy's
 * submit. Setters for click and vm set bits in mDirtyFlags and schedule a pass, which
 * executeBindings consumes. Invalidation, pending checks, the lifecycle owner and each pass are
 * also forwarded to both included bindings.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

public class ActivityBillLayoutBindingImpl extends ActivityBillLayoutBinding implements com.galbenor.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots. The enterprise and person bill includes sit inside the view in slot
        // 1 and land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"include_enterprise_bill", "include_person_bill"},
            new int[] {2, 3},
            new int[] {com.galbenor.module_order.R.layout.include_enterprise_bill, com.galbenor.module_order.R.layout.include_person_bill});
        // Views looked up by id fill slots 4 to 8. Slots 0, 1 and 9 (tvSubmit) are found by their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_view, 4);
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.tv_bill_state, 6);
        sViewsWithIds.put(R.id.tv_bill_type, 7);
        sViewsWithIds.put(R.id.tv_order_num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityBillLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the array using these two tables, and the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBillLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galbenor.module_order.databinding.IncludeEnterpriseBillBinding) bindings[2]
            , (com.galbenor.module_order.databinding.IncludePersonBillBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.SuperTextView) bindings[7]
            , (com.allen.library.SuperTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags on the root, slot 1 and tvSubmit once they have been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any click or vm bits. 0x4 is the bit
                // executeBindings tests before attaching the submit listener.
                mDirtyFlags = 0x4L;
        }
        includeEnterpriseBill.invalidateAll();
        includePersonBill.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if this binding or either include still has unapplied changes,
            // stopping at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEnterpriseBill.hasPendingBindings()) {
            return true;
        }
        if (includePersonBill.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. For example, BR.vm goes to setVm. An id this
        // layout does not declare returns false and stores nothing, and a value of the wrong type
        // fails the cast.
        if (BR.click == variableId) {
            setClick((com.galbenor.module_order.order.bill.BillActivity.ClickProxy) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_order.order.bill.BillActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks click, but it does not re-attach the submit listener, which waits on
            // 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so their bindings follow the same lifecycle.
        includeEnterpriseBill.setLifecycleOwner(lifecycleOwner);
        includePersonBill.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so no observable field is registered and
        // there is no change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter running during this pass sets
            // a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_order.order.bill.BillActivity.ClickProxy click = mClick;
        com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel vm = mVm;
        // After construction dirtyFlags is 0x4, so the listener is attached. A later setClick
        // leaves only 0x1, and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvSubmit, mCallback1);
        }
        executeBindingsOn(includeEnterpriseBill);
        executeBindingsOn(includePersonBill);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbenor.module_order.order.bill.BillActivity.ClickProxy click = mClick;
        // mClick is read at tap time, so a proxy set after the listener was attached still
        // receives the tap. With no proxy, the tap is ignored.
        boolean clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
