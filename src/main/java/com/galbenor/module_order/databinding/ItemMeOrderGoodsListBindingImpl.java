/*
 * Binds an order list row that embeds a goods detail layout alongside a RelativeLayout, seven
 * TextViews and two tagged LinearLayouts. The constructor maps eleven slots, with slot 2 holding
 * the included layout's own binding object. That child is handed to the parent class and is
 * reached through the include field. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, so the outer and inner bindings stay in step. This
 * row has no variables of its own.
 */
package com.galbenor.module_order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

public class ItemMeOrderGoodsListBindingImpl extends ItemMeOrderGoodsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same eleven slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view at slot 1 contains one include. Its binding goes in slot 2, and
        // the layout resource tells mapBindings which binding class to create there.
        sIncludes.setIncludes(1,
            new String[] {"item_me_order_goods_details"},
            new int[] {2},
            new int[] {com.galbenor.module_order.R.layout.item_me_order_goods_details});
        // The id views fill slots 3 to 10. Slot 2 is taken by the include, and slots 0 and 1 by
        // the tagged layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_order_time, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.tv_order_create_time, 5);
        sViewsWithIds.put(R.id.tv_order_state, 6);
        sViewsWithIds.put(R.id.tv_order_time, 7);
        sViewsWithIds.put(R.id.tv_state_left, 8);
        sViewsWithIds.put(R.id.tv_state_middle, 9);
        sViewsWithIds.put(R.id.tv_state_right, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ItemMeOrderGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: two tagged layouts, one include, and eight id views, with indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMeOrderGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds a binding object, not a view. The cast to the included binding's type must
        // match the resource named in sIncludes.
        super(bindingComponent, root, 0
            , (com.galbenor.module_order.databinding.ItemMeOrderGoodsDetailsBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag on the layout that hosts the include.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Because this runs in the constructor, include must already be set, which the parent
        // class handles when it receives slot 2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the child, so one call here forces a full rebind of both levels.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included one is dirty. The included
        // one counts as pending on its own.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is accepted, so the result is always false.
        variableSet = false;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed at this level, so there is never a rebind request.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears this binding's own flags under the lock.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, which clears its flags as well.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
