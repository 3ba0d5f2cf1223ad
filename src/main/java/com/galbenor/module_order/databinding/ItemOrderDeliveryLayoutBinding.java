/*
 * Gives typed access to item_order_delivery_layout, whose only exposed member is the binding of an
 * included step-view layout. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_order_delivery_layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the nested binding and registers
 * this binding as its container.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemOrderDeliveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeStepViewLayoutBinding includeStep;

  /**
   * Subclasses pass in the nested binding already created for the include, not a plain view.
   */
  protected ItemOrderDeliveryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeStepViewLayoutBinding includeStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeStep = includeStep;
    // Registers this binding as the container of includeStep, so the nested binding is tied to
    // this one when rebinding.
    setContainedBinding(this.includeStep);
  }

  /**
   * Passes the parent and attach flag through unchanged and adds the default component.
   */
  @NonNull
  public static ItemOrderDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDeliveryLayoutBinding>inflateInternal(inflater, R.layout.item_order_delivery_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ItemOrderDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDeliveryLayoutBinding>inflateInternal(inflater, R.layout.item_order_delivery_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_order_delivery_layout rather than inflating a new
   * one.
   */
  public static ItemOrderDeliveryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDeliveryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOrderDeliveryLayoutBinding)bind(component, view, R.layout.item_order_delivery_layout);
  }
}
