/*
 * Holds the views of the fragment_aftaer_seals_list layout: a FrameLayout and a LinearLayout
 * around a SmartRefreshLayout that wraps a RecyclerView. It also declares a bindable
 * MultipleAdapter variable. Callers obtain an instance through inflate or bind, then hand over the
 * list adapter with setAdapter, whose body lives in a concrete subclass. getAdapter returns
 * whatever was last stored in mAdapter.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_order.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class FragmentAftaerSealsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected MultipleAdapter mAdapter;

  protected FragmentAftaerSealsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, LinearLayout llRoot, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the adapter reaches the views and when to
   * rebind; null is accepted.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Stays null until something assigns mAdapter, so callers must handle null before an adapter
    // has been set.
    return mAdapter;
  }

  @NonNull
  public static FragmentAftaerSealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAftaerSealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to inflateInternal; root and attachToRoot behave as they do
    // in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAftaerSealsListBinding>inflateInternal(inflater, R.layout.fragment_aftaer_seals_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAftaerSealsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAftaerSealsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view comes back unattached and without parent layout params.
    return ViewDataBinding.<FragmentAftaerSealsListBinding>inflateInternal(inflater, R.layout.fragment_aftaer_seals_list, null, false, component);
  }

  public static FragmentAftaerSealsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAftaerSealsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is only valid for a view inflated from
    // fragment_aftaer_seals_list.
    return (FragmentAftaerSealsListBinding)bind(component, view, R.layout.fragment_aftaer_seals_list);
  }
}
