/*
 * Connects the sign-up layout to its binding. The root's views are mapped into an array, the form
 * container and top bar go to the superclass, and a first bind is scheduled. click and vm are kept
 * in fields but drive nothing on screen, so a bind pass only resets the dirty flags.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Binds the sign-up screen: a top bar and the container the form rows are added to.
 */
public class ActivityApplyActionBindingImpl extends ActivityApplyActionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 and 2 of the bindings array; slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ll_apply_info_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots in all, so the highest index read below is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityApplyActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not the slot order: slot 2, the
        // info container, comes before slot 1, the top bar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root tag and then calling setRootTag leaves this binding attached to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests a rebind. executeBindings then zeroes them, after
        // which hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.ApplyActionActivity.ClickProxy) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.ApplyActionViewModel) variable);
        }
        else {
            // Any id other than click or vm leaves both fields unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.galbenor.module_home.page.ApplyActionActivity.ClickProxy Click) {
        this.mClick = Click;
    }
    public void setVm(@Nullable com.galbenor.module_home.page.state.ApplyActionViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count above is 0), so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
