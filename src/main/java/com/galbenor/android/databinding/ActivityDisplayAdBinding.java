/*
 * Binds the display-ad activity layout to a DisplayAdViewModel and a DisplayAdActivity.ClickProxy.
 * The two protected fields hold whatever was last passed to setVm and setClick.
 * ActivityDisplayAdBindingImpl implements those setters by storing the value and scheduling a
 * rebind. The getters return the fields unchanged, so they give null until a setter runs. Every
 * inflate and bind overload ends in the data-binding library's inflateInternal or bind with
 * R.layout.activity_display_ad, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.android.R;
import com.galbenor.android.page.DisplayAdActivity;
import com.galbenor.android.page.state.DisplayAdViewModel;

public abstract class ActivityDisplayAdBinding extends ViewDataBinding {
  /**
   * Read on each rebind; while it is null, null is passed both for the ad image URL and for the
   * task-time text.
   */
  @Bindable
  protected DisplayAdViewModel mVm;

  /**
   * Target of both click listeners; it is looked up when a click happens, not when the views are
   * bound.
   */
  @Bindable
  protected DisplayAdActivity.ClickProxy mClick;

  protected ActivityDisplayAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable DisplayAdViewModel vm);

  public abstract void setClick(@Nullable DisplayAdActivity.ClickProxy click);

  @Nullable
  public DisplayAdActivity.ClickProxy getClick() {
    return mClick;
  }

  @Nullable
  public DisplayAdViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDisplayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDisplayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayAdBinding>inflateInternal(inflater, R.layout.activity_display_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDisplayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root
    // view, for example through setContentView.
    return ViewDataBinding.<ActivityDisplayAdBinding>inflateInternal(inflater, R.layout.activity_display_ad, null, false, component);
  }

  public static ActivityDisplayAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDisplayAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisplayAdBinding)bind(component, view, R.layout.activity_display_ad);
  }
}
