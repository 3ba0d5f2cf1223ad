/*
 * Gives typed access to the seven views of item_me_order_goods_details: the ShapedImageView
 * ivCover and the TextViews tvGoodsCount, tvGoodsName, tvGoodsPoints, tvGoodsPrice, tvGoodsSpec
 * and tvPlus. The same class is reached in two ways. Inflating or binding this layout directly
 * creates it, and it also appears as the include field of ItemMeOrderGoodsListBinding, where it
 * wraps the views of that embedded layout. Each inflate overload ends in inflateInternal with this
 * layout resource, each bind in the base bind with the same id, and the overloads without a
 * component supply DataBindingUtil's default.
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

public abstract class ItemMeOrderGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvPlus;

  /**
   * Each parameter goes straight into the field of the same name, so a subclass must pass the
   * views in exactly this order.
   */
  protected ItemMeOrderGoodsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView ivCover, TextView tvGoodsCount, TextView tvGoodsName,
      TextView tvGoodsPoints, TextView tvGoodsPrice, TextView tvGoodsSpec, TextView tvPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvPlus = tvPlus;
  }

  @NonNull
  public static ItemMeOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and delegates, so both overloads behave the same
    // apart from that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only shapes its
    // layout parameters.
    return ViewDataBinding.<ItemMeOrderGoodsDetailsBinding>inflateInternal(inflater, R.layout.item_me_order_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is built detached and the caller decides where getRoot()
    // goes.
    return ViewDataBinding.<ItemMeOrderGoodsDetailsBinding>inflateInternal(inflater, R.layout.item_me_order_goods_details, null, false, component);
  }

  public static ItemMeOrderGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMeOrderGoodsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from another layout id makes this cast fail; the view must come from
    // item_me_order_goods_details.
    return (ItemMeOrderGoodsDetailsBinding)bind(component, view, R.layout.item_me_order_goods_details);
  }
}
