/*
 * Binds the item_order_price layout to a LinearLayout and a title text view, both exposed as final
 * non-null fields. The factories either inflate a new tree or bind to an existing one. Each
 * convenience overload delegates to a deprecated overload that takes an explicit component, and
 * those reach ViewDataBinding with R.layout.item_order_price.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemOrderPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvTitle;

  protected ItemOrderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, TextView tvTitle) {
    // Java requires the superclass constructor to run before the fields are assigned. The two
    // views are then kept for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is chosen by resource id, so renaming or removing item_order_price breaks this
    // line when the module is built, not when it runs.
    return ViewDataBinding.<ItemOrderPriceBinding>inflateInternal(inflater, R.layout.item_order_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attaching gives a detached view with no parent
    // LayoutParams. The caller has to attach it before it can be shown.
    return ViewDataBinding.<ItemOrderPriceBinding>inflateInternal(inflater, R.layout.item_order_price, null, false, component);
  }

  public static ItemOrderPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass method returns a general ViewDataBinding.
    return (ItemOrderPriceBinding)bind(component, view, R.layout.item_order_price);
  }
}
