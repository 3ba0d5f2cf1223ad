/*
 * Binds the shop_item_banner layout, exposing an AutoScaleLayout, a Banner and an ImageView
 * through fields assigned once in the constructor. Bindings come from inflating the layout through
 * ViewDataBinding.inflateInternal or from attaching to an existing root through
 * ViewDataBinding.bind. In both cases the shop_item_banner id is passed. Overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalvodex.res.widget.AutoScaleLayout;

import com.galbenor.module_shop.R;
import com.youth.banner.Banner;

public abstract class ShopItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final AutoScaleLayout autoLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Views are passed in declaration order: autoLayout, banner, ivDefault. The base constructor
   * runs before any of them is stored.
   */
  protected ShopItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleLayout autoLayout, Banner banner, ImageView ivDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.banner = banner;
    this.ivDefault = ivDefault;
  }

  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless DataBindingUtil.setDefaultComponent was called
    // earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, since the inflated view is added to it.
    return ViewDataBinding.<ShopItemBannerBinding>inflateInternal(inflater, R.layout.shop_item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ShopItemBannerBinding>inflateInternal(inflater, R.layout.shop_item_banner, null, false, component);
  }

  public static ShopItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view inflated from shop_item_banner fits the cast to ShopItemBannerBinding.
    return (ShopItemBannerBinding)bind(component, view, R.layout.shop_item_banner);
  }
}
