/*
 * Exposes the goods order list screen's views as typed final fields and declares two bindable
 * variables, a GoodsOrderViewModel and the activity's ClickProxy, whose setters are left abstract
 * for ActivityMeGoodsOrderListBindingImpl. The static inflate and bind methods tie each instance
 * to R.layout.activity_me_goods_order_list. Each overload without a component argument forwards to
 * its counterpart with DataBindingUtil.getDefaultComponent().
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
 * Holds the views of activity_me_goods_order_list: title bar, status tabs and their pager.
 */
public abstract class ActivityMeGoodsOrderListBinding extends ViewDataBinding {
  /**
   * Click target whose listener, attached by the implementation, ends in ClickProxy.back().
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Has no binding expression; any setup of the tabs happens outside this class.
   */
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout slideTab;

  /**
   * Click target whose listener ends in ClickProxy.goAfterSealsOrderListActivity().
   */
  @NonNull
  public final android.widget.TextView tvAfterSeals;

  /**
   * Like slideTab, only reached through its id and never written by a binding expression.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Returned by getVm; null until setVm is called.
   */
  @Bindable
  protected com.galbenor.module_order.order.goods.viewmodel.GoodsOrderViewModel mVm;

  /**
   * Read at click time rather than bind time, so replacing it takes effect on the next click.
   */
  @Bindable
  protected com.galbenor.module_order.order.goods.view.GoodsOrderActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected ActivityMeGoodsOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.flyco.tablayout.SlidingTabLayout slideTab,
      android.widget.TextView tvAfterSeals,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.slideTab = slideTab;
    this.tvAfterSeals = tvAfterSeals;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.galbenor.module_order.order.goods.viewmodel.GoodsOrderViewModel vm);

  @Nullable
  public com.galbenor.module_order.order.goods.viewmodel.GoodsOrderViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_order.order.goods.view.GoodsOrderActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_order.order.goods.view.GoodsOrderActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityMeGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeGoodsOrderListBinding>inflateInternal(inflater, R.layout.activity_me_goods_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself, for example with setContentView.
   */
  @NonNull
  public static ActivityMeGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeGoodsOrderListBinding>inflateInternal(inflater, R.layout.activity_me_goods_order_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMeGoodsOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeGoodsOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeGoodsOrderListBinding)bind(component, view, R.layout.activity_me_goods_order_list);
  }
}
