/*
 * Binding implementation for the guide splash layout. mapBindings collects the root and the pager,
 * indicator and enter text into a four-slot array, and the private constructor hands those views
 * to the base class. The constructor then marks a full rebind. Because no expression reads vm,
 * executeBindings only clears the pending flags.
 */
package com.galbenor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbenor.android.BR;
import com.galbenor.android.R;
import com.galbenor.android.page.state.GuideViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The layout binds no expression: the three views are found by id and vm is only kept.
 */
public class ActivityGuideSplashBindingImpl extends ActivityGuideSplashBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the array from mapBindings; slot 0 is the root, so the id'd
    // views take 1 to 3.
    sViewsWithIds.put(R.id.pager_main_guide, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.img_main_enter, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityGuideSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGuideSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observable is tracked and onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (MagicIndicator) bindings[2]
        , (ViewPager2) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit; any non-zero value makes hasPendingBindings true until
        // executeBindings zeroes it.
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
      // Any other id returns false, telling the caller this layout has no such variable.
      if (BR.vm == variableId) {
        setVm((GuideViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable GuideViewModel Vm) {
    // Only stores the model: no dirty bit is set and no rebind is requested.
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
      // Read and zeroed under the same lock that invalidateAll and hasPendingBindings take, which
      // ends the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
