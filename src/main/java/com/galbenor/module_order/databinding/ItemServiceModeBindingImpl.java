/*
 * Binds a service-mode row whose three clickable views forward clicks to a ClickProxy set through
 * the click variable. mapBindings fills sixteen slots, and the base class receives slots 2 to 15.
 * The constructor creates three numbered click callbacks and flags a full bind with bit 0x2. In
 * executeBindings that bit attaches the callbacks to rlShop, tvViewCard and tvExpressNumberCopy.
 * When a click arrives, _internalCallbackOnClick reads the current mClick and calls the method
 * chosen by the callback's number, so swapping the proxy needs no rebind.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

public class ItemServiceModeBindingImpl extends ItemServiceModeBinding implements com.galbenor.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7, 12 and 14 are missing from this map; those views are not reached by id, and
        // three views get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.rl_address, 3);
        sViewsWithIds.put(R.id.rl_car_vin, 4);
        sViewsWithIds.put(R.id.rl_consumption_pattern, 5);
        sViewsWithIds.put(R.id.rl_express_number, 6);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_consumption_pattern, 9);
        sViewsWithIds.put(R.id.tv_delivery_way, 10);
        sViewsWithIds.put(R.id.tv_express_number, 11);
        sViewsWithIds.put(R.id.tv_shop, 13);
        sViewsWithIds.put(R.id.tv_vin, 15);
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

    public ItemServiceModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemServiceModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 2 is an ImageView, 3 to 7 are
        // RelativeLayouts and 8 to 15 are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // These three views are the click targets wired in executeBindings; their tags are reset
        // once stored.
        this.rlShop.setTag(null);
        this.tvExpressNumberCopy.setTag(null);
        this.tvViewCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on; callback
        // 2 maps to showCard.
        mCallback2 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, so the first bind never passes a null listener to the
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x2 and drops any pending 0x1, so the next pass
                // reattaches all three listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.click is accepted; a value of another type makes the cast throw
        // ClassCastException, while null passes and is stored.
        if (BR.click == variableId) {
            // Routing through setClick ensures the dirty bit is set and observers are notified.
            setClick((com.galbenor.module_order.order.goods.item.ServiceModeItem.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galbenor.module_order.order.goods.item.ServiceModeItem.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing keeps 0x2 if a full bind is already due; for example, calling setClick before
            // the first frame turns 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the base observable support of the change before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read here, but the views need no update on a click change alone, since the callbacks
        // look up mClick at click time.
        com.galbenor.module_order.order.goods.item.ServiceModeItem.ClickProxy click = mClick;
        // Only the full-bind bit attaches listeners; a later setClick leaves flags at 0x1, so this
        // block is skipped and the existing listeners stay.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view is paired with its numbered callback: 1 for rlShop, 2 for tvViewCard, 3
            // for tvExpressNumberCopy.
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.rlShop, mCallback1);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvViewCard, mCallback2);
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.tvExpressNumberCopy, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the proxy at click time, so the handler uses whatever setClick stored most
        // recently.
        com.galbenor.module_order.order.goods.item.ServiceModeItem.ClickProxy click = mClick;
        // When no proxy has been set, every case below does nothing instead of throwing a
        // NullPointerException.
        boolean clickJavaLangObjectNull = (click) != (null);
        // Any sourceId other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    // Source 1 comes from mCallback1, which is attached to rlShop.
                    click.showShop();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    // Source 2 comes from mCallback2, which is attached to tvViewCard.
                    click.showCard();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    // Source 3 comes from mCallback3, which is attached to tvExpressNumberCopy.
                    click.copyExpressNumber();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
