/*
 * Exposes the order hub screen's back arrow and four order-type entries as typed final fields and
 * declares two bindable variables, a MyOrderViewModel and MyOrderActivity.ClickProxy, whose
 * setters ActivityMeOrderBindingImpl provides. inflate and bind tie instances to
 * R.layout.activity_me_order. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the form that takes one.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

/**
 * Holds the views of activity_me_order: the back arrow and the four order-type entries.
 */
public abstract class ActivityMeOrderBinding extends ViewDataBinding {
  /**
   * Each of the five views gets a numbered click callback in the implementation, from 1 for ivBack
   * to 5 for tvOrderMaintenance.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvOrderBuyCar;

  @NonNull
  public final android.widget.TextView tvOrderGoods;

  @NonNull
  public final android.widget.TextView tvOrderFlow;

  @NonNull
  public final android.widget.TextView tvOrderMaintenance;

  /**
   * Returned by getVm; stays null until setVm is called.
   */
  @Bindable
  protected com.galbenor.module_order.order.vehicle.viewmodel.MyOrderViewModel mVm;

  /**
   * Looked up on every click, so ClickProxy must offer back(), orderBuyCar(), orderGoods(),
   * orderFlow() and orderMaintenance().
   */
  @Bindable
  protected com.galbenor.module_order.order.MyOrderActivity.ClickProxy mClick;

  /**
   * The five views arrive from slots 2 to 6 of the implementation's bindings array, in parameter
   * order, so the order here and there must agree.
   */
  protected ActivityMeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvOrderBuyCar,
      android.widget.TextView tvOrderGoods,
      android.widget.TextView tvOrderFlow,
      android.widget.TextView tvOrderMaintenance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvOrderBuyCar = tvOrderBuyCar;
    this.tvOrderGoods = tvOrderGoods;
    this.tvOrderFlow = tvOrderFlow;
    this.tvOrderMaintenance = tvOrderMaintenance;
  }

  public abstract void setVm(@Nullable com.galbenor.module_order.order.vehicle.viewmodel.MyOrderViewModel vm);

  @Nullable
  public com.galbenor.module_order.order.vehicle.viewmodel.MyOrderViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_order.order.MyOrderActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_order.order.MyOrderActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * attachToRoot true adds the new tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the layout id itself, so callers never pass R.layout.activity_me_order.
   */
  @Deprecated
  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeOrderBinding>inflateInternal(inflater, R.layout.activity_me_order, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must put getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeOrderBinding>inflateInternal(inflater, R.layout.activity_me_order, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating again.
   */
  public static ActivityMeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the inherited bind to this type.
   */
  @Deprecated
  public static ActivityMeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeOrderBinding)bind(component, view, R.layout.activity_me_order);
  }
}
