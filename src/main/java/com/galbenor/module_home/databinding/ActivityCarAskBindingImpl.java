/*
 * Concrete binding that fills the base class's view fields from the inflated layout and pushes the
 * adapter and search callback into their views. setAdapter and setCallback each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes the bits under the lock, clears
 * them, and calls only the binding adapters whose bits are set. setVm only stores the model: it
 * sets no bit, and executeBindings never reads it.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityCarAskBindingImpl extends ActivityCarAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The top bar is located by its id and stored in slot 3; slots 0 to 2 (root, search view,
        // recycler) are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: 0 is the root LinearLayout, 1 the SearchView, 2 the
        // DRecyclerView and 3 the TopBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCarAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[2]
            , (com.zalvodex.lib_common.widget.search.SearchView) bindings[1]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so the tag slot is free
        // once binding is done.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.searchView.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, so the adapter and callback are applied even while both are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 lies in both masks used by executeBindings (0xa
                // and 0xc), so a full pass applies every binding.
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
        // Unknown ids return false rather than throwing, which lets a caller try variable ids that
        // this layout does not have.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.AskViewModel) variable);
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

    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.state.AskViewModel Vm) {
        // No dirty bit and no requestRebind, so a new vm never triggers a pass on its own.
        this.mVm = Vm;
    }
    @Override
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        // Several setter calls before the pass runs merge into one executeBindings, because the
        // bits accumulate with OR.
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.zalvodex.lib_common.widget.search.SearchView.SearchCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never mark anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        com.zalvodex.lib_common.widget.search.SearchView.SearchCallback callback = mCallback;
        // Example: after only setAdapter, dirtyFlags is 0x2; 0x2 & 0xa = 0x2, so the adapter is
        // applied, while 0x2 & 0xc = 0, so the callback is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.galbenor.module_home.page.adapter.SearchBindAdapter.searchViewCallback(this.searchView, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): adapter
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
