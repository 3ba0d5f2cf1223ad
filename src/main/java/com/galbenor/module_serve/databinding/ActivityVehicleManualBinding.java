/*
 * Declares the binding for the activity_vehicle_manual layout. It exposes the layout's TopBar as
 * tobBar and an X5WebView as webView, and holds a VehicleManualViewModel as its single bindable
 * variable. A subclass passes both views to the constructor and implements setVm, and getVm
 * returns the stored model or null. The inflate methods build a fresh tree from
 * activity_vehicle_manual and the bind methods wrap an existing one, with the overloads without a
 * component forwarding DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.mvvm.viewmodel.VehicleManualViewModel;
import com.zalvodex.lib_common.widget.titlebar.TopBar;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivityVehicleManualBinding extends ViewDataBinding {
  @NonNull
  public final TopBar tobBar;

  @NonNull
  public final X5WebView webView;

  /**
   * Stays null until the subclass's setVm stores a model.
   */
  @Bindable
  protected VehicleManualViewModel mVm;

  /**
   * Sets both final view fields once, so they keep pointing at the same views for the life of the
   * binding.
   */
  protected ActivityVehicleManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar tobBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tobBar = tobBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable VehicleManualViewModel vm);

  @Nullable
  public VehicleManualViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVehicleManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path reaches inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVehicleManualBinding>inflateInternal(inflater, R.layout.activity_vehicle_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityVehicleManualBinding>inflateInternal(inflater, R.layout.activity_vehicle_manual, null, false, component);
  }

  public static ActivityVehicleManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleManualBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_vehicle_manual tree, because the layout id selects
    // which binding is built.
    return (ActivityVehicleManualBinding)bind(component, view, R.layout.activity_vehicle_manual);
  }
}
