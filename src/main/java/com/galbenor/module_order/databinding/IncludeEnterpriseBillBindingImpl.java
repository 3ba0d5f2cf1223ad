/*
 * Implements the enterprise bill binding for a layout with no variables. A static table maps each
 * view id to a slot in the array that mapBindings fills while walking the view tree, and the
 * constructor hands those slots to the parent as typed views. The dirty flags follow the base
 * class rebind cycle: invalidateAll sets a bit and requests a rebind, hasPendingBindings reports a
 * nonzero mask, and executeBindings takes and clears the mask without writing to any view.
 */
package com.galbenor.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public class IncludeEnterpriseBillBindingImpl extends IncludeEnterpriseBillBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root LinearLayout,
   * which is found without an entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags in this layout, so there is nothing for mapBindings to bind as a nested
    // binding.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_enterprise_name, 1);
    sViewsWithIds.put(R.id.tv_enterprise_num, 2);
    sViewsWithIds.put(R.id.ll_enterprise_address, 3);
    sViewsWithIds.put(R.id.tv_enterprise_address, 4);
    sViewsWithIds.put(R.id.ll_enterprise_phone, 5);
    sViewsWithIds.put(R.id.tv_enterprise_phone, 6);
    sViewsWithIds.put(R.id.ll_keyboard, 7);
    sViewsWithIds.put(R.id.ll_bank, 8);
    sViewsWithIds.put(R.id.tv_bank_name, 9);
    sViewsWithIds.put(R.id.ll_bank_count, 10);
    sViewsWithIds.put(R.id.tv_bank_count, 11);
    sViewsWithIds.put(R.id.rl_email, 12);
    sViewsWithIds.put(R.id.ll_tv_desc, 13);
    sViewsWithIds.put(R.id.et_email, 14);
    sViewsWithIds.put(R.id.iv_right, 15);
  }

  /**
   * All bits set, so the binding counts as pending from the start; the constructor's invalidateAll
   * then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public IncludeEnterpriseBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Walks root once and collects 16 views: index 0 for the root plus the 15 ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private IncludeEnterpriseBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields, since no observable values are tracked by this binding.
      super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[12]
      , (com.allen.library.SuperTextView) bindings[11]
      , (com.allen.library.SuperTextView) bindings[9]
      , (com.allen.library.SuperTextView) bindings[4]
      , (com.allen.library.SuperTextView) bindings[1]
      , (com.allen.library.SuperTextView) bindings[2]
      , (com.allen.library.SuperTextView) bindings[6]
      );
    // Clears the tag the root was given at inflation so it no longer looks like an unbound view.
    this.llRoot.setTag(null);
    // Stores this binding on the root so a later lookup from that view returns it.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded by the lock because invalidation and execution can come from different threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means invalidateAll has run since the last executeBindings.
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
    // Returning false tells the base class no rebind is needed, since no observable field is
    // registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the mask under the lock makes hasPendingBindings report false after this pass.
        mDirtyFlags = 0;
    }
  }
}
