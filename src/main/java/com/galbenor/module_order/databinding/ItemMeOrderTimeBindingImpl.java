/*
 * Concrete binding for item_me_order_time that looks its views up once and declares no bindable
 * variables. The constructor has mapBindings walk the root into a 13-slot array, using
 * sViewsWithIds to place each view with an id at a fixed index, with the root LinearLayout at
 * index 0. It then passes the slots to the parent constructor in the parent's parameter order. The
 * dirty flags are guarded by synchronized(this): invalidateAll sets them and requests a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are nonzero.
 */
package com.galbenor.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public class ItemMeOrderTimeBindingImpl extends ItemMeOrderTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; these 12 entries plus the root at slot 0
   * make up the 13 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_order_No, 1);
    sViewsWithIds.put(R.id.tv_order_No, 2);
    sViewsWithIds.put(R.id.tv_copy, 3);
    sViewsWithIds.put(R.id.tv_order_time, 4);
    sViewsWithIds.put(R.id.rl_cancel_time, 5);
    sViewsWithIds.put(R.id.tv_cancel_time, 6);
    sViewsWithIds.put(R.id.rl_pay_time, 7);
    sViewsWithIds.put(R.id.tv_pay_time, 8);
    sViewsWithIds.put(R.id.rl_send_goods_time, 9);
    sViewsWithIds.put(R.id.tv_send_goods_time, 10);
    sViewsWithIds.put(R.id.rl_deal_time, 11);
    sViewsWithIds.put(R.id.tv_deal_time, 12);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemMeOrderTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemMeOrderTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the slots in sViewsWithIds: rl_cancel_time was put at 5, so bindings[5]
    // becomes the first RelativeLayout parameter, rlCancelTime. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has read it, and setRootTag records this binding
    // on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is scheduled.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variables are declared, so the id and value are ignored and every call returns true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever marks this
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock; no expressions are bound, so there are no views
    // to update afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
