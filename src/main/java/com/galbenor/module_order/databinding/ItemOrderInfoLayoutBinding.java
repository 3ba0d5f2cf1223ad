/*
 * Gives typed access to item_order_info_layout: car name, cover, version, config, price and state
 * views, an agreement label, a refund LinearLayout, and an llStep container holding an included
 * step-view binding. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_order_info_layout. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). ItemOrderInfoLayoutBindingImpl resolves the views and
 * the nested binding and passes them to the protected constructor.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemOrderInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeStepViewLayoutBinding includeStep;

  @NonNull
  public final ImageView ivCarCover;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvCarConfig;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarVersion;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  /**
   * Only subclasses call this; includeStep is a nested binding object, while the other arguments
   * are views.
   */
  protected ItemOrderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeStepViewLayoutBinding includeStep, ImageView ivCarCover, LinearLayout llRefund,
      LinearLayout llStep, TextView tvAgreement2, TextView tvCarConfig, TextView tvCarName,
      TextView tvCarVersion, TextView tvPrice, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeStep = includeStep;
    // Registers this binding as the container of includeStep right after storing it, so the nested
    // binding is tied to this one when rebinding.
    setContainedBinding(this.includeStep);
    this.ivCarCover = ivCarCover;
    this.llRefund = llRefund;
    this.llStep = llStep;
    this.tvAgreement2 = tvAgreement2;
    this.tvCarConfig = tvCarConfig;
    this.tvCarName = tvCarName;
    this.tvCarVersion = tvCarVersion;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  /**
   * Forwards the parent and attach flag unchanged and supplies the default component.
   */
  @NonNull
  public static ItemOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_info_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view to a container.
   */
  @NonNull
  public static ItemOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_info_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_order_info_layout instead of creating one.
   */
  public static ItemOrderInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderInfoLayoutBinding)bind(component, view, R.layout.item_order_info_layout);
  }
}
