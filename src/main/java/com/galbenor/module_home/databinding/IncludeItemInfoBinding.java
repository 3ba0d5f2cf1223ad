/*
 * Binds the include_item_info layout, exposing its ShapedImageView cover and two TagTextView
 * fields for description and title, and offers inflate and bind factories tied to
 * R.layout.include_item_info. The three-argument and one-argument inflate forward to their
 * deprecated counterparts with the default component from DataBindingUtil, and bind(View) forwards
 * the same way. The deprecated forms are where the layout id reaches ViewDataBinding. Callers fill
 * the views themselves, since this type declares no bindable variable.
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
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class IncludeItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final TagTextView tvDesc;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * The subclass finds the views before this runs, so each field is assigned once and never
   * changes afterwards.
   */
  protected IncludeItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivCover, TagTextView tvDesc, TagTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root, if non-null,
    // only supplies layout params.
    return ViewDataBinding.<IncludeItemInfoBinding>inflateInternal(inflater, R.layout.include_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeItemInfoBinding>inflateInternal(inflater, R.layout.include_item_info, null, false, component);
  }

  public static IncludeItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemInfoBinding)bind(component, view, R.layout.include_item_info);
  }
}
