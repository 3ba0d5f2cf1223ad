/*
 * Implements the join-hall-of-fame binding. It finds the root and the join text view, attaches one
 * throttled click listener to the join view on a full invalidation, and forwards taps to the
 * current ClickProxy's join method. No observable fields are watched, so the flags come only from
 * invalidateAll (0x4) and setClick (0x2). The view model is stored without triggering any redraw.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

public class ActivityJoinHallFameBindingImpl extends ActivityJoinHallFameBinding implements com.galbenor.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar is mapped by id; the root (slot 0) and tvJoin (slot 1) are found by
        // layout tags, which gives the 3 slots passed to mapBindings.
        sViewsWithIds.put(R.id.top_bar, 2);
    }
    /**
     * All bits start set, so hasPendingBindings reports work until the first binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityJoinHallFameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityJoinHallFameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.galbenor.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only a full invalidation attaches
                // the listener.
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
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_home.page.state.JoinHallFameViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_home.page.JoinHallFameActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_home.page.state.JoinHallFameViewModel Vm) {
        // vm is only stored: executeBindings reads nothing from it, so no flag is set and no
        // rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_home.page.JoinHallFameActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x2 and requests a rebind, but the pass attaches nothing new; the listener
            // picks up mClick at tap time.
            mDirtyFlags |= 0x2L;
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
            // Because the flags are read and zeroed under the lock, a later invalidateAll
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_home.page.JoinHallFameActivity.ClickProxy click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvJoin, this.mCallback29);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbenor.module_home.page.JoinHallFameActivity.ClickProxy click = mClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick = false;

        // Listener ClickProxy.join != null
        androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick = (click) != (null);
        // With a null proxy, whether before setClick or after it is cleared, a tap does nothing.
        if (androidxDatabindingViewDataBindingSafeUnboxClickMapClickHasClick) {
            // listener callback
            click.join();

        }
    }
}
