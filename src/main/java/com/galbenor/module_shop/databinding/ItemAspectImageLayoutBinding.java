/*
 * Wraps the item_aspect_image_layout layout, whose only referenced view is an AutoScaleImageView
 * exposed as ivCover. The static inflate overloads create the views and the binding together,
 * while bind attaches a binding to a view that already exists; both route through ViewDataBinding
 * with this layout id. There are no bindable variables, so the image is set directly on ivCover.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;

public abstract class ItemAspectImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoScaleImageView ivCover;

  /**
   * The single view reference is fixed at construction and is the same object found in the
   * inflated tree.
   */
  protected ItemAspectImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemAspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAspectImageLayoutBinding>inflateInternal(inflater, R.layout.item_aspect_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAspectImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params meant for a parent are applied only when the
    // caller adds the view.
    return ViewDataBinding.<ItemAspectImageLayoutBinding>inflateInternal(inflater, R.layout.item_aspect_image_layout, null, false, component);
  }

  public static ItemAspectImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAspectImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_aspect_image_layout for the lookup by layout id and the cast
    // to succeed.
    return (ItemAspectImageLayoutBinding)bind(component, view, R.layout.item_aspect_image_layout);
  }
}
