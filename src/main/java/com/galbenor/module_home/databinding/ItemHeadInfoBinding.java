/*
 * Binding type for the item_head_info layout. It exposes the cover image, the hall-mark image, the
 * title text and a nested user-header binding, and declares no bindable variables. The static
 * inflate and bind methods build the concrete subclass through ViewDataBinding. The constructor
 * registers the nested binding so it is rebound together with this one.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;

public abstract class ItemHeadInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemUserBinding includeUser;

  /**
   * Cover image view. This type holds only the reference and sets no content on it.
   */
  @NonNull
  public final AutoScaleImageView ivCover;

  @NonNull
  public final ImageView ivHallMark;

  @NonNull
  public final TextView tvTitle;

  protected ItemHeadInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemUserBinding includeUser, AutoScaleImageView ivCover, ImageView ivHallMark,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeUser = includeUser;
    // Makes this binding the container of the included one, so the include is rebound during this
    // binding's passes.
    setContainedBinding(this.includeUser);
    this.ivCover = ivCover;
    this.ivHallMark = ivHallMark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_head_info and returns the binding that wraps it. attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemHeadInfoBinding>inflateInternal(inflater, R.layout.item_head_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root element's layout_ attributes cannot be resolved against a container,
    // and the view stays unattached.
    return ViewDataBinding.<ItemHeadInfoBinding>inflateInternal(inflater, R.layout.item_head_info, null, false, component);
  }

  public static ItemHeadInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_head_info layout for the cast to hold.
    return (ItemHeadInfoBinding)bind(component, view, R.layout.item_head_info);
  }
}
