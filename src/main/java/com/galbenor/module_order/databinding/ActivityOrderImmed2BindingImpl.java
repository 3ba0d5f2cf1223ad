/*
 * Connects an order screen's layout to its click handler and holds a view model reference. The
 * views are mapped into a five-slot array: the root and an image view take slots 0 and 1, and the
 * ids in sViewsWithIds give slots 2 to 4. A long bitmask records pending work, and it is read and
 * cleared under the object's lock. invalidateAll sets 0x4, which makes executeBindings attach
 * mCallback1 to the image. A tap arrives at _internalCallbackOnClick, which calls back() on
 * whatever click proxy is set at that moment.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;
import com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter;

public class ActivityOrderImmed2BindingImpl extends ActivityOrderImmed2Binding implements com.galbenor.module_order.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The private constructor casts slots
        // 2, 3 and 4 to RelativeLayout, ProgressBar and X5WebView, so these indices must stay in
        // step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_web, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityOrderImmed2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must cover the highest index used, which is 4. A smaller count would
        // leave the casts in the private constructor out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderImmed2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalvodex.lib_webview.X5WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x2 bit is dropped. Nothing is
                // lost, because executeBindings only tests 0x4.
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
        // Ids other than the two known ones change nothing and return false. A value of the wrong
        // type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.orderImmedViewModel == variableId) {
            setOrderImmedViewModel((com.galbenor.module_order.order.vehicle.viewmodel.OrderImmedViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_order.order.vehicle.view.OrderImmedActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderImmedViewModel(@Nullable com.galbenor.module_order.order.vehicle.viewmodel.OrderImmedViewModel OrderImmedViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind. executeBindings
        // never reads it.
        this.mOrderImmedViewModel = OrderImmedViewModel;
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_order.order.vehicle.view.OrderImmedActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 on its own makes executeBindings do nothing. The proxy is read later, at tap
            // time.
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
            // Copying and zeroing under the lock means a setter running during this pass sets its
            // bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_order.order.vehicle.view.OrderImmedActivity.ClickProxy click = mClick;
        // Only a pass after invalidateAll attaches the listener. For example, setClick alone
        // leaves dirtyFlags at 0x2, and 0x2 & 0x4 is 0, so nothing is attached.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewThrottleBindingAdapter.setViewOnClick(this.mboundView1, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so a later setClick takes effect without attaching the listener again.
        com.galbenor.module_order.order.vehicle.view.OrderImmedActivity.ClickProxy click = mClick;
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // Taps before any click proxy is set, or after it is set to null, do nothing.
        if (clickJavaLangObjectNull) {




            click.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderImmedViewModel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
