/*
 * Binds the post-detail screen: the list adapter into the RecyclerView, the view model's comment
 * and like counts into two TextViews, and three click targets to ClickProxy. Setters and
 * observable-field changes set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits under the lock, then updates only the views whose bits are set. Clicks
 * come back through _internalCallbackOnClick with the id each listener was given at construction,
 * and are dropped while no ClickProxy is set.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * It holds the post list, the top bar and the bottom bar with comment and like.
 */
public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are passed to mapBindings for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // the top bar goes to slot 1 and the bottom bar to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.rl_bottom, 3);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array; the private constructor reads slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: commentCount in local slot 0 and likeCount in slot
        // 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[2]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the layout marker that mapBindings used to find the view, so
        // the tag is free for other use.
        this.rlRoot.setTag(null);
        this.rv.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        // Sets every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit for bindings with no variable behind them. Every mask in
                // executeBindings (0x25, 0x26, 0x28, 0x20) includes it, so this one bit forces a
                // full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.DynamicDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.DynamicDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_home.page.state.DynamicDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x4 is in both count masks, 0x25 and 0x26, so a new vm re-reads both
            // counts and re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x8 only matches mask 0x28, so only the RecyclerView adapter is
            // reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_home.page.DynamicDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x10. The click handlers read mClick when a click
            // happens, so a new ClickProxy takes effect without rebinding any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for commentCount, 1 for
        // likeCount. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommentCount(androidx.databinding.ObservableField<java.lang.String> VmCommentCount, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the view
        // dirty; returning true tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLikeCount(androidx.databinding.ObservableField<java.lang.String> VmLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_home.page.state.DynamicDetailViewModel vm = mVm;
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        androidx.databinding.ObservableField<java.lang.String> vmCommentCount = null;
        java.lang.String vmCommentCountGet = null;
        // 0x25 is commentCount (0x1) plus vm (0x4) plus full invalidate (0x20). For example, a set
        // on commentCount alone gives 0x1, which matches this mask but not the like mask 0x26.
        if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.commentCount
                    vmCommentCount = vm.getCommentCount();
                }
                // Points listener slot 0 at the current vm's field, so later changes to that field
                // reach onFieldChange case 0. When vm is null the slot is given null.
                updateRegistration(0, vmCommentCount);

                if (vmCommentCount != null) {
                    // read vm.commentCount.get()
                    vmCommentCountGet = vmCommentCount.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> vmLikeCount = null;
        java.lang.String vmLikeCountGet = null;
        if ((dirtyFlags & 0x26L) != 0) {

                if (vm != null) {
                    // read vm.likeCount
                    vmLikeCount = vm.getLikeCount();
                }
                updateRegistration(1, vmLikeCount);

                if (vmLikeCount != null) {
                    // read vm.likeCount.get()
                    vmLikeCountGet = vmLikeCount.get();
                }
        }
        // Click listeners are only attached on a full invalidate, because the callbacks never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvComment, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvCommentNum, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvLike, mCallback3);
        }
        // 0x28 is adapter (0x8) plus full invalidate (0x20).
        if ((dirtyFlags & 0x28L) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Receives null text when vm or its commentCount field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, vmCommentCountGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeCountGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read at click time, not at bind time, so a null ClickProxy makes the
                // tap do nothing.
                com.galbenor.module_home.page.DynamicDetailActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.writeComment();
                }
                break;
            }
            case 2: {
                com.galbenor.module_home.page.DynamicDetailActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.toCommentPosition();
                }
                break;
            }
            case 3: {
                com.galbenor.module_home.page.DynamicDetailActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.requestLike();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commentCount
        flag 1 (0x2L): vm.likeCount
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
