/*
 * Typed access to the shop_item_type_more layout and its two TextViews. The inflate and bind
 * factories resolve R.layout.shop_item_type_more through ViewDataBinding and return a binding
 * holding those views in final fields. Every short overload takes DataBindingUtil's default
 * component and passes it to the matching deprecated overload.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public abstract class ShopItemTypeMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * tvMore and tvName are both TextView, so argument order is the only thing that keeps them
   * apart.
   */
  protected ShopItemTypeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @NonNull
  public static ShopItemTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view under root; false lets root only provide layout
    // parameters.
    return ViewDataBinding.<ShopItemTypeMoreBinding>inflateInternal(inflater, R.layout.shop_item_type_more, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemTypeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemTypeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the new view.
    return ViewDataBinding.<ShopItemTypeMoreBinding>inflateInternal(inflater, R.layout.shop_item_type_more, null, false, component);
  }

  public static ShopItemTypeMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ShopItemTypeMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; it must be the root of shop_item_type_more for the cast to succeed.
    return (ShopItemTypeMoreBinding)bind(component, view, R.layout.shop_item_type_more);
  }
}
