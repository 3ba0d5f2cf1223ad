/*
 * Typed handle for the item_bot_ad layout, exposing its single ShapedImageView as ivAd. It
 * declares no bindable variables, so callers inflate or bind it and then set the image directly
 * through ivAd.
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalvodex.res.widget.ShapedImageView;

import com.galbenor.module_serve.R;

/**
 * With no bindable fields there are no setters; all content is applied by whoever holds the
 * binding.
 */
public abstract class ItemBotAdBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivAd;

  /**
   * localFieldCount comes from the concrete subclass; this layer only stores the located image
   * view.
   */
  protected ItemBotAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
  }

  @NonNull
  public static ItemBotAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBotAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must attach the root itself, for example when
    // a RecyclerView adapter creates rows.
    return ViewDataBinding.<ItemBotAdBinding>inflateInternal(inflater, R.layout.item_bot_ad, null, false, component);
  }

  @NonNull
  public static ItemBotAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the row's parent with attachToRoot false lets the item pick up the RecyclerView's
    // layout params without adding it early.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBotAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBotAdBinding>inflateInternal(inflater, R.layout.item_bot_ad, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from item_bot_ad, using the default component.
   */
  public static ItemBotAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBotAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBotAdBinding)bind(component, view, R.layout.item_bot_ad);
  }
}
