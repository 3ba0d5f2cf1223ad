/*
 * Gives typed access to the single ShapedImageView in the item_shop_comment_image_layout layout.
 * The binding is obtained by inflating that layout or by binding its existing root view. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate. The
 * overloads with a component call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ItemShopCommentImageLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it always refers to the view of the
   * layout instance this binding wraps.
   */
  @NonNull
  public final ShapedImageView ivCover;

  /**
   * Only a subclass can call this. It forwards the component, root and local field count to
   * ViewDataBinding before storing the image view.
   */
  protected ItemShopCommentImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemShopCommentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCommentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must not be null, since the inflated view is added to it.
    return ViewDataBinding.<ItemShopCommentImageLayoutBinding>inflateInternal(inflater, R.layout.item_shop_comment_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCommentImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopCommentImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters stay unresolved until the
    // caller attaches the view.
    return ViewDataBinding.<ItemShopCommentImageLayoutBinding>inflateInternal(inflater, R.layout.item_shop_comment_image_layout, null, false, component);
  }

  public static ItemShopCommentImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCommentImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of item_shop_comment_image_layout.
    return (ItemShopCommentImageLayoutBinding)bind(component, view, R.layout.item_shop_comment_image_layout);
  }
}
