/*
 * Gives typed access to the views of the apply_after_order_goods_details layout. These are a cover
 * image, and labels for count, name, spec, integral and price. The layout declares no bindable
 * variables, so there are no getters or setters and callers write to the views directly. The
 * inflate and bind overloads mirror those of the other bindings and use the default component
 * unless one is passed.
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

public abstract class ApplyAfterOrderGoodsDetailsBinding extends ViewDataBinding {
  /**
   * A ShapedImageView from the common library rather than a plain ImageView.
   */
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only views are passed in, because there are no variables to hold.
   */
  protected ApplyAfterOrderGoodsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView ivCover, TextView tvGoodsCount, TextView tvGoodsName,
      TextView tvGoodsSpec, TextView tvIntegral, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvIntegral = tvIntegral;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ApplyAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ApplyAfterOrderGoodsDetailsBinding>inflateInternal(inflater, R.layout.apply_after_order_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyAfterOrderGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent until the caller adds it.
    return ViewDataBinding.<ApplyAfterOrderGoodsDetailsBinding>inflateInternal(inflater, R.layout.apply_after_order_goods_details, null, false, component);
  }

  public static ApplyAfterOrderGoodsDetailsBinding bind(@NonNull View view) {
    // Uses the default component to bind to a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyAfterOrderGoodsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ApplyAfterOrderGoodsDetailsBinding)bind(component, view, R.layout.apply_after_order_goods_details);
  }
}
