/*
 * Exposes the nine views of layout include_item_user as public final fields, among them a custom
 * AttentionView, a ShapedImageView avatar and a TagTextView author name, and supplies inflate and
 * bind factories for R.layout.include_item_user. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or the library's bind. IncludeItemUserBindingImpl is the
 * subclass that locates these views and fills the fields through the protected constructor,
 * passing the layout's root view as llUser.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_common.widget.AttentionView;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class IncludeItemUserBinding extends ViewDataBinding {
  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivHallFame;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final TagTextView tvAuthorName;

  @NonNull
  public final TextView tvCarType;

  /**
   * Argument order must match the subclass call. Each position receives the view found at a fixed
   * index of the mapped bindings array, so swapping rlTop and rlTopOne, both RelativeLayout, would
   * compile yet bind the wrong view.
   */
  protected IncludeItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttentionView attentionView, ShapedImageView ivAvatar, ImageView ivHallFame, View lineView,
      LinearLayout llUser, RelativeLayout rlTop, RelativeLayout rlTopOne,
      TagTextView tvAuthorName, TextView tvCarType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionView = attentionView;
    this.ivAvatar = ivAvatar;
    this.ivHallFame = ivHallFame;
    this.lineView = lineView;
    this.llUser = llUser;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.tvAuthorName = tvAuthorName;
    this.tvCarType = tvCarType;
  }

  @NonNull
  public static IncludeItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemUserBinding>inflateInternal(inflater, R.layout.include_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container before it
    // is shown.
    return ViewDataBinding.<IncludeItemUserBinding>inflateInternal(inflater, R.layout.include_item_user, null, false, component);
  }

  public static IncludeItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemUserBinding)bind(component, view, R.layout.include_item_user);
  }
}
