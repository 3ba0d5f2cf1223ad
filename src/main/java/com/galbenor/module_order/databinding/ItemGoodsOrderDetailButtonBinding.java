/*
 * Gives final access to one RelativeLayout and four TextViews in the
 * item_goods_order_detail_button layout, and provides static inflate and bind factories for that
 * layout. Overloads lacking a component argument read DataBindingUtil's default component and
 * delegate. Every path ends in a ViewDataBinding call carrying
 * R.layout.item_goods_order_detail_button.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemGoodsOrderDetailButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStateLeft;

  @NonNull
  public final TextView tvStateMiddle;

  @NonNull
  public final TextView tvStateRight;

  /**
   * Plain assignment of views found before construction. The order of the parameters after
   * _localFieldCount is the order a subclass must pass them in.
   */
  protected ItemGoodsOrderDetailButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBottom, TextView tvMore, TextView tvStateLeft,
      TextView tvStateMiddle, TextView tvStateRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottom = rlBottom;
    this.tvMore = tvMore;
    this.tvStateLeft = tvStateLeft;
    this.tvStateMiddle = tvStateMiddle;
    this.tvStateRight = tvStateRight;
  }

  @NonNull
  public static ItemGoodsOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path for inflating under a parent, for example inside a list adapter, using
    // whichever default component is set, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsOrderDetailButtonBinding>inflateInternal(inflater, R.layout.item_goods_order_detail_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsOrderDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without layout
    // parameters from any container.
    return ViewDataBinding.<ItemGoodsOrderDetailButtonBinding>inflateInternal(inflater, R.layout.item_goods_order_detail_button, null, false, component);
  }

  public static ItemGoodsOrderDetailButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsOrderDetailButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an item_goods_order_detail_button layout, since the layout id
    // selects which binding the lookup returns before the cast.
    return (ItemGoodsOrderDetailButtonBinding)bind(component, view, R.layout.item_goods_order_detail_button);
  }
}
