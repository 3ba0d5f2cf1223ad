/*
 * Declares the binding type for the coupon list fragment layout: typed references to its frame
 * root, recycler view and refresh layout, two bindable variables for a view model and an adapter,
 * and static factories. The inflate and bind overloads without a component pass the default
 * binding component to the overloads that take one. Those overloads hand the layout id to the data
 * binding library, which builds the concrete binding.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Written only through the abstract setVm, so the subclass can flag the change and schedule a
   * rebind. getVm just returns the stored value.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponFragmentListViewModel mVm;

  @Bindable
  protected com.zalvodex.lib_common.recyclerview.MultipleAdapter mAdapter;

  /**
   * The view arguments come from the subclass, already cast from the lookup array.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flRoot,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponFragmentListViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponFragmentListViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter);

  @Nullable
  public com.zalvodex.lib_common.recyclerview.MultipleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the parent supply layout parameters
    // without adding the view to it.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCouponListBinding>inflateInternal(inflater, R.layout.fragment_coupon_list, null, false, component);
  }

  public static FragmentCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from fragment_coupon_list.
    return (FragmentCouponListBinding)bind(component, view, R.layout.fragment_coupon_list);
  }
}
