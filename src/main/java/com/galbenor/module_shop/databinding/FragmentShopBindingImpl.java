/*
 * Implements the shop fragment binding. It resolves the layout's views into fields and records
 * changed bindable variables in a bit mask. In executeBindings it then puts the adapter into
 * recyclerView and a throttled click listener onto rlSearch. Setters set a dirty bit and request a
 * rebind. executeBindings later takes and clears the mask under the same lock and applies only the
 * parts whose bits are set. Clicks on rlSearch come back through _internalCallbackOnClick, which
 * reads the current click proxy at click time and calls toSearch on it.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_shop.BR;
import com.galbenor.module_shop.R;

public class FragmentShopBindingImpl extends FragmentShopBinding implements com.galbenor.module_shop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array handed to the constructor, for example
        // R.id.refresh_layout to slot 6, which is cast there to SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_root_home_search, 3);
        sViewsWithIds.put(R.id.tv_search_title, 4);
        sViewsWithIds.put(R.id.iv_publish, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }
    /**
     * Single listener instance, created once in the constructor, that routes clicks back to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots, one per view the superclass constructor
        // receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags these three views carried, so they end up with no tag.
        this.llRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.rlSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_shop.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty bit so the first pass applies both the adapter and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already selects every binding in
                // executeBindings; both masks there include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the setters and executeBindings also touch; any set
        // bit means a rebind is still pending.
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
        // Unknown ids fall through to false, so a caller can tell the variable does not belong to
        // this layout.
        if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_shop.page.ShopFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reapply the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_shop.page.ShopFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is set, but neither mask in executeBindings tests it, so a new click proxy
            // causes no view update; the callback reads mClick when a click arrives instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask as one step, so a setter that runs during this pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        com.galbenor.module_shop.page.ShopFragment.ClickProxy click = mClick;
        // Mask 0x5 covers a changed adapter or a full invalidation. For example, after setAdapter
        // alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the adapter is set, while 0x1 & 0x4 is
        // zero, so the listener is left in place.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation, because mCallback1 itself never
            // changes.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.rlSearch, mCallback1);
        }
    }
    // callback impl methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galbenor.module_shop.page.ShopFragment.ClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // A null proxy makes the click do nothing; sourceId is not checked, since mCallback1, with
        // id 1, is the only callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.toSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
