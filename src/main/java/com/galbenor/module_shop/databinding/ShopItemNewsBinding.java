/*
 * Typed access to the shop_item_news layout, whose only view held here is a RecyclerView. Both
 * inflate paths and the bind path hand R.layout.shop_item_news to ViewDataBinding. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which do
 * the real work.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;

public abstract class ShopItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The RecyclerView is stored in a final field at construction, so later code reads rv directly.
   */
  protected ShopItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ShopItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater rules: root gives layout
    // parameters, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ShopItemNewsBinding>inflateInternal(inflater, R.layout.shop_item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ShopItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent, so no
    // container layout parameters are applied.
    return ViewDataBinding.<ShopItemNewsBinding>inflateInternal(inflater, R.layout.shop_item_news, null, false, component);
  }

  public static ShopItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ShopItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the view has to come from
    // shop_item_news for the cast to hold.
    return (ShopItemNewsBinding)bind(component, view, R.layout.shop_item_news);
  }
}
