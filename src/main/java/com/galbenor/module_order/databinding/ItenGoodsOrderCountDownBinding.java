/*
 * Gives typed access to the two views of the iten_goods_order_count_down layout, llCountDown and
 * tvCountDown, and the static ways to get one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind with the same id. The forms without a component argument pass
 * DataBindingUtil's default component, and the deprecated forms take it explicitly.
 * ItenGoodsOrderCountDownBindingImpl fills the two final fields through the protected constructor,
 * so the views stay fixed for the binding's life.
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
 * Holds the views of iten_goods_order_count_down: the countdown row of a goods order.
 */
public abstract class ItenGoodsOrderCountDownBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llCountDown;

  @NonNull
  public final android.widget.TextView tvCountDown;

  /**
   * _localFieldCount is how many observable objects the subclass watches, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItenGoodsOrderCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llCountDown,
      android.widget.TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCountDown = llCountDown;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static ItenGoodsOrderCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this and the four-argument form differ only in who supplies
    // the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItenGoodsOrderCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItenGoodsOrderCountDownBinding>inflateInternal(inflater, R.layout.iten_goods_order_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItenGoodsOrderCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItenGoodsOrderCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no LayoutParams from
    // its XML layout_* attributes until it is added to a container.
    return ViewDataBinding.<ItenGoodsOrderCountDownBinding>inflateInternal(inflater, R.layout.iten_goods_order_count_down, null, false, component);
  }

  public static ItenGoodsOrderCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItenGoodsOrderCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on view, or builds one for it; the cast assumes view is
    // the root of iten_goods_order_count_down.
    return (ItenGoodsOrderCountDownBinding)bind(component, view, R.layout.iten_goods_order_count_down);
  }
}
