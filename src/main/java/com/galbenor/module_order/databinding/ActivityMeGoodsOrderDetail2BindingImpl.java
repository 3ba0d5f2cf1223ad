/*
 * Binds the goods order detail screen. It maps seven slots, with the RelativeLayout root as slot 0
 * and rlRoot, and passes the back icon, both includes, the list and the title to the parent. Taps
 * on ivBack reach the click proxy's back through source 1, and the adapter variable is handed to
 * rv through RecyclerViewBindingAdapter.setAdapter. Setters set bits in mDirtyFlags and schedule a
 * pass. Invalidation, pending checks, the lifecycle owner and each pass are also forwarded to both
 * includes.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

public class ActivityMeGoodsOrderDetail2BindingImpl extends ActivityMeGoodsOrderDetail2Binding implements com.galbenor.module_order.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots. The bottom-button and countdown includes sit inside slot 1 and
        // land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"item_goods_order_detail_button", "iten_goods_order_count_down"},
            new int[] {3, 4},
            new int[] {com.galbenor.module_order.R.layout.item_goods_order_detail_button, com.galbenor.module_order.R.layout.iten_goods_order_count_down});
        // Only tv_title is found by id, in slot 6. The back icon and list in slots 2 and 5 are
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMeGoodsOrderDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMeGoodsOrderDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.galbenor.module_order.databinding.ItemGoodsOrderDetailButtonBinding) bindings[3]
            , (com.galbenor.module_order.databinding.ItenGoodsOrderCountDownBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zalvodex.lib_common.recyclerview.DRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // rlRoot is slot 0, the root itself, so there is no separate root field. Only the
        // LinearLayout in slot 1 needs one.
        this.rlRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivBack.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galbenor.module_order.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. executeBindings tests it alone for the back
                // listener, and together with 0x4 for the adapter.
                mDirtyFlags = 0x8L;
        }
        includeBottom.invalidateAll();
        includeCountDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending changes makes this binding report pending too.
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeCountDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted. For example, BR.adapter goes to setAdapter, and any other id
        // returns false.
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity.ClickProxy) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks the adapter, which the next pass re-applies to rv.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
        includeCountDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel vm = mVm;
        com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity.ClickProxy click = mClick;
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        // The back listener is attached only on a full refresh. setClick alone sets 0x2, which
        // does not re-run this step.
        if ((dirtyFlags & 0x8L) != 0) {
            com.zalvodex.lib_common.binding.ViewThrottleBindingAdapter.setViewOnClick(this.ivBack, mCallback1);
        }
        // 0xc is 0x4 | 0x8. After setAdapter(a) the flags are 0x4, so 0x4 & 0xc is nonzero and rv
        // gets a. A pass after only setVm (0x1) leaves rv untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.rv, adapter);
        }
        // Both includes run their own pending bindings inside this pass.
        executeBindingsOn(includeBottom);
        executeBindingsOn(includeCountDown);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity.ClickProxy click = mClick;
        // mClick is read when the tap happens. If it is null, the tap does nothing.
        boolean clickJavaLangObjectNull = (click) != (null);
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.back();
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
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
