/*
 * Binds the car-status fragment's layout: a SwipeRefreshLayout root and two image views with ids,
 * in a three-slot array. The constructor hands the views to the parent, tags the root and sets the
 * dirty flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock. The view model passed in is kept but never read during a pass.
 */
package com.zalvodex.module_control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.module_control.BR;
import com.zalvodex.module_control.R;

/**
 * Concrete binding for fragment_car_status. The layout only sets the carstatusviewmodel variable;
 * no view shows an expression, so it looks up views and never writes to them.
 */
public class FragmentCarStatusBindingImpl extends FragmentCarStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Two views with ids take slots 1 and 2, so mapBindings sizes the array at 3, with the root at
    // 0.
    sViewsWithIds.put(R.id.img_switch_show, 1);
    sViewsWithIds.put(R.id.img_history, 2);
  }
  public FragmentCarStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentCarStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // img_history (slot 2) is passed before img_switch_show (slot 1) to match the parent's
    // parameters. Swapping them would give each ImageView field the other view.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[1]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // After this call mDirtyFlags is 0x2, so a pass is pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only this id returns true. A value that is not a CarStatusViewModel fails the cast.
    if (BR.carstatusviewmodel == variableId) {
      setCarstatusviewmodel((com.zalvodex.module_control.mvvm.viewmodel.CarStatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCarstatusviewmodel(@Nullable com.zalvodex.module_control.mvvm.viewmodel.CarStatusViewModel Carstatusviewmodel) {
    // Only stores the reference: no view reads the view model.
    this.mCarstatusviewmodel = Carstatusviewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No case exists, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are zeroed under the same lock hasPendingBindings uses.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): carstatusviewmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
