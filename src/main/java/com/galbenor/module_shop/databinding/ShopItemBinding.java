/*
 * Gives typed access to the five views of the shop_item layout (a cover image, a second image and
 * three text views) on top of the AndroidX ViewDataBinding base class. A binding comes from
 * inflating the layout with an inflate overload or from wrapping an already inflated root with
 * bind. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * overloads that name R.layout.shop_item. A subclass locates the views and passes them to the
 * protected constructor, which stores them in final fields that never change afterwards.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;

@SuppressWarnings("unchecked")
public abstract class ShopItemBinding extends ViewDataBinding {

  @NonNull
  public final AutoScaleImageView ivCover;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView tvMany;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanOut;

  protected ShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleImageView ivCover, ImageView ivScore, TextView tvMany, TextView tvName,
      TextView tvRanOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivScore = ivScore;
    this.tvMany = tvMany;
    this.tvName = tvName;
    this.tvRanOut = tvRanOut;
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopItemBinding)ViewDataBinding.<ShopItemBinding>inflateInternal(inflater, R.layout.shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container and is attached
    // nowhere.
    return (ShopItemBinding)ViewDataBinding.<ShopItemBinding>inflateInternal(inflater, R.layout.shop_item, null, false, component);
  }

  public static ShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated shop_item layout.
    return (ShopItemBinding)bind(component, view, R.layout.shop_item);
  }
}
