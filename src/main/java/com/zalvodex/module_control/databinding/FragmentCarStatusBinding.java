/*
 * Typed handle for the fragment_car_status layout, holding a history image, a show-toggle image
 * and a pull-to-refresh container, plus a bindable car-status view model. The static inflate and
 * bind factories either build the views from the layout resource or wrap an existing view. Each
 * overload without a component argument forwards to the deprecated variant with DataBindingUtil's
 * default component.
 */
package com.zalvodex.module_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvodex.module_control.R;
import com.zalvodex.module_control.mvvm.viewmodel.CarStatusViewModel;

public abstract class FragmentCarStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgSwitchShow;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * getCarstatusviewmodel returns this field unchanged; it stays null until an implementation of
   * setCarstatusviewmodel assigns it.
   */
  @Bindable
  protected CarStatusViewModel mCarstatusviewmodel;

  /**
   * The local field count goes straight to the ViewDataBinding constructor, which sizes its table
   * of observed fields from it.
   */
  protected FragmentCarStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHistory, ImageView imgSwitchShow, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistory = imgHistory;
    this.imgSwitchShow = imgSwitchShow;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setCarstatusviewmodel(@Nullable CarStatusViewModel Carstatusviewmodel);

  @Nullable
  public CarStatusViewModel getCarstatusviewmodel() {
    return mCarstatusviewmodel;
  }

  @NonNull
  public static FragmentCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarStatusBinding>inflateInternal(inflater, R.layout.fragment_car_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container until the caller attaches it.
    return ViewDataBinding.<FragmentCarStatusBinding>inflateInternal(inflater, R.layout.fragment_car_status, null, false, component);
  }

  public static FragmentCarStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating a new one; the layout id selects the
    // binding class for that tree.
    return (FragmentCarStatusBinding)bind(component, view, R.layout.fragment_car_status);
  }
}
