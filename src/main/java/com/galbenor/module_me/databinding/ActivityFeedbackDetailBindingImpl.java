/*
 * Implements the feedback detail binding by mapping six views from the inflated tree. It passes
 * four of them to the parent, keeps the root and one TextView, and routes that TextView's clicks
 * to ClickProxy.submit(). A long of dirty flags, read and written under synchronized(this),
 * records pending work: bit 0 means the click variable changed and bit 1 means rebind everything.
 * Setters set bits and request a rebind, and executeBindings takes and clears the flags before
 * applying them. The click proxy is read at tap time, so replacing it does not require reattaching
 * the listener.
 */
package com.galbenor.module_me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_me.BR;
import com.galbenor.module_me.R;

public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding implements com.galbenor.module_me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array slots 2 to 5 are found by view id; slots 0 and 1 are located through tags in the
        // layout, so six slots are needed in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tv_editNum, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.view_add_pic, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills an Object[6] indexed by the slots
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.edittext.EditTextPlus) bindings[4]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalvodex.lib_common.widget.ninegrid.AddPicView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used to locate this view once mapping is done; the TextView below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind(root) returns this instance instead
        // of building another.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_me.generated.callback.OnClickListener(this, 1);
        // Sets bit 1 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 already covers every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still queued; this binding includes no child
            // bindings, so no further check is made.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, which lets callers know the variable does not
        // belong to this layout.
        if (BR.click == variableId) {
            setClick((com.galbenor.module_me.mvvm.view.FeedbackDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_me.mvvm.view.FeedbackDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0 is set, and executeBindings checks bit 1 alone, so this call notifies
            // observers but reapplies nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no observable change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding queues a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_me.mvvm.view.FeedbackDetailActivity.ClickProxy click = mClick;

        // After the constructor the flags are 0x2, so the listener is set through the throttling
        // adapter; after only setClick they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galbenor.module_me.mvvm.view.FeedbackDetailActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Taps before setClick, or after setClick(null), do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
