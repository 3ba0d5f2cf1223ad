/*
 * Gives typed access to the single view of the shop_item_detail layout, a BigImageView from the
 * com.github.piasy.biv library, held in the final field ivCover. Bindings are created by the
 * inflate overloads or by bind on an existing root. Every path ends in a call that passes
 * R.layout.shop_item_detail to the base class, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.github.piasy.biv.view.BigImageView;

@SuppressWarnings("unchecked")
public abstract class ShopItemDetailBinding extends ViewDataBinding {

  @NonNull
  public final BigImageView ivCover;

  protected ShopItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ShopItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopItemDetailBinding)ViewDataBinding.<ShopItemDetailBinding>inflateInternal(inflater, R.layout.shop_item_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root starts detached.
    return (ShopItemDetailBinding)ViewDataBinding.<ShopItemDetailBinding>inflateInternal(inflater, R.layout.shop_item_detail, null, false, component);
  }

  public static ShopItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated shop_item_detail layout.
    return (ShopItemDetailBinding)bind(component, view, R.layout.shop_item_detail);
  }
}
