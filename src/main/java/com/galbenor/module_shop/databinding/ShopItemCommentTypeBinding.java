/*
 * Gives typed access to the four views of the shop_item_comment_type layout: an ImageView, a
 * RelativeLayout and two text views. The inflate overloads and bind all end in a call naming
 * R.layout.shop_item_comment_type, and the shorter overloads only add DataBindingUtil's default
 * component. A subclass finds the views and passes them to the protected constructor, which keeps
 * them in final fields.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

@SuppressWarnings("unchecked")
public abstract class ShopItemCommentTypeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCount;

  /**
   * tv1 and tvCount share a type, so a subclass that swaps them still compiles but binds each name
   * to the other view.
   */
  protected ShopItemCommentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, RelativeLayout rlRoot, TextView tv1, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rlRoot = rlRoot;
    this.tv1 = tv1;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ShopItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (ShopItemCommentTypeBinding)ViewDataBinding.<ShopItemCommentTypeBinding>inflateInternal(inflater, R.layout.shop_item_comment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller is responsible for adding the returned root to a parent.
    return (ShopItemCommentTypeBinding)ViewDataBinding.<ShopItemCommentTypeBinding>inflateInternal(inflater, R.layout.shop_item_comment_type, null, false, component);
  }

  public static ShopItemCommentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemCommentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated shop_item_comment_type layout.
    return (ShopItemCommentTypeBinding)bind(component, view, R.layout.shop_item_comment_type);
  }
}
