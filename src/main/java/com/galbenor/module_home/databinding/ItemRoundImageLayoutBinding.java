/*
 * Has the same shape as the binding for item_round_image but is tied to item_round_image_layout.
 * Both expose an AutoScaleImageView named itemImage, so only the layout resource passed to
 * inflateInternal and bind tells them apart. Instances come from inflate, which creates the views,
 * or from bind, which wraps views that already exist. Overloads without a component use the
 * default one and forward to the deprecated overloads.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;

public abstract class ItemRoundImageLayoutBinding extends ViewDataBinding {
  /**
   * Final and non-null; it is set once from the constructor argument.
   */
  @NonNull
  public final AutoScaleImageView itemImage;

  protected ItemRoundImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoScaleImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  @NonNull
  public static ItemRoundImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoundImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the view
    // is also added to root.
    return ViewDataBinding.<ItemRoundImageLayoutBinding>inflateInternal(inflater, R.layout.item_round_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoundImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout_ attributes of the root element are not applied
    // until the view is placed in a container.
    return ViewDataBinding.<ItemRoundImageLayoutBinding>inflateInternal(inflater, R.layout.item_round_image_layout, null, false, component);
  }

  public static ItemRoundImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; the view should come from item_round_image_layout, not
    // item_round_image.
    return (ItemRoundImageLayoutBinding)bind(component, view, R.layout.item_round_image_layout);
  }
}
