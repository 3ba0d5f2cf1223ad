/*
 * Connects the near-location screen's views to a view model, two list adapters and a search
 * callback. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. The view model's isStartSearch observable is tracked as local field 0,
 * so a change to it sets bit 0 and re-runs the search-content visibility binding.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityLocationNearBindingImpl extends ActivityLocationNearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // top_bar is found by id and stored in slot 5 of the bindings array, the slot the
        // constructor passes on as the TopBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLocationNearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array mapBindings fills, slots 0 through 5, with slot 0
        // the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLocationNearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields this binding tracks, here only
        // vm.isStartSearch with id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalvodex.lib_common.widget.search.SearchView) bindings[1]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[5]
            );
        this.flSearchContent.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rv.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so setting it alone
                // re-runs all four bindings, for example 0x20 & 0x24 is nonzero.
                mDirtyFlags = 0x20L;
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
        // Unknown ids leave variableSet false, which tells the caller the variable is not part of
        // this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.LocationViewModel) variable);
        }
        else if (BR.searchAdapter == variableId) {
            setSearchAdapter((com.galbenor.module_home.page.adapter.LocationAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.galbenor.module_home.page.adapter.LocationAdapter) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.zalvodex.lib_common.widget.search.SearchView.SearchCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only falls inside mask 0x23, so a new view model re-evaluates the search-content
     * visibility and leaves the adapters and callback untouched.
     */
    public void setVm(@Nullable com.galbenor.module_home.page.state.LocationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only matches mask 0x24, so only recyclerView gets the new adapter.
     */
    public void setSearchAdapter(@Nullable com.galbenor.module_home.page.adapter.LocationAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only matches mask 0x28, so only rv gets the new adapter.
     */
    public void setAdapter(@Nullable com.galbenor.module_home.page.adapter.LocationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only matches mask 0x30, so only searchView's callback is rebound.
     */
    public void setCallback(@Nullable com.zalvodex.lib_common.widget.search.SearchView.SearchCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsStartSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsStartSearch(androidx.databinding.ObservableField<java.lang.Boolean> VmIsStartSearch, int fieldId) {
        // ObservableField reports each set as a whole-object change, so every new isStartSearch
        // value marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a setter called while bindings run sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsStartSearch = null;
        java.lang.Boolean vmIsStartSearchGet = null;
        com.galbenor.module_home.page.state.LocationViewModel vm = mVm;
        boolean vmIsStartSearch1 = false;
        com.galbenor.module_home.page.adapter.LocationAdapter searchAdapter = mSearchAdapter;
        com.galbenor.module_home.page.adapter.LocationAdapter adapter = mAdapter;
        com.zalvodex.lib_common.widget.search.SearchView.SearchCallback callback = mCallback;

        // 0x23 covers isStartSearch, vm and the forced-refresh bit, all of which can change the
        // visibility value.
        if ((dirtyFlags & 0x23L) != 0) {


                if (vm != null) {
                    // read vm.isStartSearch()
                    vmIsStartSearch = vm.isStartSearch();
                }
                // Registering on every pass moves the listener to the current view model's field,
                // or drops it when the view model or field is null.
                updateRegistration(0, vmIsStartSearch);


                if (vmIsStartSearch != null) {
                    // read vm.isStartSearch().get()
                    vmIsStartSearchGet = vmIsStartSearch.get();
                }
                // read safeUnbox(vm.isStartSearch().get())
                vmIsStartSearch1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsStartSearchGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Example: after setVm the flags are 0x2, and 0x2 & 0x23 is nonzero, so this runs
            // while 0x2 & 0x24 is zero and recyclerView is skipped.
            com.zalvodex.lib_common.binding.CommonBindingAdapter.visible(this.flSearchContent, vmIsStartSearch1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, searchAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.galbenor.module_home.page.adapter.SearchBindAdapter.searchViewCallback(this.searchView, callback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isStartSearch
        flag 1 (0x2L): vm
        flag 2 (0x4L): searchAdapter
        flag 3 (0x8L): adapter
        flag 4 (0x10L): callback
        flag 5 (0x20L): null
    flag mapping end*/
}
