/*
 * Binds the info-detail screen's views to a view model, a list adapter and a click proxy, and
 * redraws only what changed. Setters and observable-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views whose masks match. The bits are 0x1 comment count, 0x2 like count, 0x4
 * vm, 0x8 adapter, 0x10 click and 0x20 full invalidation. The three text views get throttled click
 * listeners that route through _internalCallbackOnClick to the current ClickProxy.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots here: refresh layout 5,
        // top bar 6, bottom bar 7. Slots 0 to 4 hold the root and the views found by their layout
        // tags, which makes the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 for vm.commentCount and index 1
        // for vm.likeCount, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views; setRootTag then marks
        // the root as belonging to this binding.
        this.rlRoot.setTag(null);
        this.rv.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full redraw, because every mask tested in
                // executeBindings includes it.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.InfoDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.InfoDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.state.InfoDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // vm feeds both counters, so 0x4 is part of both the 0x25 and the 0x26 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.InfoDetailActivity.ClickProxy Click) {
        // The listeners read mClick at the moment of the tap, so a new proxy takes effect on the
        // next tap even before the rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommentCount(androidx.databinding.ObservableField<java.lang.String> VmCommentCount, int fieldId) {
        // Only a whole-value change marks the comment count dirty; any other field id returns
        // false and triggers no rebind.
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
            // Because the flags are swapped to 0 under the lock, a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentCount = null;
        com.galbenor.module_home.page.state.InfoDetailViewModel vm = mVm;
        java.lang.String vmLikeCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmLikeCount = null;
        com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter adapter = mAdapter;
        com.galbenor.module_home.page.InfoDetailActivity.ClickProxy click = mClick;

        // 0x27 is the union of the comment mask (0x25) and the like mask (0x26); the inner test
        // narrows it to the comment count.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                if (vm != null) {
                    // read vm.commentCount
                    vmCommentCount = vm.getCommentCount();
                }
                // Registering field 0 makes later set calls on commentCount reach onFieldChange.
                // With a null vm the registration is cleared and the text below becomes null.
                // Example: setting vm.commentCount to "12" sets 0x1, 0x1 & 0x25 is non-zero, so
                // the next pass writes "12" into tvCommentNum.
                updateRegistration(0, vmCommentCount);


                if (vmCommentCount != null) {
                    // read vm.commentCount.get()
                    vmCommentCountGet = vmCommentCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {



                if (vm != null) {
                    // read vm.likeCount
                    vmLikeCount = vm.getLikeCount();
                }
                // Works the same way for field 1: a change to likeCount sets 0x2 and refreshes
                // only tvLike.
                updateRegistration(1, vmLikeCount);


                if (vmLikeCount != null) {
                    // read vm.likeCount.get()
                    vmLikeCountGet = vmLikeCount.get();
                }
        }
        // The adapter is pushed to rv only on a full invalidation or after setAdapter (0x8).
        if ((dirtyFlags & 0x28L) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
        // The click listeners are fixed objects, so they are attached once per full invalidation
        // and never on partial updates.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvComment, this.mCallback30);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvCommentNum, this.mCallback31);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvLike, this.mCallback32);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, vmCommentCountGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, vmLikeCountGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbenor.module_home.page.InfoDetailActivity.ClickProxy click = mClick;
        // Each case checks the proxy for null, so a tap before setClick, or after the proxy is set
        // to null, does nothing.
        boolean androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick = false;

        switch(sourceId) {
            case 1: {
                // Listener ClickProxy.writeComment != null
                androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick = (click) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick) {
                    // listener callback
                    click.writeComment();

                }
                break;
            }
            case 2: {
                // Listener ClickProxy.toCommentPosition != null
                androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick = (click) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick) {
                    // listener callback
                    click.toCommentPosition();

                }
                break;
            }
            case 3: {
                // Listener ClickProxy.requestLike != null
                androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick = (click) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick) {
                    // listener callback
                    click.requestLike();

                }
                break;
            }
        }
    }
}
