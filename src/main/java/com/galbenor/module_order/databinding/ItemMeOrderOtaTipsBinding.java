/*
 * Wraps the item_me_order_ota_tips layout, and the class declares no view fields and no variables.
 * A caller can therefore reach only the inflated root, through getRoot(). The inflate overloads
 * build the layout either under a given parent or detached, and both end in inflateInternal with
 * this layout resource. bind wraps a view that already exists. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemMeOrderOtaTipsBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because there are no views to hand over.
   */
  protected ItemMeOrderOtaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMeOrderOtaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component on each call and forwards it together with the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderOtaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds getRoot()
    // to a container itself.
    return ViewDataBinding.<ItemMeOrderOtaTipsBinding>inflateInternal(inflater, R.layout.item_me_order_ota_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeOrderOtaTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderOtaTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout detached, with no parent and no attachment.
    return ViewDataBinding.<ItemMeOrderOtaTipsBinding>inflateInternal(inflater, R.layout.item_me_order_ota_tips, null, false, component);
  }

  public static ItemMeOrderOtaTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMeOrderOtaTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_me_order_ota_tips, or the cast to this type fails.
    return (ItemMeOrderOtaTipsBinding)bind(component, view, R.layout.item_me_order_ota_tips);
  }
}
