/*
 * Binds the web page layout, which holds a root LinearLayout, a progress bar and an X5WebView. The
 * views are mapped into a three-slot array and the view model is stored. A 64-bit dirty mask,
 * guarded by this object's lock, records whether a rebind is pending, and executeBindings only
 * clears that mask.
 */
package com.zalvodex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvodex.lib_common.BR;
import com.zalvodex.lib_common.R;

/**
 * Concrete binding for the web page. The view model is held but no expression reads it, so a
 * rebind writes nothing to the views.
 */
public class CommonMvvmWebPageBindingImpl extends CommonMvvmWebPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root goes in slot 0, while the progress bar and web view are found by id and placed
        // in slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mProgressBar, 1);
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonMvvmWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonMvvmWebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (com.zalvodex.lib_webview.X5WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit named in the flag mapping below.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zalvodex.lib_common.mvvm.viewmodel.CommonWebViewModel) variable);
        }
        else {
            // Any variable id other than viewModel is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvodex.lib_common.mvvm.viewmodel.CommonWebViewModel ViewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so an invalidateAll that lands
            // afterwards stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
