/*
 * Gives screen code typed, final references to the views of the activity_shop_place_order layout,
 * so it can read and change them without id lookups. An instance comes from a static inflate
 * method, which builds a new view tree from that layout, or from bind, which wraps a tree already
 * inflated from it. Every entry point ends in a ViewDataBinding base-class call that receives this
 * layout id and a binding component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared here, so the class
 * only exposes views.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

/**
 * Abstract, so instances come only from a concrete subclass reached through inflate or bind; code
 * using it should depend on this type and its public fields.
 */
public abstract class ActivityShopPlaceOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always points at the
   * same tree; to reach another tree, inflate or bind a new instance.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCar;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final RelativeLayout rlShopDelivery;

  @NonNull
  public final RelativeLayout rlShopFreight;

  @NonNull
  public final RelativeLayout rlShopIntegral;

  @NonNull
  public final RelativeLayout rlShopPrice;

  @NonNull
  public final RelativeLayout rlShopStore;

  @NonNull
  public final RelativeLayout rlShopStoreInfo;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvHasIntegralCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIntegralMatchMany;

  @NonNull
  public final TextView tvMany;

  @NonNull
  public final TextView tvOwnerInfo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIntegral;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Takes the views in the same order as the fields are declared. Callers must keep that order:
   * many neighbouring parameters share a type, such as the nine RelativeLayout rows, so a swapped
   * pair would compile yet point fields at the wrong views.
   */
  protected ActivityShopPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ShapedImageView ivCover, RelativeLayout rlAddress, RelativeLayout rlCar,
      RelativeLayout rlOrderInfo, RelativeLayout rlShopDelivery, RelativeLayout rlShopFreight,
      RelativeLayout rlShopIntegral, RelativeLayout rlShopPrice, RelativeLayout rlShopStore,
      RelativeLayout rlShopStoreInfo, TopBar topBar, TextView tv1, TextView tvAddress,
      TextView tvAnd, TextView tvCount, TextView tvDelivery, TextView tvFreight,
      TextView tvGoodsTotalPrice, TextView tvHasIntegralCount, TextView tvInfo,
      TextView tvIntegralMatchMany, TextView tvMany, TextView tvOwnerInfo, TextView tvScore,
      TextView tvSelect, TextView tvSubmitOrder, TextView tvTitle, TextView tvTotalIntegral,
      TextView tvTotalPrice, TextView tvVin, View viewLine, View viewLine2, View viewLine3) {
    // The base constructor runs first and gets _localFieldCount, which the base class uses to size
    // its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCover = ivCover;
    this.rlAddress = rlAddress;
    this.rlCar = rlCar;
    this.rlOrderInfo = rlOrderInfo;
    this.rlShopDelivery = rlShopDelivery;
    this.rlShopFreight = rlShopFreight;
    this.rlShopIntegral = rlShopIntegral;
    this.rlShopPrice = rlShopPrice;
    this.rlShopStore = rlShopStore;
    this.rlShopStoreInfo = rlShopStoreInfo;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAnd = tvAnd;
    this.tvCount = tvCount;
    this.tvDelivery = tvDelivery;
    this.tvFreight = tvFreight;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvHasIntegralCount = tvHasIntegralCount;
    this.tvInfo = tvInfo;
    this.tvIntegralMatchMany = tvIntegralMatchMany;
    this.tvMany = tvMany;
    this.tvOwnerInfo = tvOwnerInfo;
    this.tvScore = tvScore;
    this.tvSelect = tvSelect;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTitle = tvTitle;
    this.tvTotalIntegral = tvTotalIntegral;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVin = tvVin;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root as well as returned. When it is
   * false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityShopPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_shop_place_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and has no XML layout params
   * applied until a caller adds it to a container.
   */
  @NonNull
  public static ActivityShopPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopPlaceOrderBinding>inflateInternal(inflater, R.layout.activity_shop_place_order, null, false, component);
  }

  /**
   * Expects a view inflated from activity_shop_place_order; the base lookup is keyed by that
   * layout id, so the root of any other layout will not yield this binding.
   */
  public static ActivityShopPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base call returned this layout's binding type for the view.
    return (ActivityShopPlaceOrderBinding)bind(component, view, R.layout.activity_shop_place_order);
  }
}
