/*
 * Concrete binding for item_coupon. It finds all eighteen id-bearing views in one pass through
 * mapBindings, hands them to the ItemCouponBinding constructor, and keeps a dirty-flag word for
 * the rebind cycle of ViewDataBinding. The layout declares no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 * Access to the flags is synchronized on the instance so that setting and clearing them from
 * separate calls cannot interleave.
 */
package com.galbenor.module_me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import me.grantland.widget.AutofitTextView;

public class ItemCouponBindingImpl extends ItemCouponBinding {

  /**
   * Null because the layout pulls in no other layouts through include tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the ids take slots 1 through 18.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_coupon, 1);
    sViewsWithIds.put(R.id.ll_couponid, 2);
    sViewsWithIds.put(R.id.tv_couponid, 3);
    sViewsWithIds.put(R.id.img_bt_clip, 4);
    sViewsWithIds.put(R.id.ll_price, 5);
    sViewsWithIds.put(R.id.tv_coupontule, 6);
    sViewsWithIds.put(R.id.dotted_line, 7);
    sViewsWithIds.put(R.id.left_half, 8);
    sViewsWithIds.put(R.id.right_half, 9);
    sViewsWithIds.put(R.id.tip_status, 10);
    sViewsWithIds.put(R.id.ll_dealar, 11);
    sViewsWithIds.put(R.id.tv_couponname, 12);
    sViewsWithIds.put(R.id.tv_times, 13);
    sViewsWithIds.put(R.id.coupon_dotted_line_2, 14);
    sViewsWithIds.put(R.id.iv_read, 15);
    sViewsWithIds.put(R.id.expand_text_view, 16);
    sViewsWithIds.put(R.id.expandable_text, 17);
    sViewsWithIds.put(R.id.expand_collapse, 18);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size, made of the root at index 0 plus the eighteen entries of
    // sViewsWithIds. A slot whose view is not found stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parameter order of the superclass constructor, not slot order. For
    // example, the first view argument, couponDottedLine2, comes from slot 14, so changing
    // sViewsWithIds means changing the matching index here.
    super(bindingComponent, root, 0
      , (View) bindings[14]
      , (View) bindings[7]
      , (android.widget.ImageButton) bindings[18]
      , (com.ms.square.android.expandabletextview.ExpandableTextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[15]
      , (View) bindings[8]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[5]
      , (View) bindings[9]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (me.grantland.widget.AutofitTextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag on the root. setRootTag then stores this binding on root so that later
    // lookups on that view return this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind pass is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout has no variables, and any nonzero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This starts out true, because mDirtyFlags begins as all ones and stays nonzero until
    // executeBindings clears it.
    synchronized(this) {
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock. Because nothing in the layout depends on them,
    // resetting them to zero is the whole effect.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
