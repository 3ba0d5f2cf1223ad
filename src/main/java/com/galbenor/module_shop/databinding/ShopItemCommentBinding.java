/*
 * Gives typed access to the eight views of the shop_item_comment layout: an avatar, a rating bar,
 * two RelativeLayout headers, a RecyclerView and three text views. ShopItemCommentBindingImpl is
 * the concrete subclass that finds these views by id and calls the protected constructor, which
 * stores them in final fields. Callers obtain a binding through the inflate overloads or through
 * bind on an existing root, and every one of these passes R.layout.shop_item_comment to the base
 * class.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

@SuppressWarnings("unchecked")
public abstract class ShopItemCommentBinding extends ViewDataBinding {

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the casts in ShopItemCommentBindingImpl; for example, bindings[1] is
   * rlTop and bindings[2] is rlTopOne, and swapping the two RelativeLayouts would still compile.
   */
  protected ShopItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivAvatar, RatingBar ratingBar, RelativeLayout rlTop,
      RelativeLayout rlTopOne, RecyclerView rv, TextView tvAuthorName, TextView tvContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.rv = rv;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ShopItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return (ShopItemCommentBinding)ViewDataBinding.<ShopItemCommentBinding>inflateInternal(inflater, R.layout.shop_item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return (ShopItemCommentBinding)ViewDataBinding.<ShopItemCommentBinding>inflateInternal(inflater, R.layout.shop_item_comment, null, false, component);
  }

  public static ShopItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated shop_item_comment layout.
    return (ShopItemCommentBinding)bind(component, view, R.layout.shop_item_comment);
  }
}
