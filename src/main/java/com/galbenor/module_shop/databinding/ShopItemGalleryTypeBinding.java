/*
 * Typed access to the views of the shop_item_gallery_type layout. Every static inflate and bind
 * overload ends in ViewDataBinding, which builds or wraps the view tree for
 * R.layout.shop_item_gallery_type and returns a binding whose two final fields point at the
 * LinearLayout and TextView found there. The overloads without a component argument only fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take it
 * explicitly, so each pair behaves the same.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public abstract class ShopItemGalleryTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * The superclass uses _localFieldCount to size its tracking of observable fields; the two views
   * arrive already found in the inflated tree and are stored once in final fields.
   */
  protected ShopItemGalleryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ShopItemGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ShopItemGalleryTypeBinding>inflateInternal(inflater, R.layout.shop_item_gallery_type, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemGalleryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemGalleryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopItemGalleryTypeBinding>inflateInternal(inflater, R.layout.shop_item_gallery_type, null, false, component);
  }

  public static ShopItemGalleryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ShopItemGalleryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shop_item_gallery_type layout; the cast narrows the generic
    // ViewDataBinding result to this type.
    return (ShopItemGalleryTypeBinding)bind(component, view, R.layout.shop_item_gallery_type);
  }
}
