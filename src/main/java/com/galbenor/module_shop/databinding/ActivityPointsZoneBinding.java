/*
 * Binds the activity_points_zone layout: a back image, a title text view, and a RecyclerView
 * inside a SmartRefreshLayout, plus one bindable MultipleAdapter variable. Widgets are final
 * fields assigned once in the constructor. The adapter is mutable state reached through the
 * abstract setAdapter and getAdapter. Each inflate and bind overload ends in a library call keyed
 * by R.layout.activity_points_zone, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class ActivityPointsZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Keeps each widget exactly as passed. All four parameter types differ, so the compiler rejects
   * arguments given in the wrong order.
   */
  protected ActivityPointsZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the concrete binding owns how the adapter reaches mAdapter and the views. Null is
   * permitted.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Null until an adapter has been stored, so callers must check before using it.
    return mAdapter;
  }

  @NonNull
  public static ActivityPointsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsZoneBinding>inflateInternal(inflater, R.layout.activity_points_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root view.
    return ViewDataBinding.<ActivityPointsZoneBinding>inflateInternal(inflater, R.layout.activity_points_zone, null, false, component);
  }

  public static ActivityPointsZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of an activity_points_zone layout, which the layout
    // id identifies to the library.
    return (ActivityPointsZoneBinding)bind(component, view, R.layout.activity_points_zone);
  }
}
