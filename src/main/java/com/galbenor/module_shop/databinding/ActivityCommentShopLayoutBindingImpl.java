/*
 * Concrete binding for the shop-review layout. It resolves every view into a 19-slot array, hands
 * the slots to the abstract parent, and keeps the included shop-info binding in step with its own
 * state. A single long of dirty bits records what needs rebinding. invalidateAll, onFieldChange
 * and executeBindings each read or write it under a lock on this object, and each also reaches the
 * included binding, so flushing the parent flushes the child. Lifecycle owner changes are passed
 * on the same way.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_shop.BR;
import com.galbenor.module_shop.R;

public class ActivityCommentShopLayoutBindingImpl extends ActivityCommentShopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the container that hosts the include, slot 2 is the
        // included binding, and slots 3 to 18 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Declares that the view in slot 1 contains include_shop_info_layout and that its binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_shop_info_layout"},
            new int[] {2},
            new int[] {R.layout.include_shop_info_layout});
        // Maps each view id to a slot. Each index must match the cast at that slot in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.title_sp_line, 4);
        sViewsWithIds.put(R.id.ll_once, 5);
        sViewsWithIds.put(R.id.ratingBar, 6);
        sViewsWithIds.put(R.id.rl_follow_up, 7);
        sViewsWithIds.put(R.id.tv_title_follow, 8);
        sViewsWithIds.put(R.id.once_ratingBar, 9);
        sViewsWithIds.put(R.id.ll_once_comment_info, 10);
        sViewsWithIds.put(R.id.tv_comment, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.tv_first_or_follow_up, 13);
        sViewsWithIds.put(R.id.tv_input_count, 14);
        sViewsWithIds.put(R.id.et_content, 15);
        sViewsWithIds.put(R.id.view_add_pic, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCommentShopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCommentShopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field id 0 is includeShopInfo, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalvodex.lib_common.widget.edittext.EditTextPlus) bindings[15]
            , (com.galbenor.module_shop.databinding.IncludeShopInfoLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RatingBar) bindings[9]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[4]
            , (com.zalvodex.lib_common.widget.titlebar.TopBar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.zalvodex.lib_common.widget.ninegrid.AddPicView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tags that mapBindings used to find these views without ids. setRootTag then
        // stores this binding on the root so that a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by bit 1. For
                // example, pending 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        includeShopInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here, because
        // executeBindings flushes it.
        if (includeShopInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner as this one.
        includeShopInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShopInfo((com.galbenor.module_shop.databinding.IncludeShopInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShopInfo(com.galbenor.module_shop.databinding.IncludeShopInfoLayoutBinding IncludeShopInfo, int fieldId) {
        // Only a whole-object change (fieldId 0) sets bit 0, so flags 0x2 become 0x3. A change
        // reported with a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(includeShopInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeShopInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
