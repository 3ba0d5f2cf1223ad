/*
 * Holds typed references to the five views of the item_me_order_address layout: the ImageView
 * ivEnter and four TextViews, tvTitle, tvAddress, tvPeopleName and tvPhoneNumber. An instance
 * comes either from an inflate overload, which creates the view tree, or from bind, which wraps a
 * tree that already exists. The three-argument inflate, the one-argument inflate and the
 * one-argument bind each read DataBindingUtil.getDefaultComponent() at call time and forward it to
 * the deprecated overload. The view fields are final, and the constructor assigns each one exactly
 * once.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemMeOrderAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is protected, so instances come only from a subclass. That subclass must
   * supply the view objects in this parameter order, because each parameter is stored straight
   * into the field of the same name.
   */
  protected ItemMeOrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnter, TextView tvAddress, TextView tvPeopleName, TextView tvPhoneNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
    this.tvAddress = tvAddress;
    this.tvPeopleName = tvPeopleName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, not cached, so a component set later through
    // DataBindingUtil still takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both pairs of overloads funnel into inflateInternal with R.layout.item_me_order_address.
    // Changing the layout id here alone would leave the other path inflating a different layout.
    return ViewDataBinding.<ItemMeOrderAddressBinding>inflateInternal(inflater, R.layout.item_me_order_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing getRoot() in the hierarchy is left
    // to the caller.
    return ViewDataBinding.<ItemMeOrderAddressBinding>inflateInternal(inflater, R.layout.item_me_order_address, null, false, component);
  }

  public static ItemMeOrderAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMeOrderAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_me_order_address; a view from another layout makes this cast
    // fail.
    return (ItemMeOrderAddressBinding)bind(component, view, R.layout.item_me_order_address);
  }
}
