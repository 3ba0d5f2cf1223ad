/*
 * Concrete binding for shop_item_comment: it looks up the layout's views by id, passes them to
 * ShopItemCommentBinding and keeps the ViewDataBinding dirty-flag cycle. sViewsWithIds maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 holding the root
 * LinearLayout. The private constructor then casts each slot to the parameter type the parent
 * expects. It observes no fields (the local field count passed is 0), and executeBindings only
 * resets the flags, so a rebind leaves the views as they are.
 */
package com.galbenor.module_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public class ShopItemCommentBindingImpl extends ShopItemCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must agree with the casts in the private constructor; R.id.rv at slot 8, for
    // example, becomes the RecyclerView argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.rl_top_one, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.tv_author_name, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.ratingBar, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.rv, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ShopItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: slots 1 to 8 come from sViewsWithIds, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ShopItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.zalvodex.lib_common.widget.image.ShapedImageView) bindings[3]
      , (android.widget.RatingBar) bindings[6]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones starting value of the field.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and reset under the lock so that flags set by a concurrent invalidateAll are not
        // lost between the two steps.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
