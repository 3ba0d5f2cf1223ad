/*
 * Gives code typed access to the include_shop_info_layout views: a ShapedImageView cover, a
 * RelativeLayout and six TextViews, all held as final fields. The layout has no bindable
 * variables, so this class only looks views up, and any text or image must be set directly on
 * these fields. Creation goes through the same four inflate and two bind overloads as the other
 * bindings, each ending at ViewDataBinding with include_shop_info_layout.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class IncludeShopInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMany;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the order the subclass passes. Swapping two TextView arguments
   * would still compile but would wire the wrong views.
   */
  protected IncludeShopInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivCover, RelativeLayout rlOrderInfo, TextView tvAdd, TextView tvCount,
      TextView tvIntegral, TextView tvMany, TextView tvSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlOrderInfo = rlOrderInfo;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvIntegral = tvIntegral;
    this.tvMany = tvMany;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeShopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeShopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only measured against it.
    return ViewDataBinding.<IncludeShopInfoLayoutBinding>inflateInternal(inflater, R.layout.include_shop_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeShopInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the returned root has no parent and must be added by the caller.
    return ViewDataBinding.<IncludeShopInfoLayoutBinding>inflateInternal(inflater, R.layout.include_shop_info_layout, null, false, component);
  }

  public static IncludeShopInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeShopInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from include_shop_info_layout, the id bind uses to find
    // the binding.
    return (IncludeShopInfoLayoutBinding)bind(component, view, R.layout.include_shop_info_layout);
  }
}
