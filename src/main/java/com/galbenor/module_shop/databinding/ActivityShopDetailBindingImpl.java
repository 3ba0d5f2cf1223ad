/*
 * Binds the shop detail screen: it finds seven views by id, binds a list adapter onto the
 * RecyclerView and routes taps on the customer and enter text views to a click proxy. Two fixed
 * listener objects, each carrying its source number, call back into _internalCallbackOnClick,
 * which reads the current proxy at tap time. Setters mark their bit (click 0x1, adapter 0x2) and
 * invalidateAll marks 0x4. executeBindings reapplies the adapter on 0x2 or 0x4 and installs the
 * throttled click listeners only on 0x4.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.BR;
import com.galbenor.module_shop.R;

/**
 * Concrete binding for activity_shop_detail: every view it names is found by its id.
 */
public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding implements com.galbenor.module_shop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_shop, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.top_bar, 4);
        sViewsWithIds.put(R.id.tv_customer, 5);
        sViewsWithIds.put(R.id.tv_enter, 6);
        sViewsWithIds.put(R.id.tv_ran_out, 7);
    }
    private long mDirtyFlags;
    /**
     * Created once in the constructor with source ids 1 and 2. The id is passed back to
     * _internalCallbackOnClick to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll requests the first pass, which is the
        // pass that installs them.
        mCallback1 = new com.galbenor.module_shop.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_shop.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and it is the only bit that makes executeBindings
                // attach the click listeners.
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
            setClick((com.galbenor.module_shop.page.ShopDetailActivity.ClickProxy) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.galbenor.module_shop.page.ShopDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting this bit triggers a pass, but with flags 0x1 both 0x1 & 0x6 and 0x1 & 0x4
            // are 0, so that pass applies nothing. The new proxy is used from the next tap on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
        // Example: setAdapter leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so the adapter is
        // set while the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, mAdapter);
        }
        // Only on a full rebind, since the listener objects never change; mClick is read on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvCustomer, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvEnter, mCallback2);
        }
    }
    // callback impl methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is copied to a local once, so the null check and the call use the same object.
        // With no proxy set, taps do nothing.
        com.galbenor.module_shop.page.ShopDetailActivity.ClickProxy click = mClick;
        if (click == null) {
            return;
        }
        // Source 1 is the customer view's listener and 2 is the enter view's. Any other id matches
        // no case and is ignored.
        switch (sourceId) {
            case 1:
                click.toCustomer();
                break;
            case 2:
                click.toPlaceOrder();
                break;
        }
    }
}
