/*
 * Binding for the vehicle manual layout. It exposes the top bar and the web view found by id and
 * holds one variable, vm, a VehicleManualViewModel. No view reads vm, so executeBindings only
 * clears flags. setVariable routes BR.vm to setVm, which stores the model, sets bit 0x1, announces
 * the vm property and asks for a rebind. invalidateAll sets bit 0x2 instead.
 */
package com.galbenor.module_serve.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.BR;
import com.galbenor.module_serve.R;

public class ActivityVehicleManualBindingImpl extends ActivityVehicleManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tob_bar goes to slot 1 and web_view to slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tob_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVehicleManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of length 3, slots 0 to 2, from the tags
        // and these ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing observable is watched, matching the constant false of
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[1]
            , (com.zalvodex.lib_webview.X5WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 over the all-ones start value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vm == variableId) {
            // Throws ClassCastException for a value of another type; null is accepted.
            setVm((com.galbenor.module_serve.mvvm.viewmodel.VehicleManualViewModel) variable);
        }
        else {
            // Any id other than BR.vm returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_serve.mvvm.viewmodel.VehicleManualViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding through addOnPropertyChangedCallback receive BR.vm.
        notifyPropertyChanged(BR.vm);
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
            // Clearing under the same lock as the writers means a setVm during a pass re-sets its
            // bit and leads to another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
