/*
 * Binds the remote-control screen's layout. The static id table gives each named view a slot,
 * mapBindings fills a five-slot array with the root in slot 0, and the constructor hands those
 * views to the parent and tags the root. mDirtyFlags records pending work under the instance lock:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. Setting the
 * view model only stores it, so a rebind pass changes no view.
 */
package com.zalvodex.module_control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.module_control.BR;
import com.zalvodex.module_control.R;

/**
 * Concrete binding for activity_remote_control. The layout only sets the remotecontrolviewmodel variable;
 * no view shows an expression, so it looks up views and never writes to them.
 */
public class ActivityRemoteControlBindingImpl extends ActivityRemoteControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because slot 0 holds the root. The 5 passed to mapBindings counts
    // these four views plus the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back_btn, 1);
    sViewsWithIds.put(R.id.tab_remote, 2);
    sViewsWithIds.put(R.id.slide_tab, 3);
    sViewsWithIds.put(R.id.vp, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRemoteControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that id. The views go in the parent's parameter order,
    // not slot order, so slot 3, the tab layout, comes before slot 2.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (com.flyco.tablayout.SlidingTabLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.viewpager.widget.ViewPager) bindings[4]
      );
    // The root stays local to this class because the parent takes no root parameter. Its tag is
    // cleared, and setRootTag then ties the root to this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This leaves mDirtyFlags at 0x2, so hasPendingBindings reports true until the first
    // executeBindings pass clears it.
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
    // For any other id the value is ignored and false is returned. A value of another type fails
    // the cast.
    if (BR.remotecontrolviewmodel == variableId) {
      setRemotecontrolviewmodel((com.zalvodex.module_control.mvvm.viewmodel.RemoteControlViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Unlike invalidateAll, this sets no dirty bit and requests no rebind.
   */
  @Override
  public void setRemotecontrolviewmodel(@Nullable com.zalvodex.module_control.mvvm.viewmodel.RemoteControlViewModel Remotecontrolviewmodel) {
    // Only stores the reference: no view reads the view model.
    this.mRemotecontrolviewmodel = Remotecontrolviewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever marks this binding dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags under the lock makes hasPendingBindings turn false once a pass has run.
    // There is nothing to write.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): remotecontrolviewmodel
      flag 1 (0x2L): null
  flag mapping end*/
}
