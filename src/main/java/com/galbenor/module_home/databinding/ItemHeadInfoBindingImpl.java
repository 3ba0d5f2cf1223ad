/*
 * Concrete binding for item_head_info. It maps five slots from the inflated tree: the root, the
 * included user header in slot 1, and three id-only views. It carries no variables and no
 * expressions of its own. Each pass only clears its dirty flags and forwards to the included
 * binding. Invalidation, pending-binding checks and the lifecycle owner are all passed down to
 * that included binding as well.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;

public class ItemHeadInfoBindingImpl extends ItemHeadInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include sits under root slot 0 and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_user"},
            new int[] {1},
            new int[] {com.galbenor.module_home.R.layout.include_item_user});
        // Id-only views for slots 2 to 4, which the constructor hands to the parent's cover,
        // hall-mark and title fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galbenor.module_home.R.id.iv_cover, 2);
        sViewsWithIds.put(com.galbenor.module_home.R.id.iv_hall_mark, 3);
        sViewsWithIds.put(com.galbenor.module_home.R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final com.zalvodex.lib_common.widget.elinkagescroll.view.LLinearLayout mboundView0;

    public ItemHeadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHeadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the included binding, handled as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.galbenor.module_home.databinding.IncludeItemUserBinding) bindings[1]
            , (com.zalvodex.lib_common.widget.image.AutoScaleImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.zalvodex.lib_common.widget.elinkagescroll.view.LLinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so no leftover binding tag
        // remains on it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Schedules the first pass, which in practice rebinds only the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) marks a full refresh. No expression reads it, so its only effect is
                // to make hasPendingBindings report true and cause a pass.
                mDirtyFlags = 0x2L;
        }
        includeUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is stale if either its own bits or the included binding have work pending.
        if (includeUser.hasPendingBindings()) {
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
        // The lifecycle owner is passed to the include so its observers follow the same owner.
        includeUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUser((com.galbenor.module_home.databinding.IncludeItemUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeUser(com.galbenor.module_home.databinding.IncludeItemUserBinding IncludeUser, int fieldId) {
        // Only whole-binding notifications (BR._all) mark the include. Returning true makes the
        // base class request a rebind.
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
        synchronized(this) {
            // Flags are taken and cleared under the lock, even though no expression here reads
            // them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass: run the included binding's pending updates.
        executeBindingsOn(includeUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeUser
        flag 1 (0x2L): null
    flag mapping end*/
}
