/*
 * Binds the order hub screen by attaching a numbered click callback to each of its five views and
 * forwarding each click to the matching ClickProxy method. The constructor maps the seven views,
 * builds callbacks 1 to 5 and calls invalidateAll, and the first executeBindings then sees bit 0x4
 * and attaches the callbacks. setVm and setClick record their variable, set a dirty bit, notify
 * observers and request a rebind, but no view changes from them. Clicks look up mClick at the
 * moment they happen, so a proxy set after binding still receives them.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

/**
 * Implements OnClickListener.Listener so its five callbacks can hand clicks back here with their
 * number.
 */
public class ActivityMeOrderBindingImpl extends ActivityMeOrderBinding implements com.galbenor.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Empty: all seven slots of the bindings array are located through binding tags, none by
        // view id alone.
        sViewsWithIds = new android.util.SparseIntArray();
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
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityMeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the two LinearLayouts at 0 and 1, then ivBack and the four order entries at 2
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding markers on all seven mapped views now that they sit in their fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivBack.setTag(null);
        this.tvOrderBuyCar.setTag(null);
        this.tvOrderGoods.setTag(null);
        this.tvOrderFlow.setTag(null);
        this.tvOrderMaintenance.setTag(null);
        // Stores this binding on the root view so later lookups on it return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind; until it runs, hasPendingBindings returns true and no view has
        // a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones field value down to bit 0x4, which is what executeBindings
                // tests before attaching the five listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even a vm or click bit that will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another type for BR.vm or BR.click throws ClassCastException here.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_order.order.vehicle.viewmodel.MyOrderViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_order.order.MyOrderActivity.ClickProxy) variable);
        }
        else {
            // Unrecognised ids are reported with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_order.order.vehicle.viewmodel.MyOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the new view model before the rebind is scheduled; the rebind itself
        // finds only bit 0x1 and skips the listener block.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_order.order.MyOrderActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Changing the proxy needs no view update because the attached callbacks read mClick
            // on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter called mid-pass
            // marks a new pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_order.order.vehicle.viewmodel.MyOrderViewModel vm = mVm;
        com.galbenor.module_order.order.MyOrderActivity.ClickProxy click = mClick;
        // Apart from the all-ones starting value only invalidateAll sets 0x4, so the listeners are
        // attached on the first bind and after later invalidateAll calls, never just because vm or
        // click changed: flags 0x2 give 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivBack, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvOrderBuyCar, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvOrderGoods, mCallback3);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvOrderFlow, mCallback4);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvOrderMaintenance, mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null proxy turns every click into a no-op, for example a tap on tvOrderGoods before
        // setClick has run.
        com.galbenor.module_order.order.MyOrderActivity.ClickProxy click = mClick;
        boolean clickJavaLangObjectNull = (click) != (null);
        // An id outside 1 to 5 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.orderBuyCar();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.orderGoods();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.orderFlow();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.orderMaintenance();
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
