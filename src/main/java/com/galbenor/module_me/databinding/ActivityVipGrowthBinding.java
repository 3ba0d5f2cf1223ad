/*
 * Binds the activity_vip_growth layout, exposing a RecyclerView, a SmartRefreshLayout and a
 * TopBar. It also holds two bindable variables: a MultipleAdapter and a VipViewModel. The concrete
 * binding returned by ViewDataBinding implements the abstract setters and applies their values on
 * a binding pass. Callers obtain the binding through inflate or bind and then assign the adapter
 * and view model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.viewmodel.VipViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityVipGrowthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBar topBar;

  /**
   * Last adapter passed to setAdapter; null until set.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Last view model passed to setVm; null until set.
   */
  @Bindable
  protected VipViewModel mVm;

  protected ActivityVipGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
  }

  /**
   * Implementations record the adapter and request a rebind; getAdapter returns the stored value.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVipGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_vip_growth; with attachToRoot true the result is added to root.
    return ViewDataBinding.<ActivityVipGrowthBinding>inflateInternal(inflater, R.layout.activity_vip_growth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ActivityVipGrowthBinding>inflateInternal(inflater, R.layout.activity_vip_growth, null, false, component);
  }

  public static ActivityVipGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_vip_growth.
    return (ActivityVipGrowthBinding)bind(component, view, R.layout.activity_vip_growth);
  }
}
