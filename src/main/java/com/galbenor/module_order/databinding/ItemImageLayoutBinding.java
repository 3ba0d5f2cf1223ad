/*
 * Gives typed access to the item_image_layout layout, whose only view reached by id is the
 * AutoScaleImageView held in ivCover. The inflate overloads come in two pairs: one takes a parent
 * and an attach flag, the other inflates with no parent. Every inflate path ends in
 * ViewDataBinding.inflateInternal with the same layout resource. The bind overloads wrap a view
 * that has already been inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so the component is the only thing
 * the two differ on.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;

public abstract class ItemImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoScaleImageView ivCover;

  protected ItemImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout parameters, and the caller still adds getRoot() to a container.
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached: no container's layout parameters are
    // applied to the root view.
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, null, false, component);
  }

  public static ItemImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_image_layout, because the base bind picks
    // the binding class by this layout id.
    return (ItemImageLayoutBinding)bind(component, view, R.layout.item_image_layout);
  }
}
