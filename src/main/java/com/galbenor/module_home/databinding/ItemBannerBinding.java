/*
 * Declares the typed view fields of an item_banner binding and the static factories that produce
 * it. Each inflate overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin calls inflateInternal with
 * R.layout.item_banner. bind follows the same route for a view that is already inflated.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import android.widget.ImageView;
import cn.zalvodex.res.widget.AutoScaleLayout;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.item_banner. It holds the slide banner inside a box that keeps its aspect ratio.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final AutoScaleLayout autoLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivDefault;

  /**
   * Subclasses pass in the views they located, and _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleLayout autoLayout,
      Banner banner,
      ImageView ivDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three fields are final and are set only here, once per binding.
    this.autoLayout = autoLayout;
    this.banner = banner;
    this.ivDefault = ivDefault;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root carries no parent layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, component);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    // The view should be the root of an inflated item_banner layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for R.layout.item_banner is of this type.
    return (ItemBannerBinding)bind(component, view, R.layout.item_banner);
  }
}
