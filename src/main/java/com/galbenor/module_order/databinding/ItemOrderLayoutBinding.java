/*
 * Gives typed access to twelve views of the item_order_layout resource, each held in a final,
 * non-null field filled once by the constructor. A caller gets an instance in one of two ways: by
 * inflating the layout with one of the static inflate overloads, or by wrapping an already
 * inflated view with bind. The overloads without a component argument pass the library's default
 * component to the deprecated overloads that take one. Every path ends in a ViewDataBinding call
 * keyed by R.layout.item_order_layout. The class is abstract, so callers use these factories
 * instead of constructing it.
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

public abstract class ItemOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llRemaining;

  @NonNull
  public final TextView tvCarConfig;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderRefund;

  @NonNull
  public final TextView tvRemainingHour;

  @NonNull
  public final TextView tvRemainingMinus;

  @NonNull
  public final TextView tvRemainingSec;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  /**
   * The superclass is set up first with the component, the root view and the count of local fields
   * it tracks. The view references are then stored as given, and the fields are final, so they
   * cannot be reassigned later.
   */
  protected ItemOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout llRemaining, TextView tvCarConfig, TextView tvCarPrice,
      TextView tvDeposit, TextView tvOrderDetail, TextView tvOrderRefund, TextView tvRemainingHour,
      TextView tvRemainingMinus, TextView tvRemainingSec, TextView tvTag, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llRemaining = llRemaining;
    this.tvCarConfig = tvCarConfig;
    this.tvCarPrice = tvCarPrice;
    this.tvDeposit = tvDeposit;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderRefund = tvOrderRefund;
    this.tvRemainingHour = tvRemainingHour;
    this.tvRemainingMinus = tvRemainingMinus;
    this.tvRemainingSec = tvRemainingSec;
    this.tvTag = tvTag;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was installed with
    // DataBindingUtil.setDefaultComponent, or null if none was, so this overload's result depends
    // on that global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root is used only
    // to produce LayoutParams for the new view. So passing a null root here drops the parent's
    // layout parameters.
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout_ attributes on the root element
    // are not turned into LayoutParams. The caller must add the view to a parent itself.
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, null, false, component);
  }

  public static ItemOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, so the cast narrows it to this type.
    // The view given should be the root of an item_order_layout tree.
    return (ItemOrderLayoutBinding)bind(component, view, R.layout.item_order_layout);
  }
}
