/*
 * Concrete binding that fills the base class's view fields, attaches one click listener to the
 * bottom bar and pushes the adapter into the recycler. setAdapter and setClick OR bits into
 * mDirtyFlags and request a rebind, and executeBindings applies only the parts whose bits are set.
 * Clicks on the bottom bar go to _internalCallbackOnClick, which calls reply on whatever click
 * proxy is stored at that moment. setVm stores the model without scheduling anything.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The top bar and comment text are found by id and stored in slots 3 and 4; slots 0 to 2
        // are found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.tv_comment, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root RelativeLayout, 1 the recycler, 2 the bottom RelativeLayout, 3
        // the TopBar and 4 the comment TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[1]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottom.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0x8 and 0xa, so a full pass attaches the click listener and
                // sets the adapter.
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
        // Returns false for ids this layout does not declare.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.CommentDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.CommentDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.state.CommentDetailViewModel Vm) {
        // Sets no dirty bit, so changing vm does not refresh any view.
        this.mVm = Vm;
    }
    @Override
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.CommentDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // This bit is not in any executeBindings mask, because the listener reads mClick when
            // a click happens; setting click only has to store it.
            mDirtyFlags |= 0x4L;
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
            // Taken and cleared under the lock so a setter called during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        com.galbenor.module_home.page.CommentDetailActivity.ClickProxy click = mClick;
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on full invalidation. The listener object never changes, so it does not
            // need to be attached again after setClick.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.rlBottom, mCallback34);
        }
        // Example: setAdapter gives 0x2, and 0x2 & 0xa is nonzero, so the adapter is set; setClick
        // alone gives 0x4, which matches neither mask.
        if ((dirtyFlags & 0xaL) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the proxy at click time, so a click before setClick, or after setClick(null), does
        // nothing. sourceId is not checked.
        com.galbenor.module_home.page.CommentDetailActivity.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.reply();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): adapter
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
