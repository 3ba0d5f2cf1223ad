/*
 * Declares the typed handles for the goods order detail layout, including two included bindings,
 * plus three bindable variables: vm, click and adapter. The concrete subclass implements the
 * setters and decides what each one changes on screen. The getters return the last stored value,
 * or null. The static inflate and bind methods create a binding for
 * activity_me_goods_order_detail2.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

/**
 * Holds the views of activity_me_goods_order_detail2: title, countdown, the detail list and the bottom buttons.
 */
public abstract class ActivityMeGoodsOrderDetail2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.galbenor.module_order.databinding.ItemGoodsOrderDetailButtonBinding includeBottom;

  @NonNull
  public final com.galbenor.module_order.databinding.ItenGoodsOrderCountDownBinding includeCountDown;

  /**
   * Kept as its own field even though the subclass passes the layout's root slot for it.
   */
  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final com.zalvodex.lib_common.recyclerview.DRecyclerView rv;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel mVm;

  @Bindable
  protected com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity.ClickProxy mClick;

  /**
   * Set through setAdapter. The subclass hands it to the list view rv when it changes.
   */
  @Bindable
  protected com.zalvodex.lib_common.recyclerview.MultipleAdapter mAdapter;

  /**
   * _localFieldCount is forwarded unchanged, and the views come already found by the subclass.
   */
  protected ActivityMeGoodsOrderDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.galbenor.module_order.databinding.ItemGoodsOrderDetailButtonBinding includeBottom,
      com.galbenor.module_order.databinding.ItenGoodsOrderCountDownBinding includeCountDown,
      android.widget.RelativeLayout rlRoot,
      com.zalvodex.lib_common.recyclerview.DRecyclerView rv,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.includeBottom = includeBottom;
    // Each include is linked to this binding as its container, one call per include.
    setContainedBinding(this.includeBottom);
    this.includeCountDown = includeCountDown;
    setContainedBinding(this.includeCountDown);
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel vm);

  @Nullable
  public com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter);

  @Nullable
  public com.zalvodex.lib_common.recyclerview.MultipleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityMeGoodsOrderDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form takes the default binding component and forwards to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeGoodsOrderDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_me_goods_order_detail2 under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMeGoodsOrderDetail2Binding>inflateInternal(inflater, R.layout.activity_me_goods_order_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeGoodsOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeGoodsOrderDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeGoodsOrderDetail2Binding>inflateInternal(inflater, R.layout.activity_me_goods_order_detail2, null, false, component);
  }

  public static ActivityMeGoodsOrderDetail2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeGoodsOrderDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder build the right binding, and the result is cast to this type.
    return (ActivityMeGoodsOrderDetail2Binding)bind(component, view, R.layout.activity_me_goods_order_detail2);
  }
}
