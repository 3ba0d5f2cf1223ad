/*
 * Holds the single AutoScaleImageView of the item_round_image layout, exposed as itemImage.
 * Creation takes one of two static routes: inflate builds the layout with an optional parent, and
 * bind adopts an existing view. On both routes, the overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take it.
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

public abstract class ItemRoundImageBinding extends ViewDataBinding {
  /**
   * Points at the image view inside the inflated layout; because the field is final, binding a
   * different view needs a new instance.
   */
  @NonNull
  public final AutoScaleImageView itemImage;

  protected ItemRoundImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  @NonNull
  public static ItemRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_round_image through ViewDataBinding.inflateInternal, adding the view
    // to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ItemRoundImageBinding>inflateInternal(inflater, R.layout.item_round_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root and false, so the image view's root comes back with no parent.
    return ViewDataBinding.<ItemRoundImageBinding>inflateInternal(inflater, R.layout.item_round_image, null, false, component);
  }

  public static ItemRoundImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoundImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_round_image rather than from another layout.
    return (ItemRoundImageBinding)bind(component, view, R.layout.item_round_image);
  }
}
