/*
 * Binds the recognize-money screen's layout, which declares no variables. Its 26 views, among them
 * an image, divider lines, row containers, plain text views and two richer text views, are found
 * by id and handed to the parent class. Building the binding maps the views, records the binding
 * on the root and calls invalidateAll. The single bit 0x1 that invalidateAll sets is what
 * hasPendingBindings reports until executeBindings clears it, and that pass binds nothing.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

/**
 * Concrete binding for activity_shop_recognize_money: every view it names is found by its id.
 */
public class ActivityShopRecognizeMoneyBindingImpl extends ActivityShopRecognizeMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 26 hold the mapped views in the order the private constructor casts them, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.line_account_name, 4);
        sViewsWithIds.put(R.id.ll_root, 5);
        sViewsWithIds.put(R.id.rl_account, 6);
        sViewsWithIds.put(R.id.rl_order_info, 7);
        sViewsWithIds.put(R.id.rl_shop_freight, 8);
        sViewsWithIds.put(R.id.rl_shop_integral, 9);
        sViewsWithIds.put(R.id.rl_shop_price, 10);
        sViewsWithIds.put(R.id.top_bar, 11);
        sViewsWithIds.put(R.id.tv_account_name, 12);
        sViewsWithIds.put(R.id.tv_bank_account, 13);
        sViewsWithIds.put(R.id.tv_bank_name, 14);
        sViewsWithIds.put(R.id.tv_copy_bank_name, 15);
        sViewsWithIds.put(R.id.tv_copy_count, 16);
        sViewsWithIds.put(R.id.tv_copy_name_account, 17);
        sViewsWithIds.put(R.id.tv_count, 18);
        sViewsWithIds.put(R.id.tv_many, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_person_num, 21);
        sViewsWithIds.put(R.id.tv_select, 22);
        sViewsWithIds.put(R.id.tv_submit, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.tv_total_price, 25);
        sViewsWithIds.put(R.id.view_line2, 26);
    }
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityShopRecognizeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped ids plus the root slot. This count, the map and the cast list must
        // change together whenever the binding gains or loses an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityShopRecognizeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in the layout, or construction fails
        // with ClassCastException. Slots 20 and 21 expect a different text view type from their
        // TextView neighbours.
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.allen.library.SuperTextView) bindings[20]
            , (com.allen.library.SuperTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        // The flags start with all bits set and are then narrowed to 0x1 by invalidateAll.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so code holding only the view can get back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier flag value is replaced by the
                // full-rebind bit.
                mDirtyFlags = 0x1L;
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
        // Nothing is bound in this layout, so the id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no field change can queue a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. The copy is not used
            // afterwards, since there is nothing to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
