/*
 * Exposes an image view and a pay text view from the item_pay_type_layout resource as final,
 * non-null fields. Instances come from static factories that either inflate the layout or bind an
 * existing view. The overloads without a component forward to deprecated ones with
 * DataBindingUtil's default component, ending in ViewDataBinding with
 * R.layout.item_pay_type_layout.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.galbenor.module_order.R;

public abstract class ItemPayTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * tvPay is typed as the SuperTextView class from com.allen.library, so callers reach that
   * class's API directly without a cast.
   */
  @NonNull
  public final SuperTextView tvPay;

  protected ItemPayTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, SuperTextView tvPay) {
    // The superclass takes the component, the root and the local field count first. The two view
    // references are stored afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ItemPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False still uses a non-null root to create
    // the view's LayoutParams.
    return ViewDataBinding.<ItemPayTypeLayoutBinding>inflateInternal(inflater, R.layout.item_pay_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must place the returned view in a
    // container before its layout_ attributes apply.
    return ViewDataBinding.<ItemPayTypeLayoutBinding>inflateInternal(inflater, R.layout.item_pay_type_layout, null, false, component);
  }

  public static ItemPayTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding from the superclass. Only the root of an
    // item_pay_type_layout tree should be passed.
    return (ItemPayTypeLayoutBinding)bind(component, view, R.layout.item_pay_type_layout);
  }
}
