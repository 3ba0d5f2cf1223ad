/*
 * Holds typed references to six views of the item_goods_car layout and creates them either by
 * inflating that layout or by wrapping a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * that take no component first fetch DataBindingUtil.getDefaultComponent().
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

public abstract class ItemGoodsCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarVin;

  @NonNull
  public final TextView tvNotCar;

  /**
   * Protected, so only a subclass can supply the views. The first three arguments go to
   * ViewDataBinding unchanged. The fields are then assigned once and never change.
   */
  protected ItemGoodsCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RelativeLayout rlRoot, TextView tvCarCount, TextView tvCarName,
      TextView tvCarVin, TextView tvNotCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlRoot = rlRoot;
    this.tvCarCount = tvCarCount;
    this.tvCarName = tvCarName;
    this.tvCarVin = tvCarVin;
    this.tvNotCar = tvNotCar;
  }

  @NonNull
  public static ItemGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, because LayoutInflater adds the inflated
    // view to it.
    return ViewDataBinding.<ItemGoodsCarBinding>inflateInternal(inflater, R.layout.item_goods_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the layout's root element unattached, and its layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ItemGoodsCarBinding>inflateInternal(inflater, R.layout.item_goods_car, null, false, component);
  }

  public static ItemGoodsCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_goods_car layout for the cast to this type to hold.
    return (ItemGoodsCarBinding)bind(component, view, R.layout.item_goods_car);
  }
}
