/*
 * Typed access to the shop_item_specification layout, which holds three SuperTextView rows.
 * Inflation and binding both pass R.layout.shop_item_specification to ViewDataBinding and get back
 * a binding whose final fields reference those rows. Each overload without a component supplies
 * DataBindingUtil's default component and calls its deprecated twin.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.galbenor.module_shop.R;

public abstract class ShopItemSpecificationBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvAfterSales;

  @NonNull
  public final SuperTextView tvDistribution;

  @NonNull
  public final SuperTextView tvSpecification;

  /**
   * All three view parameters share the type SuperTextView, so a swapped argument order would
   * still compile but wire the wrong rows to the wrong fields; the order here is tvAfterSales,
   * tvDistribution, tvSpecification.
   */
  protected ShopItemSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvAfterSales, SuperTextView tvDistribution, SuperTextView tvSpecification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfterSales = tvAfterSales;
    this.tvDistribution = tvDistribution;
    this.tvSpecification = tvSpecification;
  }

  @NonNull
  public static ShopItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ShopItemSpecificationBinding>inflateInternal(inflater, R.layout.shop_item_specification, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ShopItemSpecificationBinding>inflateInternal(inflater, R.layout.shop_item_specification, null, false, component);
  }

  public static ShopItemSpecificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ShopItemSpecificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of shop_item_specification.
    return (ShopItemSpecificationBinding)bind(component, view, R.layout.shop_item_specification);
  }
}
