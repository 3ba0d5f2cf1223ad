/*
 * Keeps the search view and the list in step with the callback and adapter variables. The setters
 * record bit 0x4 (callback) or 0x2 (adapter) and request a rebind. executeBindings swaps the bits
 * out under the lock and calls SearchBindAdapter or RecyclerViewBindingAdapter only for the bits
 * that changed; bit 0x8, set by invalidateAll, forces both calls. The view model is stored but
 * drives no view.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * It holds the topic search box over the topic list.
 */
public class ActivityTopicListBindingImpl extends ActivityTopicListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only top_bar is reached by id, at slot 1. The search view (slot 2) and the list (slot 3)
        // carry expressions and are located by tag.
        sViewsWithIds.put(R.id.top_bar, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root LinearLayout 0, top bar 1, search view 2, list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so the slots go in as 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[3]
            , (com.zalvodex.lib_common.widget.search.SearchView) bindings[2]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Starts the flags at 0x8, so the first bind pushes both the callback and the adapter even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which both checks in executeBindings (0xc
                // and 0xa) include.
                mDirtyFlags = 0x8L;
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
            setVm((com.galbenor.module_home.page.state.TopicListViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.zalvodex.lib_common.widget.search.SearchView.SearchCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_home.page.state.TopicListViewModel Vm) {
        // Sets no bit, because nothing in executeBindings reads the view model.
        this.mVm = Vm;
    }
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.zalvodex.lib_common.widget.search.SearchView.SearchCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Example: from 0 the flags become 0x4. Since 0x4 & 0xc is nonzero and 0x4 & 0xa is
            // zero, only the search view is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Always false, since no observed fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under one lock lets a setter that runs during the
            // update queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        com.zalvodex.lib_common.widget.search.SearchView.SearchCallback callback = mCallback;
        // 0xc is 0x4 | 0x8: either the callback changed or everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            com.galbenor.module_home.page.adapter.SearchBindAdapter.searchViewCallback(this.searchView, callback);
        }
        // 0xa is 0x2 | 0x8: either the adapter changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
