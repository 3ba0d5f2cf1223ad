/*
 * Declares the binding for the after-order detail screen: final references to its ID'd views, the
 * binding of the included goods-details layout, and three bindable variables (adapter, view model,
 * click proxy). Subclasses supply the setters, while the getters here return whatever those
 * setters last stored. Every inflate and bind factory resolves to
 * R.layout.activity_after_order_detail. Overloads without a component argument delegate to the
 * four-argument inflate or the two-argument bind with DataBindingUtil's default component, which
 * keeps one code path per operation.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_order.R;
import com.galbenor.module_order.order.after.view.AfterOrderDetailActivity;
import com.galbenor.module_order.order.after.viewmodel.AfterOrderDetailViewModel;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityAfterOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ItemAfterOrderGoodsDetailsBinding goodsDetail;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final View orderControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRefund;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final View titleSpLine;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAfterExplain;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Fed to the screen's list by the concrete binding, and null until setAdapter is called.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Held for getVm. The concrete binding reads nothing from it when it applies bindings.
   */
  @Bindable
  protected AfterOrderDetailViewModel mVm;

  @Bindable
  protected AfterOrderDetailActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observed local fields the concrete binding tracks, and every
   * view argument must come from the inflated layout already cast to its type.
   */
  protected ActivityAfterOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, ItemAfterOrderGoodsDetailsBinding goodsDetail,
      LinearLayout llFollow, View orderControl, RecyclerView recyclerView,
      RelativeLayout rlRefund, RecyclerView rvFollow, View titleSpLine, TopBar topBar,
      TextView tvAfterExplain, TextView tvApplyTime, TextView tvBank, TextView tvIntegral,
      TextView tvOrderNum, TextView tvReason, TextView tvRefundType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.goodsDetail = goodsDetail;
    // Links the included layout's binding to this one so its rebind requests are routed through
    // this binding instead of scheduling separately.
    setContainedBinding(this.goodsDetail);
    this.llFollow = llFollow;
    this.orderControl = orderControl;
    this.recyclerView = recyclerView;
    this.rlRefund = rlRefund;
    this.rvFollow = rvFollow;
    this.titleSpLine = titleSpLine;
    this.topBar = topBar;
    this.tvAfterExplain = tvAfterExplain;
    this.tvApplyTime = tvApplyTime;
    this.tvBank = tvBank;
    this.tvIntegral = tvIntegral;
    this.tvOrderNum = tvOrderNum;
    this.tvReason = tvReason;
    this.tvRefundType = tvRefundType;
  }

  /**
   * Implementations decide whether replacing the adapter marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable AfterOrderDetailViewModel vm);

  @Nullable
  public AfterOrderDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AfterOrderDetailActivity.ClickProxy click);

  @Nullable
  public AfterOrderDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. With attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The generic type only fixes the
    // return type and adds no check of its own.
    return ViewDataBinding.<ActivityAfterOrderDetailBinding>inflateInternal(inflater, R.layout.activity_after_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAfterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityAfterOrderDetailBinding>inflateInternal(inflater, R.layout.activity_after_order_detail, null, false, component);
  }

  public static ActivityAfterOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from activity_after_order_detail.
    return (ActivityAfterOrderDetailBinding)bind(component, view, R.layout.activity_after_order_detail);
  }
}
