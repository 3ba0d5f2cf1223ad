/*
 * Connects item_topic to TopicDataItem.ClickProxy: tapping the TextView in slot 2, which has no
 * id, calls toTopicList on the proxy held at tap time. The root LinearLayout is slot 0 and is the
 * same view the base class exposes as llRoot, and the RecyclerView with id rv is slot 1. The
 * constructor builds one OnClickListener with source id 1 and calls invalidateAll, whose 0x2L flag
 * makes the first executeBindings attach that listener. setClick stores the proxy, marks 0x1L and
 * requests a pass that leaves the views unchanged.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Binds item_topic.
 */
public class ItemTopicBindingImpl extends ItemTopicBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv needs an id slot; the clickable text view gets slot 2 by its binding position.
        sViewsWithIds.put(R.id.rv, 1);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, rv and the clickable text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // llRoot is bindings[0], the layout root, so clearing its tag here clears the root's
        // marker.
        this.llRoot.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending 0x1L; that loses nothing, because
                // 0x1L drives no work in executeBindings.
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
        if (BR.click == variableId) {
            // A null variable passes the cast and leaves taps with no proxy to call.
            setClick((com.galbenor.module_home.page.item.TopicDataItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.galbenor.module_home.page.item.TopicDataItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1L has no branch in executeBindings; the new proxy takes effect because the tap
            // handler reads mClick directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            // Taking and zeroing under the lock means a setClick on another thread either lands in
            // this pass or sets a flag for the next one.
            mDirtyFlags = 0;
        }
        // Trace: invalidateAll leaves 0x2L, so 0x2L & 0x2L is nonzero and the listener is
        // attached; a later setClick leaves 0x1L, 0x1L & 0x2L is 0 and the listener already
        // attached stays.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView2, mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.galbenor.module_home.page.item.TopicDataItem.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // False when no proxy was ever set or it was set to null; then the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toTopicList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
