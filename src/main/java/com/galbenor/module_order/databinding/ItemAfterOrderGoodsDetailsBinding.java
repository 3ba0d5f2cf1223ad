/*
 * Gives typed access to one ShapedImageView and four TextViews of the
 * item_after_order_goods_details layout, and supplies the static inflate and bind methods that
 * create that access. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and pass it to the matching overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The class is abstract with a protected constructor, so callers get an instance
 * through these methods instead of new.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ItemAfterOrderGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNameDetails;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Stores views that were already found in the inflated tree before construction.
   * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable fields it
   * tracks.
   */
  protected ItemAfterOrderGoodsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView ivCover, TextView tvCount, TextView tvGoodsName,
      TextView tvGoodsNameDetails, TextView tvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNameDetails = tvGoodsNameDetails;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  /**
   * The root supplies layout parameters for the new view. With attachToRoot false the view is
   * returned unattached, so the caller can add it later.
   */
  @NonNull
  public static ItemAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterOrderGoodsDetailsBinding>inflateInternal(inflater, R.layout.item_after_order_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's top element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ItemAfterOrderGoodsDetailsBinding>inflateInternal(inflater, R.layout.item_after_order_goods_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemAfterOrderGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterOrderGoodsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterOrderGoodsDetailsBinding)bind(component, view, R.layout.item_after_order_goods_details);
  }
}
