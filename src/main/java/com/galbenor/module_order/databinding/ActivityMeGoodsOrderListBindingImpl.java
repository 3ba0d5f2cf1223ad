/*
 * Wires the goods order list screen. The constructor maps the inflated views, builds two numbered
 * click callbacks and marks the binding dirty, and the next executeBindings attaches those
 * callbacks to ivBack and tvAfterSeals. setVm and setClick each store a variable, set its dirty
 * bit, notify observers and request a rebind. A click comes back through _internalCallbackOnClick,
 * which dispatches on the callback number to whatever ClickProxy is current. The setters,
 * invalidateAll, hasPendingBindings and executeBindings touch the dirty flags under the instance
 * lock.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

/**
 * Implements OnClickListener.Listener so the numbered callbacks built in the constructor can
 * report clicks back to this object.
 */
public class ActivityMeGoodsOrderListBindingImpl extends ActivityMeGoodsOrderListBinding implements com.galbenor.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no expression to their slot in the bindings array:
        // slide_tab to slot 3, view_pager to slot 5. Slots 0, 1, 2 and 4 are the views found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slide_tab, 3);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMeGoodsOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMeGoodsOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 become the public fields in the order the superclass constructor declares
        // them; slots 0 and 1 are the two LinearLayouts kept privately here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings used to locate the view, once
        // the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivBack.setTag(null);
        this.tvAfterSeals.setTag(null);
        // Stores this binding on the root so later lookups on the same view find this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 2);
        // Must follow the callback creation, because the first executeBindings it schedules
        // attaches those callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x4, the one bit
                // executeBindings checks before attaching listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including vm or click bits that change no view.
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
            setVm((com.galbenor.module_order.order.goods.viewmodel.GoodsOrderViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_order.order.goods.view.GoodsOrderActivity.ClickProxy) variable);
        }
        else {
            // An unknown id returns false and leaves the binding unchanged; a known id with a
            // value of the wrong type throws ClassCastException on the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_order.order.goods.viewmodel.GoodsOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind that follows leaves the views as they are, since executeBindings acts only on
        // bit 0x4 and setVm sets 0x1.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_order.order.goods.view.GoodsOrderActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // Setting click changes no view either: the listeners already attached read mClick when
        // tapped.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is ever
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_order.order.goods.viewmodel.GoodsOrderViewModel vm = mVm;
        com.galbenor.module_order.order.goods.view.GoodsOrderActivity.ClickProxy click = mClick;
        // After setVm and setClick alone the flags are 0x3, and 0x3 & 0x4 = 0, so this block runs
        // only after invalidateAll or the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivBack, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvAfterSeals, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click; with no ClickProxy set, clicks are ignored.
        com.galbenor.module_order.order.goods.view.GoodsOrderActivity.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        // Any sourceId other than the two built in the constructor matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.goAfterSealsOrderListActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
