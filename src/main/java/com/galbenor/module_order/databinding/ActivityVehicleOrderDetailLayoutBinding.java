/*
 * Declares the views and bindable variables of a vehicle order detail layout. It holds a root
 * LinearLayout, a bottom RelativeLayout, a DRecyclerView, a TopBar and four TextViews, along with
 * a VehicleOrderViewModel and a MultipleAdapter. A subclass fills the view fields through the
 * constructor and implements the two setters. The getters return the fields unchanged. The static
 * inflate and bind methods supply the default component when the caller gives none, then reach
 * ViewDataBinding with activity_vehicle_order_detail_layout.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityVehicleOrderDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final DRecyclerView rv;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvState;

  /**
   * Set only through the subclass's setVm, and null before that.
   */
  @Bindable
  protected VehicleOrderViewModel mVm;

  /**
   * The adapter intended for the list. It is stored by the subclass's setAdapter and returned
   * unchanged by getAdapter.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * The argument order must match the subclass's call. All eight views are plain references to
   * views already in the inflated tree.
   */
  protected ActivityVehicleOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, RelativeLayout rlBottom, DRecyclerView rv,
      TopBar toolbar, TextView tvAmount, TextView tvCancel, TextView tvInvoice, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rlBottom = rlBottom;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCancel = tvCancel;
    this.tvInvoice = tvInvoice;
    this.tvState = tvState;
  }

  @Nullable
  public MultipleAdapter getAdapter() {
    // Returns null until an adapter has been set.
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter mAdapter);

  @Nullable
  public VehicleOrderViewModel getVm() {
    // Returns whatever view model the subclass last stored, including null.
    return mVm;
  }

  public abstract void setVm(@Nullable VehicleOrderViewModel mVm);

  @NonNull
  public static ActivityVehicleOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes on to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters, and adds the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityVehicleOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_vehicle_order_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleOrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, for callers that attach the view themselves.
    return ViewDataBinding.<ActivityVehicleOrderDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_vehicle_order_detail_layout, null, false, component);
  }

  public static ActivityVehicleOrderDetailLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleOrderDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityVehicleOrderDetailLayoutBinding)bind(component, view, R.layout.activity_vehicle_order_detail_layout);
  }
}
