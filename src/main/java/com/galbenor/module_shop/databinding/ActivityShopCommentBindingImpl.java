/*
 * Binds the shop comment screen: nine views are found by id, and two adapters, one for the tag
 * list and one for the main list, are bound onto their RecyclerViews. Each setter stores its
 * adapter, sets its own dirty bit (tagAdapter 0x1, adapter 0x2) and requests a rebind.
 * invalidateAll sets 0x4, which stands for a full rebind. executeBindings takes and clears the
 * flags under the lock, and hands each adapter to the shared RecyclerView binding helper only when
 * its own bit or the full bit is set.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.BR;
import com.galbenor.module_shop.R;

/**
 * Concrete binding for activity_shop_comment: every view it names is found by its id.
 */
public class ActivityShopCommentBindingImpl extends ActivityShopCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rl_right, 4);
        sViewsWithIds.put(R.id.rv_tag, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.tv_default, 7);
        sViewsWithIds.put(R.id.tv_news, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityShopCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root at index 0 plus the nine mapped ids. The casts in the private
        // constructor follow the same order and fail with ClassCastException if the layout's view
        // under an id has another type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and both masks in executeBindings test it, so
                // both adapters are reapplied, even when they are null.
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
        // Ids other than the two adapters get false, so callers can tell that the variable belongs
        // to another layout.
        if (BR.tagAdapter == variableId) {
            setTagAdapter((com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagAdapter(@Nullable com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter TagAdapter) {
        this.mTagAdapter = TagAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagAdapter);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // The flags are read and zeroed in one locked step, so a bit that a setter sets during the
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setAdapter the flags are 0x2. 0x2 & 0x5 is 0, so the tag list is
        // left alone, while 0x2 & 0x6 is 0x2, so the main list gets the new adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rvTag, mTagAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, mAdapter);
        }
    }
}
