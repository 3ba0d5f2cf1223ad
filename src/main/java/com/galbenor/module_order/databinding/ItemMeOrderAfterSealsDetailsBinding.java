/*
 * Exposes the eleven views of the item_me_order_after_seals_details layout as public final fields.
 * They are one ShapedImageView, ivGoodsSrc, and ten TextViews: tvAfterSaleSn, tvAfterSaleType,
 * tvGoodsName, tvPrice, tvGoodsTotal, tvRefund, tvProcessStatus, tvProcessExplain, tvCancelOrder
 * and tvOrderNum. Callers get an instance through inflate or bind. Both inflate overload pairs
 * reach inflateInternal with this layout resource, and bind reaches the base bind with the same
 * id. ItemMeOrderAfterSealsDetailsBindingImpl is the concrete subclass: it pulls the views out of
 * the inflated tree by slot number and passes them up to this constructor.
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
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ItemMeOrderAfterSealsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivGoodsSrc;

  @NonNull
  public final TextView tvAfterSaleSn;

  @NonNull
  public final TextView tvAfterSaleType;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTotal;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcessExplain;

  @NonNull
  public final TextView tvProcessStatus;

  @NonNull
  public final TextView tvRefund;

  /**
   * Parameter order is fixed. The Impl passes slot 3 first, then slots 1, 2, 10, 4, 6, 11, 5, 9, 8
   * and 7. Reordering these parameters without changing that call would put the wrong view in each
   * field, for example the order number view in tvGoodsTotal.
   */
  protected ItemMeOrderAfterSealsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView ivGoodsSrc, TextView tvAfterSaleSn,
      TextView tvAfterSaleType, TextView tvCancelOrder, TextView tvGoodsName, TextView tvGoodsTotal,
      TextView tvOrderNum, TextView tvPrice, TextView tvProcessExplain, TextView tvProcessStatus,
      TextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsSrc = ivGoodsSrc;
    this.tvAfterSaleSn = tvAfterSaleSn;
    this.tvAfterSaleType = tvAfterSaleType;
    this.tvCancelOrder = tvCancelOrder;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTotal = tvGoodsTotal;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvProcessExplain = tvProcessExplain;
    this.tvProcessStatus = tvProcessStatus;
    this.tvRefund = tvRefund;
  }

  @NonNull
  public static ItemMeOrderAfterSealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the deprecated one inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderAfterSealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated root, but
    // the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemMeOrderAfterSealsDetailsBinding>inflateInternal(inflater, R.layout.item_me_order_after_seals_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeOrderAfterSealsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderAfterSealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ItemMeOrderAfterSealsDetailsBinding>inflateInternal(inflater, R.layout.item_me_order_after_seals_details, null, false, component);
  }

  public static ItemMeOrderAfterSealsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMeOrderAfterSealsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding class from the layout id. Passing a view inflated from a different
    // layout makes the cast to this type fail.
    return (ItemMeOrderAfterSealsDetailsBinding)bind(component, view, R.layout.item_me_order_after_seals_details);
  }
}
