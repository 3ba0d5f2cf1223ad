/*
 * Builds the after-order detail binding from a 19-slot array. sViewsWithIds maps view IDs to slots
 * and sIncludes places the goods-details include at slot 5 inside the container at slot 2, and the
 * constructor casts each slot into a field. Pending work is kept as bits in mDirtyFlags, read and
 * written while locked on this. setAdapter sets 0x4 and invalidateAll sets 0x10, and both request
 * a rebind. executeBindings takes a snapshot of the flags, clears them, pushes the adapter to
 * recyclerView when either bit is set, and then runs the included binding.
 */
package com.galbenor.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

public class ActivityAfterOrderDetailBindingImpl extends ActivityAfterOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots cover bindings indices 0 to 18, the highest index used in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 2 holds the include tag for item_after_order_goods_details, and its binding is
        // stored at index 5.
        sIncludes.setIncludes(2, 
            new String[] {"item_after_order_goods_details"},
            new int[] {5},
            new int[] {R.layout.item_after_order_goods_details});
        // Only views with an android:id are listed. Slots 0 to 3 hold views without IDs that
        // mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_control, 4);
        sViewsWithIds.put(R.id.top_bar, 6);
        sViewsWithIds.put(R.id.title_sp_line, 7);
        sViewsWithIds.put(R.id.fl_root, 8);
        sViewsWithIds.put(R.id.tv_after_explain, 9);
        sViewsWithIds.put(R.id.ll_follow, 10);
        sViewsWithIds.put(R.id.rv_follow, 11);
        sViewsWithIds.put(R.id.tv_refund_type, 12);
        sViewsWithIds.put(R.id.tv_order_num, 13);
        sViewsWithIds.put(R.id.tv_apply_time, 14);
        sViewsWithIds.put(R.id.tv_reason, 15);
        sViewsWithIds.put(R.id.tv_integral, 16);
        sViewsWithIds.put(R.id.rl_refund, 17);
        sViewsWithIds.put(R.id.tv_bank, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slots 1 and 2 are kept only so their binding tags can be cleared, and nothing else reads
     * them.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    public ActivityAfterOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because a constructor
        // must call this(...) or super(...) first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAfterOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: goodsDetail is local field 0, which onFieldChange routes to
        // onChangeGoodsDetail.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.galbenor.module_order.databinding.ItemAfterOrderGoodsDetailsBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[7]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so a later scan does not
        // mistake it for a binding target.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view returns
        // it.
        setRootTag(root);
        // Sets the first rebind bit so the initial executeBindings applies the adapter even though
        // no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any bits set earlier are dropped, leaving only 0x10, which
                // executeBindings handles alongside 0x4.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own values are reapplied on the next
        // pass.
        goodsDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting. Otherwise the answer depends on the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Defaults to true. Only an ID outside vm, adapter and click reaches the else branch and
        // returns false, so the caller can tell the variable is not on this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galbenor.module_order.order.after.viewmodel.AfterOrderDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalvodex.lib_common.recyclerview.MultipleAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.galbenor.module_order.order.after.view.AfterOrderDetailActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbenor.module_order.order.after.viewmodel.AfterOrderDetailViewModel Vm) {
        // Stores the reference for getVm only. Unlike setAdapter, it sets no dirty bit and
        // requests no rebind.
        this.mVm = Vm;
    }
    public void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 marks the adapter as changed. For example, with flags at 0, setting an adapter
            // leaves 0x4, and 0x4 & 0x14 is non-zero, so the next pass binds it.
            mDirtyFlags |= 0x4L;
        }
        // Tells registered property callbacks that the adapter variable has a new value.
        notifyPropertyChanged(BR.adapter);
        // Schedules executeBindings. It is not run inline, so several setter calls in a row share
        // one pass.
        super.requestRebind();
    }
    public void setClick(@Nullable com.galbenor.module_order.order.after.view.AfterOrderDetailActivity.ClickProxy Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        this.goodsDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsDetail((com.galbenor.module_order.databinding.ItemAfterOrderGoodsDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsDetail(com.galbenor.module_order.databinding.ItemAfterOrderGoodsDetailsBinding GoodsDetail, int fieldId) {
        // Only the all-fields ID dirties this binding. A change to a single property of
        // goodsDetail returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes hasPendingBindings report work. executeBindings does not test
                    // this bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them inside one lock, so a setter running concurrently sets
        // bits for the next pass rather than being lost in this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter = mAdapter;
        // 0x14 combines the adapter bit 0x4 and the invalidate bit 0x10. Either one, including the
        // constructor's 0x10, pushes the current adapter, which may be null.
        if ((dirtyFlags & 0x14L) != 0) {
                com.zalvodex.lib_common.binding.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Applies the included layout's pending bindings after this layout's own bindings.
        executeBindingsOn(goodsDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
