/*
 * Ties the fragment_point_detail layout to code: its LinearLayout root, RecyclerView and
 * SmartRefreshLayout are kept as final references, and a MultipleAdapter can be held as the
 * bindable adapter variable. The inflate overloads without a component and bind(View) pass
 * DataBindingUtil's default component, so every path reaches ViewDataBinding with the
 * fragment_point_detail layout id. setAdapter is abstract, so storing and applying the adapter is
 * left to a subclass.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class FragmentPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Null until a setAdapter implementation stores a value; getAdapter hands it back unchanged.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * All three view fields are final and set only here, in the same order as the parameters.
   */
  protected FragmentPointDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already added to root.
    return ViewDataBinding.<FragmentPointDetailBinding>inflateInternal(inflater, R.layout.fragment_point_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentPointDetailBinding>inflateInternal(inflater, R.layout.fragment_point_detail, null, false, component);
  }

  public static FragmentPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from fragment_point_detail; the binding is resolved by that layout id
    // before the cast.
    return (FragmentPointDetailBinding)bind(component, view, R.layout.fragment_point_detail);
  }
}
