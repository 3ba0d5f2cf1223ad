/*
 * Gives typed access to the fourteen views of the shop_item_comment_adapter layout: an avatar, a
 * rating bar, two header containers, two RecyclerViews, a follow-up container and seven text
 * views. It adds to the view set of ShopItemCommentBinding a follow-up container, a second
 * RecyclerView and four more text views, so the two classes are not interchangeable. Every inflate
 * and bind path ends in a call with R.layout.shop_item_comment_adapter, and the convenience
 * overloads fill in DataBindingUtil's default component. Fields are final and set once by the
 * protected constructor.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
public abstract class ShopItemCommentAdapterBinding extends ViewDataBinding {

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowContent;

  @NonNull
  public final TextView tvMerchantReply;

  @NonNull
  public final TextView tvShopInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeFollow;

  /**
   * The subclass must pass the views in this parameter order. Arguments of the same type, such as
   * rv and rvFollow or the seven TextViews, would still compile if swapped and would silently bind
   * the wrong views.
   */
  protected ShopItemCommentAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView ivAvatar, LinearLayout llFollowUp, RatingBar ratingBar,
      RelativeLayout rlTop, RelativeLayout rlTopOne, RecyclerView rv, RecyclerView rvFollow,
      TextView tvAuthorName, TextView tvContent, TextView tvFollowContent, TextView tvMerchantReply,
      TextView tvShopInfo, TextView tvTime, TextView tvTimeFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llFollowUp = llFollowUp;
    this.ratingBar = ratingBar;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.rv = rv;
    this.rvFollow = rvFollow;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
    this.tvFollowContent = tvFollowContent;
    this.tvMerchantReply = tvMerchantReply;
    this.tvShopInfo = tvShopInfo;
    this.tvTime = tvTime;
    this.tvTimeFollow = tvTimeFollow;
  }

  @NonNull
  public static ShopItemCommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the default component; attachToRoot true adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemCommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopItemCommentAdapterBinding)ViewDataBinding.<ShopItemCommentAdapterBinding>inflateInternal(inflater, R.layout.shop_item_comment_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemCommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemCommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (ShopItemCommentAdapterBinding)ViewDataBinding.<ShopItemCommentAdapterBinding>inflateInternal(inflater, R.layout.shop_item_comment_adapter, null, false, component);
  }

  public static ShopItemCommentAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemCommentAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated shop_item_comment_adapter layout.
    return (ShopItemCommentAdapterBinding)bind(component, view, R.layout.shop_item_comment_adapter);
  }
}
