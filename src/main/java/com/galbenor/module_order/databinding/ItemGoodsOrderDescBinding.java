/*
 * Holds final references to the cover image, three RelativeLayout rows and eleven TextViews of the
 * item_goods_order_desc layout, and offers static inflate and bind factories for that layout.
 * Factory overloads without a component obtain DataBindingUtil's default component and delegate to
 * their counterparts, which pass R.layout.item_goods_order_desc to ViewDataBinding. A subclass
 * such as ItemGoodsOrderDescBindingImpl locates each view and passes it into the matching
 * parameter of the protected constructor here.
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
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ItemGoodsOrderDescBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final RelativeLayout rlFreightPrice;

  @NonNull
  public final RelativeLayout rlGoodsPrice;

  @NonNull
  public final RelativeLayout rlPointDeduction;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsSinglePrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvMoneyDeduction;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPointDeduction;

  @NonNull
  public final TextView tvRealPay;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Parameters come in alphabetical order of the field names, not in the order of the slot numbers
   * the subclass uses. For example, tvGoodsName is slot 2 there but the seventh view parameter
   * here. A subclass must therefore pass each view in exactly this position, because two swapped
   * TextViews would still compile and show text in the wrong place.
   */
  protected ItemGoodsOrderDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivCover, RelativeLayout rlFreightPrice, RelativeLayout rlGoodsPrice,
      RelativeLayout rlPointDeduction, TextView tvFreight, TextView tvGoodsCount,
      TextView tvGoodsName, TextView tvGoodsPoints, TextView tvGoodsSinglePrice,
      TextView tvGoodsSpec, TextView tvMoneyDeduction, TextView tvPayStatus,
      TextView tvPointDeduction, TextView tvRealPay, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlFreightPrice = rlFreightPrice;
    this.rlGoodsPrice = rlGoodsPrice;
    this.rlPointDeduction = rlPointDeduction;
    this.tvFreight = tvFreight;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsSinglePrice = tvGoodsSinglePrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvMoneyDeduction = tvMoneyDeduction;
    this.tvPayStatus = tvPayStatus;
    this.tvPointDeduction = tvPointDeduction;
    this.tvRealPay = tvRealPay;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ItemGoodsOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used when a parent is at hand, for example a list adapter creating an item view. The default
    // component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsOrderDescBinding>inflateInternal(inflater, R.layout.item_goods_order_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root gets no layout parameters from a
    // container until someone adds it.
    return ViewDataBinding.<ItemGoodsOrderDescBinding>inflateInternal(inflater, R.layout.item_goods_order_desc, null, false, component);
  }

  public static ItemGoodsOrderDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsOrderDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsOrderDescBinding)bind(component, view, R.layout.item_goods_order_desc);
  }
}
