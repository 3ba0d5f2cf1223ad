/*
 * Binding for a FrameLayout root holding a RecyclerView and an empty-state LinearLayout. The
 * public constructor walks the root with mapBindings into a three-slot array: index 0 is the root,
 * and 1 and 2 come from sViewsWithIds. The private constructor hands those views to the base
 * class. With no variables, setVariable, onFieldChange and executeBindings bind nothing, and the
 * dirty flag is only set and cleared.
 */
package com.galbenor.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.vehicle.R;

/**
 * Concrete binding for vehicle_fragment_picture_video: the list of one atlas channel and its empty view. No variables.
 */
public class VehicleFragmentPictureVideoBindingImpl extends VehicleFragmentPictureVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts in the private constructor: 1 for the RecyclerView
        // and 2 for the LinearLayout.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.ll_att_empty, 2);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public VehicleFragmentPictureVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VehicleFragmentPictureVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this binding's lock here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id, so a caller is never told a variable is unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared under the lock, and nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
