/*
 * Gives typed access to the views of the item_me_order_time layout: an order-number row with its
 * copy label and order time, plus rows for the cancel, pay, send-goods and deal times. Callers get
 * an instance only through the static inflate and bind overloads. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_me_order_time. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * ItemMeOrderTimeBindingImpl looks the views up and hands them to the protected constructor, which
 * stores them in final fields.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemMeOrderTimeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCancelTime;

  @NonNull
  public final RelativeLayout rlDealTime;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final RelativeLayout rlPayTime;

  @NonNull
  public final RelativeLayout rlSendGoodsTime;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSendGoodsTime;

  protected ItemMeOrderTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlCancelTime, RelativeLayout rlDealTime, RelativeLayout rlOrderNo,
      RelativeLayout rlPayTime, RelativeLayout rlSendGoodsTime, TextView tvCancelTime,
      TextView tvCopy, TextView tvDealTime, TextView tvOrderNo, TextView tvOrderTime,
      TextView tvPayTime, TextView tvSendGoodsTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCancelTime = rlCancelTime;
    this.rlDealTime = rlDealTime;
    this.rlOrderNo = rlOrderNo;
    this.rlPayTime = rlPayTime;
    this.rlSendGoodsTime = rlSendGoodsTime;
    this.tvCancelTime = tvCancelTime;
    this.tvCopy = tvCopy;
    this.tvDealTime = tvDealTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayTime = tvPayTime;
    this.tvSendGoodsTime = tvSendGoodsTime;
  }

  /**
   * The parent and attach flag are passed through unchanged, and the default component fills in
   * the fourth argument of the overload below.
   */
  @NonNull
  public static ItemMeOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeOrderTimeBinding>inflateInternal(inflater, R.layout.item_me_order_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemMeOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeOrderTimeBinding>inflateInternal(inflater, R.layout.item_me_order_time, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_me_order_time instead of inflating a new one.
   */
  public static ItemMeOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeOrderTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeOrderTimeBinding)bind(component, view, R.layout.item_me_order_time);
  }
}
