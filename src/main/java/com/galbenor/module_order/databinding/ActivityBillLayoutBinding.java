/*
 * Declares the binding for the bill screen: an ID'd top bar, bill state and type rows, order
 * number and submit text, plus bindings for two included layouts, one for enterprise bills and one
 * for personal bills. It carries a click proxy and a vehicle-order view model as bindable
 * variables, with setters left to subclasses and getters returning the stored references. The
 * inflate and bind factories all resolve to R.layout.activity_bill_layout, and the shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.galbenor.module_order.R;
import com.galbenor.module_order.order.bill.BillActivity;
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityBillLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeEnterpriseBillBinding includeEnterpriseBill;

  @NonNull
  public final IncludePersonBillBinding includePersonBill;

  @NonNull
  public final View lineView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvBillState;

  @NonNull
  public final SuperTextView tvBillType;

  @NonNull
  public final SuperTextView tvOrderNum;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Starts as null and is replaced only through the subclass's setClick.
   */
  @Bindable
  protected BillActivity.ClickProxy mClick;

  /**
   * The view model type comes from the vehicle order package, not from a bill-specific one.
   */
  @Bindable
  protected VehicleOrderViewModel mVm;

  /**
   * Both included bindings arrive already built from the inflated tree, and the constructor only
   * stores them and the views.
   */
  protected ActivityBillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeEnterpriseBillBinding includeEnterpriseBill, IncludePersonBillBinding includePersonBill,
      View lineView, TopBar topBar, TextView tvBillState, SuperTextView tvBillType,
      SuperTextView tvOrderNum, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEnterpriseBill = includeEnterpriseBill;
    // Each included binding is linked as contained, so its rebinds go through this parent binding.
    setContainedBinding(this.includeEnterpriseBill);
    this.includePersonBill = includePersonBill;
    // Same link for the personal bill include. Both includes are always present, whichever bill
    // type is shown.
    setContainedBinding(this.includePersonBill);
    this.lineView = lineView;
    this.topBar = topBar;
    this.tvBillState = tvBillState;
    this.tvBillType = tvBillType;
    this.tvOrderNum = tvOrderNum;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable BillActivity.ClickProxy click);

  @Nullable
  public BillActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable VehicleOrderViewModel vm);

  @Nullable
  public VehicleOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot controls whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bill_layout and returns its binding, attaching it to root when requested.
    return ViewDataBinding.<ActivityBillLayoutBinding>inflateInternal(inflater, R.layout.activity_bill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivityBillLayoutBinding>inflateInternal(inflater, R.layout.activity_bill_layout, null, false, component);
  }

  public static ActivityBillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_bill_layout tree.
    return (ActivityBillLayoutBinding)bind(component, view, R.layout.activity_bill_layout);
  }
}
