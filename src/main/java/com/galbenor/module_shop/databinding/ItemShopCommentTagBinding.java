/*
 * Wraps the item_shop_comment_tag layout and exposes its one TextView. The static methods either
 * inflate the layout or bind an existing root view. The short forms add
 * DataBindingUtil.getDefaultComponent() and call the long forms. The long forms hand the
 * item_shop_comment_tag id to ViewDataBinding.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public abstract class ItemShopCommentTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The base class gets the root and component first. tvName is then stored once for the life of
   * the binding.
   */
  protected ItemShopCommentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemShopCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root, because LayoutInflater adds the new view to that
    // parent.
    return ViewDataBinding.<ItemShopCommentTagBinding>inflateInternal(inflater, R.layout.item_shop_comment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must add it.
    return ViewDataBinding.<ItemShopCommentTagBinding>inflateInternal(inflater, R.layout.item_shop_comment_tag, null, false, component);
  }

  public static ItemShopCommentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCommentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_shop_comment_tag.
    return (ItemShopCommentTagBinding)bind(component, view, R.layout.item_shop_comment_tag);
  }
}
