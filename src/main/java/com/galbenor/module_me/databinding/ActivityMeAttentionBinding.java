/*
 * Typed handle for the activity_me_attention layout. It exposes five views from the inflated tree:
 * two LinearLayouts, a SmartRefreshLayout, a DRecyclerView and a title TextView. It also declares
 * three bindable variables: a MeAttentionViewModel, a DataBindingMultipleAdapter and a click
 * proxy. All the inflate and bind factories route to ViewDataBinding with the
 * activity_me_attention layout resource. The concrete subclass implements the three setters, and
 * that is where a change is recorded and a rebind requested.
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

/**
 * The getters only return the protected fields, so each reports null until its matching setter has
 * run.
 */
public abstract class ActivityMeAttentionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAttEmpty;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.zalvodex.lib_common.recyclerview.DRecyclerView rvCategoryList;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.MeAttentionViewModel mMeattentionviewmodel;

  /**
   * The adapter that the subclass hands to rvCategoryList when the adapter bit or a full rebind is
   * pending.
   */
  @Bindable
  protected com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter mAdapter;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeAttentionActivity.ClickProxy mClick;

  /**
   * The subclass resolves the view arguments from its bindings array; they are stored unchanged in
   * the public final fields.
   */
  protected ActivityMeAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAttEmpty,
      android.widget.LinearLayout llRoot,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.zalvodex.lib_common.recyclerview.DRecyclerView rvCategoryList,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAttEmpty = llAttEmpty;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.rvCategoryList = rvCategoryList;
    this.tvTitle = tvTitle;
  }

  public abstract void setMeattentionviewmodel(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeAttentionViewModel meattentionviewmodel);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.MeAttentionViewModel getMeattentionviewmodel() {
    return mMeattentionviewmodel;
  }

  public abstract void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter adapter);

  @Nullable
  public com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAttentionActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeAttentionActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Passing attachToRoot true adds the inflated tree to root; in either case the binding for the
   * new tree is returned.
   */
  @NonNull
  public static ActivityMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAttentionBinding>inflateInternal(inflater, R.layout.activity_me_attention, root, attachToRoot, component);
  }

  /**
   * Parentless variant: inflates with a null root and attachToRoot false, using the default
   * component.
   */
  @NonNull
  public static ActivityMeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAttentionBinding>inflateInternal(inflater, R.layout.activity_me_attention, null, false, component);
  }

  /**
   * Obtains the binding for a view inflated from activity_me_attention, using the default
   * component.
   */
  public static ActivityMeAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this same layout.
   */
  @Deprecated
  public static ActivityMeAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeAttentionBinding)bind(component, view, R.layout.activity_me_attention);
  }
}
