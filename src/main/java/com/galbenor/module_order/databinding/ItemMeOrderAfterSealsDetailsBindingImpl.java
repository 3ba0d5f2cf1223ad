/*
 * Concrete binding for item_me_order_after_seals_details. It finds the layout's views and hands
 * them to the abstract parent, and it has no layout variables or observable fields to update.
 * mapBindings walks the inflated tree into a 12-slot array, using sViewsWithIds to place each view
 * that has an id and putting the root LinearLayout in slot 0. The dirty flag follows the
 * ViewDataBinding cycle: invalidateAll marks the binding as pending and requests a rebind, and
 * executeBindings clears the flag without writing to any view.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_order.R;

public class ItemMeOrderAfterSealsDetailsBindingImpl extends ItemMeOrderAfterSealsDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no included-layout table to pass to
        // mapBindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 11 are used and slot 0
        // belongs to the root, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_afterSaleSn, 1);
        sViewsWithIds.put(R.id.tv_afterSaleType, 2);
        sViewsWithIds.put(R.id.iv_goods_src, 3);
        sViewsWithIds.put(R.id.tv_goods_name, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_goodsTotal, 6);
        sViewsWithIds.put(R.id.tv_refund, 7);
        sViewsWithIds.put(R.id.tv_processStatus, 8);
        sViewsWithIds.put(R.id.tv_processExplain, 9);
        sViewsWithIds.put(R.id.tv_cancel_order, 10);
        sViewsWithIds.put(R.id.tv_order_num, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMeOrderAfterSealsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMeOrderAfterSealsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is tracked. Each cast reads the slot chosen
        // above, for example tv_afterSaleSn was put at 1, so bindings[1] becomes tvAfterSaleSn.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root layout; setRootTag then stores this binding on root so a
        // later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit in use, the invalidate-all bit, because the layout
                // has no variables of its own to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock, so hasPendingBindings reports
            // false afterwards; with no bound expressions, nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
