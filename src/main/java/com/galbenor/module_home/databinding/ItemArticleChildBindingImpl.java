/*
 * Shows a Special in an item_article_child row: its name goes to tvTitle and its introduction to
 * tvInfo. setSpecial, or setVariable with BR.special, stores the object, sets a dirty bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock and writes both
 * texts. A null Special clears both views.
 */
package com.galbenor.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbenor.module_home.BR;
import com.galbenor.module_home.R;

/**
 * Binds item_article_child.
 */
public class ItemArticleChildBindingImpl extends ItemArticleChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_number has no bound expression, so it is found by id at slot 3; tvTitle and tvInfo
        // are found at slots 1 and 2 through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemArticleChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, and slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArticleChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag that let mapBindings find each bound view is cleared once the view is held in a
        // field.
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything stale, and executeBindings treats it like a new Special
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.special, so a caller can tell that an id is not used by this
        // layout; a value of another type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.special == variableId) {
            setSpecial((com.galbenor.module_home.page.pojo.Special) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpecial(@Nullable com.galbenor.module_home.page.pojo.Special Special) {
        this.mSpecial = Special;
        synchronized(this) {
            // The OR keeps a pending full-invalidation bit: for example, 0x2 becomes 0x3 if no
            // binding pass ran in between.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.special);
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
            // Reading and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbenor.module_home.page.pojo.Special special = mSpecial;
        // 0x3 matches a new Special (bit 0) or a full invalidation (bit 1), so with flags 0x3 or
        // either bit alone both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // read special.name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, special != null ? special.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read special.introduce
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, special != null ? special.getIntroduce() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): special
        flag 1 (0x2L): null
    flag mapping end*/
}
