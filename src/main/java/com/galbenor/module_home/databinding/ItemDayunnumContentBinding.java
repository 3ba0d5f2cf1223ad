/*
 * Exposes the views of the item_dayunnum_content layout as final typed fields: a ShapedImageView,
 * three TextViews and a TagTextView. It also offers the usual inflate and bind factories.
 * Factories without a component pass DataBindingUtil's default component on, so every route
 * reaches the library with R.layout.item_dayunnum_content.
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

public abstract class ItemDayunnumContentBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * Each view argument is stored as given, and a subclass must pass them in this positional order:
   * ivCover, tvLabel, tvNum, tvTime, tvTitle. Three of them are TextViews, so a swap among those
   * would still compile but fill the wrong fields.
   */
  protected ItemDayunnumContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivCover, TextView tvLabel, TextView tvNum, TextView tvTime,
      TagTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDayunnumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayunnumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ItemDayunnumContentBinding>inflateInternal(inflater, R.layout.item_dayunnum_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayunnumContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayunnumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayunnumContentBinding>inflateInternal(inflater, R.layout.item_dayunnum_content, null, false, component);
  }

  public static ItemDayunnumContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayunnumContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_dayunnum_content; the cast relies on the
    // view coming from that layout.
    return (ItemDayunnumContentBinding)bind(component, view, R.layout.item_dayunnum_content);
  }
}
