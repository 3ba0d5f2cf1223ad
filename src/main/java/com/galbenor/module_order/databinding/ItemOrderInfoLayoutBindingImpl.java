/*
 * Concrete binding for item_order_info_layout, which embeds include_step_view_layout inside llStep
 * and otherwise only looks views up. mapBindings fills 11 slots: the root at 0, llStep at 1, the
 * include's binding at 2 and the views with ids at 3 to 10. The dirty flags use two bits, 0x1L for
 * a change reported by includeStep and 0x2L for a full refresh, all read and written under
 * synchronized(this). invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on includeStep, so the nested layout follows this binding's state.
 */
package com.galbenor.module_order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbenor.module_order.BR;
import com.galbenor.module_order.R;

public class ItemOrderInfoLayoutBindingImpl extends ItemOrderInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 11 slots; setIncludes records that the view at slot 1 (llStep) holds one
    // include_step_view_layout whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"include_step_view_layout"},
            new int[] {2},
            new int[] {R.layout.include_step_view_layout});
    // Puts the remaining ids at slots 3 to 10, so with the root, llStep and the include every slot
    // from 0 to 10 is accounted for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_car_name, 3);
    sViewsWithIds.put(R.id.iv_car_cover, 4);
    sViewsWithIds.put(R.id.tv_state, 5);
    sViewsWithIds.put(R.id.tv_agreement_2, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_car_version, 8);
    sViewsWithIds.put(R.id.tv_car_config, 9);
    sViewsWithIds.put(R.id.ll_refund, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemOrderInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOrderInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 1 reserves field 0 for includeStep, which onFieldChange handles. The
    // casts follow the slot numbers above; for example, ll_refund was put at 10, so bindings[10]
    // becomes llRefund.
    super(bindingComponent, root, 1
        , (IncludeStepViewLayoutBinding) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    // The tags on llStep and the root are cleared once mapBindings has read them, and setRootTag
    // then records this binding on root.
    this.llStep.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L marks a full refresh; it is kept apart from 0x1L, which onChangeIncludeStep sets.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so the included layout is refreshed in the same pass.
    includeStep.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's own flags are
    // clear.
    if (includeStep.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so the id and value are ignored and every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the nested binding, so both use one lifecycle.
    includeStep.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local field 0 is the includeStep slot reserved by the field count passed to the parent
        // constructor.
        case 0 :
            return onChangeIncludeStep((IncludeStepViewLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeStep(IncludeStepViewLayoutBinding IncludeStep, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1L and returns true; any other field id
    // leaves the flags unchanged and returns false.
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
    // The flags are taken and reset under the lock before the nested work runs, so a change
    // arriving during the run sets them again for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This layout binds no expressions directly; the only work is letting includeStep run its own
    // pending bindings.
    executeBindingsOn(includeStep);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeStep
    flag mapping end*/
}
