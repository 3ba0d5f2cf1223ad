/*
 * Attaches a list adapter to the RecyclerView of a feed page that sits inside a refresh layout.
 * setAdapter stores the adapter, sets bit 0x2 and asks for a rebind. executeBindings later takes
 * the bits under the lock and passes the adapter to RecyclerViewBindingAdapter.setAdapter. The
 * view model is only stored for getVm. Because the constructor calls invalidateAll, the first pass
 * binds the adapter even if it is still null.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Binds a feed page: the adapter to the list inside the refresh layout.
 */
public class FragmentChildBindingImpl extends FragmentChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id. The root and the RecyclerView fill slots 0 and 2
        // without one.
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }
    // views

    public FragmentChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the RecyclerView is slot 2 and the
        // refresh layout is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.llRoot.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. The adapter check in executeBindings also tests
                // this bit.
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
        // Returns true for the vm and adapter ids. Any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.ChildViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit, so this starts no rebind.
     */
    public void setVm(@Nullable com.galbenor.module_home.page.state.ChildViewModel Vm) {
        this.mVm = Vm;
    }
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the pass uses the latest adapter even if setAdapter
        // ran more than once before it.
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        // The mask 0x6 is the adapter bit (0x2) plus the invalidate-all bit (0x4). After
        // setAdapter the flags are 0x2, and 0x2 & 0x6 = 0x2, so the adapter is set. A lone 0x1 bit
        // gives 0 and skips the call.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
