/*
 * Holds a TagFlowLayout and a TextView from the item_sku_layout layout as public final fields. The
 * binding is created by inflation or by binding an already inflated root. Component-free overloads
 * look up DataBindingUtil.getDefaultComponent() and call the overloads that take a component.
 * Those call ViewDataBinding with the item_sku_layout id.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemSkuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments arrive in field order, flowLayout then tvName, after the base class has received the
   * root and component.
   */
  protected ItemSkuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root is required when attachToRoot is true. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemSkuLayoutBinding>inflateInternal(inflater, R.layout.item_sku_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSkuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSkuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent, so its layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemSkuLayoutBinding>inflateInternal(inflater, R.layout.item_sku_layout, null, false, component);
  }

  public static ItemSkuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSkuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_sku_layout, or the cast to this binding type does not
    // hold.
    return (ItemSkuLayoutBinding)bind(component, view, R.layout.item_sku_layout);
  }
}
