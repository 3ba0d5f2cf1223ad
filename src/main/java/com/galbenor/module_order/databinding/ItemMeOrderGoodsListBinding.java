/*
 * Binds the item_me_order_goods_list layout. That layout embeds the goods details layout, reached
 * through a nested ItemMeOrderGoodsDetailsBinding. Alongside it are the RelativeLayout rlOrderTime
 * and the TextViews tvMore, tvOrderCreateTime, tvOrderState, tvOrderTime, tvStateLeft,
 * tvStateMiddle and tvStateRight. The constructor registers the nested binding as contained, so
 * both bindings are handled as one unit. Callers get an instance through inflate or bind; every
 * path resolves to this layout resource, and the overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ItemMeOrderGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ItemMeOrderGoodsDetailsBinding include;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStateLeft;

  @NonNull
  public final TextView tvStateMiddle;

  @NonNull
  public final TextView tvStateRight;

  protected ItemMeOrderGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemMeOrderGoodsDetailsBinding include, RelativeLayout rlOrderTime, TextView tvMore,
      TextView tvOrderCreateTime, TextView tvOrderState, TextView tvOrderTime, TextView tvStateLeft,
      TextView tvStateMiddle, TextView tvStateRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Records this binding as the container of include, so the nested binding's rebind requests go
    // through this one. It must run after the field is assigned, because it reads this.include.
    setContainedBinding(this.include);
    this.rlOrderTime = rlOrderTime;
    this.tvMore = tvMore;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
    this.tvStateLeft = tvStateLeft;
    this.tvStateMiddle = tvStateMiddle;
    this.tvStateRight = tvStateRight;
  }

  @NonNull
  public static ItemMeOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, read fresh on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must still add getRoot() to a container.
    return ViewDataBinding.<ItemMeOrderGoodsListBinding>inflateInternal(inflater, R.layout.item_me_order_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so no container's layout parameters apply until the
    // root is placed somewhere.
    return ViewDataBinding.<ItemMeOrderGoodsListBinding>inflateInternal(inflater, R.layout.item_me_order_goods_list, null, false, component);
  }

  public static ItemMeOrderGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMeOrderGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_me_order_goods_list; bind picks the binding class by this id,
    // and any other layout makes the cast fail.
    return (ItemMeOrderGoodsListBinding)bind(component, view, R.layout.item_me_order_goods_list);
  }
}
