/*
 * Binding implementation for the start page. mapBindings collects the root, the tab page holder
 * and the bottom tab bar into three slots, and the constructor passes the two named views to
 * ActivityStartBinding. It then marks a full rebind, which executeBindings settles by clearing the
 * dirty flags. setVm stores the model without scheduling anything.
 */
package com.galbenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.android.BR;
import com.galbenor.android.R;
import com.galbenor.android.page.state.StartViewModel;
import com.zalvodex.lib_common.widget.tab.FragmentTabView;
import com.zalvodex.lib_common.widget.tab.bottom.TabBottomLayout;

/**
 * The layout binds no expression: the tab bar and the page holder are found by id and vm is only
 * kept.
 */
public class ActivityStartBindingImpl extends ActivityStartBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the mapBindings array; the root takes 0, so the tab page holder is 1 and
    // the tab bar is 2.
    sViewsWithIds.put(R.id.fragment_tab_view, 1);
    sViewsWithIds.put(R.id.tab_bottom, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root and the two views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, and the views are passed in the order the base constructor declares: page
    // holder, then tab bar.
    super(bindingComponent, root, 0
        , (FragmentTabView) bindings[1]
        , (TabBottomLayout) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the whole binding pending; hasPendingBindings reports true until executeBindings
        // clears it.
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
      // Any other variable id returns false.
      if (BR.vm == variableId) {
        setVm((StartViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable StartViewModel Vm) {
    // No dirty bit is set and no rebind is requested.
    this.mVm = Vm;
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
      // Copying and zeroing under the lock ends the pending state in one step.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
