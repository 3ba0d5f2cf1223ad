/*
 * Declares the views and bindable variables of the activity_vehicle_order_list layout. The views
 * are an outer FrameLayout, an inner LinearLayout, a SmartRefreshLayout, a DRecyclerView and a
 * TopBar. Two bindable variables, a VehicleOrderViewModel and a MultipleAdapter, have plain
 * getters and setters that a subclass implements. Inflation and binding go through ViewDataBinding
 * with this layout's id. Each overload without a component fills in DataBindingUtil's default.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityVehicleOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The refresh container. The list is held in rvOrderList, a separate field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DRecyclerView rvOrderList;

  @NonNull
  public final TopBar toolbar;

  /**
   * Stays null until the subclass's setVm stores a value.
   */
  @Bindable
  protected VehicleOrderViewModel mVm;

  /**
   * Holds the list adapter once setAdapter has run, and is null before.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Receives the views found in the inflated layout and forwards the component, root and field
   * count to ViewDataBinding.
   */
  protected ActivityVehicleOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, LinearLayout llRoot,
      SmartRefreshLayout refreshLayout, DRecyclerView rvOrderList, TopBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.toolbar = toolbar;
  }

  @Nullable
  public MultipleAdapter getAdapter() {
    // Returns the field unchanged, so callers must handle null.
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter mAdapter);

  @Nullable
  public VehicleOrderViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable VehicleOrderViewModel mVm);

  @NonNull
  public static ActivityVehicleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form hides the component choice by passing the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityVehicleOrderListBinding>inflateInternal(inflater, R.layout.activity_vehicle_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view returned is not attached anywhere.
    return ViewDataBinding.<ActivityVehicleOrderListBinding>inflateInternal(inflater, R.layout.activity_vehicle_order_list, null, false, component);
  }

  public static ActivityVehicleOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the result.
    return (ActivityVehicleOrderListBinding)bind(component, view, R.layout.activity_vehicle_order_list);
  }
}
