/*
 * Concrete binding for include_item_user that finds its views once and afterwards has nothing to
 * update. The static table maps each view id to a slot in the array that mapBindings fills. The
 * private constructor passes those slots to the parent in the parent's parameter order. The
 * remaining methods follow the dirty-flag protocol that ViewDataBinding expects, even though
 * executeBindings only clears the flag.
 */
package com.galbenor.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public class IncludeItemUserBindingImpl extends IncludeItemUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the layout root, which is found by its tag, so the numbering starts
        // at 1 and mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.rl_top_one, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_hall_fame, 4);
        sViewsWithIds.put(R.id.tv_author_name, 5);
        sViewsWithIds.put(R.id.tv_car_type, 6);
        sViewsWithIds.put(R.id.attention_view, 7);
        sViewsWithIds.put(R.id.line_view, 8);
    }

    public IncludeItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvodex.lib_common.widget.AttentionView) bindings[7]
            , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalvodex.lib_common.widget.tagtextview.TagTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tag the root carried. setRootTag then records this binding on root, so
        // a later bind of root can find it.
        this.llUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any invalidation marks the whole binding dirty, and
                // requestRebind schedules executeBindings.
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
        // Reports every variable id as set and stores nothing; no field in this binding holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a concurrent invalidateAll set the flag
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
