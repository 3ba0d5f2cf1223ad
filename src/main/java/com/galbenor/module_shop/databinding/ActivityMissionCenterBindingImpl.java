/*
 * Connects activity_mission_center's views to fields and feeds the adapter variable into the rv
 * list. setVariable routes BR.adapter to setAdapter, which stores the adapter, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 for a full pass. executeBindings then hands
 * mAdapter to RecyclerViewBindingAdapter.setAdapter when either bit was set.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.BR;
import com.galbenor.module_shop.R;

/**
 * Concrete binding for activity_mission_center: every view it names is found by its id.
 */
public class ActivityMissionCenterBindingImpl extends ActivityMissionCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the four ids here take slots 1 to 4, which the casts in the private
        // constructor follow.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.tv_success, 4);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityMissionCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMissionCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Overwritten at once by invalidateAll below.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the adapter bit 0x1, which tells a full refresh apart from an
                // adapter change, though executeBindings treats both alike.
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
        // Any other id returns false, so the caller learns this binding has no such variable; a
        // non-null value that is not a MultipleAdapter fails in the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full pass requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for the adapter property before the view
        // update is scheduled.
        notifyPropertyChanged(BR.adapter);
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
        // For example, right after construction the flags are 0x2, so rv is given mAdapter even
        // while it is still null; a later setAdapter leaves 0x1, and the new adapter is applied on
        // the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, mAdapter);
        }
    }
}
