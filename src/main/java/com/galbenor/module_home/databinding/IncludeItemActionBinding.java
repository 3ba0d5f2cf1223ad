/*
 * Gives typed access to the include_item_action layout, exposing a cover ShapedImageView, two
 * TextViews for action location and time, and a title TagTextView. It declares no bindable
 * variables, so callers fill these views directly after inflating or binding. Inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which use the include_item_action layout id.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class IncludeItemActionBinding extends ViewDataBinding {
  /**
   * ivCover uses the lib_common ShapedImageView type rather than a plain ImageView.
   */
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final TextView tvActionLocation;

  @NonNull
  public final TextView tvActionTime;

  /**
   * tvTitle is a lib_common TagTextView, not a standard TextView, so only its own members are
   * available here.
   */
  @NonNull
  public final TagTextView tvTitle;

  protected IncludeItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivCover, TextView tvActionLocation, TextView tvActionTime,
      TagTextView tvTitle) {
    // The superclass constructor runs first; the four final view fields are then set in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvActionLocation = tvActionLocation;
    this.tvActionTime = tvActionTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise it is returned unattached.
    return ViewDataBinding.<IncludeItemActionBinding>inflateInternal(inflater, R.layout.include_item_action, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is detached until the caller adds it.
    return ViewDataBinding.<IncludeItemActionBinding>inflateInternal(inflater, R.layout.include_item_action, null, false, component);
  }

  public static IncludeItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from include_item_action; the cast returns it as this type.
    return (IncludeItemActionBinding)bind(component, view, R.layout.include_item_action);
  }
}
