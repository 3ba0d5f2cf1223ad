/*
 * Connects activity_point_description's top bar and web view to the superclass fields. With no
 * variables declared, invalidateAll, hasPendingBindings and executeBindings just set, test and
 * clear one dirty bit. The constructor maps the views, tags the root and schedules the first pass.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

/**
 * Concrete binding for activity_point_description: every view it names is found by its id.
 */
public class ActivityPointDescriptionBindingImpl extends ActivityPointDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two ids are mapped, to slots 1 and 2; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityPointDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = the root plus the top bar and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPointDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be the TopBar and slot 2 the X5WebView, matching the puts above.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[1]
            , (com.zalvodex.lib_webview.X5WebView) bindings[2]
            );
        // invalidateAll replaces this with 0x1 a few steps later.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole bit, standing for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A set bit means a pass is scheduled but has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without keeping the value.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects are bound, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After the flags are zeroed under the lock, hasPendingBindings reports false; no view
            // is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
