/*
 * Wraps the item_order_refund_btn layout, whose single referenced view is the tvRefund text view.
 * There are two ways in: inflating a fresh tree, or binding a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding with R.layout.item_order_refund_btn.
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

public abstract class ItemOrderRefundBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRefund;

  protected ItemOrderRefundBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRefund) {
    // The superclass receives the component, the root and the local field count before the single
    // view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefund = tvRefund;
  }

  @NonNull
  public static ItemOrderRefundBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderRefundBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. Even when it is false, a
    // non-null root still supplies the view's LayoutParams.
    return ViewDataBinding.<ItemOrderRefundBtnBinding>inflateInternal(inflater, R.layout.item_order_refund_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderRefundBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderRefundBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent, so the root element's layout_ attributes are
    // not applied until the caller adds the view to a container.
    return ViewDataBinding.<ItemOrderRefundBtnBinding>inflateInternal(inflater, R.layout.item_order_refund_btn, null, false, component);
  }

  public static ItemOrderRefundBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderRefundBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_order_refund_btn tree. The cast narrows the general
    // ViewDataBinding that the superclass returns.
    return (ItemOrderRefundBtnBinding)bind(component, view, R.layout.item_order_refund_btn);
  }
}
