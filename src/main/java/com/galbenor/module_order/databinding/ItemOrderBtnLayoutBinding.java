/*
 * Gives typed access to item_order_btn_layout, whose only exposed view is the tvEnterOrder
 * TextView. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_order_btn_layout. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). A subclass resolves the view and passes it to the
 * protected constructor.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemOrderBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnterOrder;

  /**
   * Subclasses supply the already-resolved TextView, which stays fixed for the life of the
   * binding.
   */
  protected ItemOrderBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnterOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnterOrder = tvEnterOrder;
  }

  /**
   * Passes the parent and attach flag through unchanged and adds the default component.
   */
  @NonNull
  public static ItemOrderBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBtnLayoutBinding>inflateInternal(inflater, R.layout.item_order_btn_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ItemOrderBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBtnLayoutBinding>inflateInternal(inflater, R.layout.item_order_btn_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_order_btn_layout rather than inflating a new one.
   */
  public static ItemOrderBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderBtnLayoutBinding)bind(component, view, R.layout.item_order_btn_layout);
  }
}
