/*
 * Exposes a LinearLayout and five TextViews from the item_goods_order_progress_status layout as
 * final fields, and offers static inflate and bind factories for it. Methods without a component
 * argument look up DataBindingUtil's default component and forward, so each path reaches
 * ViewDataBinding with R.layout.item_goods_order_progress_status. The class is abstract, so an
 * instance always comes from a subclass that locates the views and passes them to the protected
 * constructor.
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

public abstract class ItemGoodsOrderProgressStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOrderProgress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvShowExpress;

  @NonNull
  public final TextView tvTime;

  protected ItemGoodsOrderProgressStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOrderProgress, TextView tvAddress,
      TextView tvGoodsStatus, TextView tvPersonInfo, TextView tvShowExpress, TextView tvTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the six views
    // are stored as received.
    super(_bindingComponent, _root, _localFieldCount);
    this.llOrderProgress = llOrderProgress;
    this.tvAddress = tvAddress;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvPersonInfo = tvPersonInfo;
    this.tvShowExpress = tvShowExpress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGoodsOrderProgressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderProgressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as
    // ItemGoodsOrderProgressStatusBinding. With attachToRoot true, the view is already inside root
    // on return.
    return ViewDataBinding.<ItemGoodsOrderProgressStatusBinding>inflateInternal(inflater, R.layout.item_goods_order_progress_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOrderProgressStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderProgressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsOrderProgressStatusBinding>inflateInternal(inflater, R.layout.item_goods_order_progress_status, null, false, component);
  }

  public static ItemGoodsOrderProgressStatusBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsOrderProgressStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the lookup match the view against item_goods_order_progress_status before
    // the result is cast.
    return (ItemGoodsOrderProgressStatusBinding)bind(component, view, R.layout.item_goods_order_progress_status);
  }
}
