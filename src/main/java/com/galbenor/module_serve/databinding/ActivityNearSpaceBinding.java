/*
 * Declares the binding for the activity_near_space layout. It exposes ten view references, from
 * the TextureMapView map and collapsing app bar to the refreshable RecyclerView, its empty-state
 * RelativeLayout and the SearchView. It also holds three bindable variables: a search callback, a
 * NearSpaceActivity click proxy and a NearSpaceViewModel. A concrete subclass receives the views
 * through the constructor and implements the three setters, while the getters here only return the
 * stored fields. inflate creates the view tree from the layout and bind wraps one that already
 * exists, and the overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.galbenor.module_serve.R;
import com.galbenor.module_serve.mvvm.view.NearSpaceActivity;
import com.galbenor.module_serve.mvvm.viewmodel.NearSpaceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.widget.search.SearchView;

public abstract class ActivityNearSpaceBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView amapView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgBtmLocation;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SearchView.SearchCallback mCallback;

  @Bindable
  protected NearSpaceActivity.ClickProxy mClick;

  @Bindable
  protected NearSpaceViewModel mVm;

  /**
   * Assigns each final view field exactly once, so the views cannot be swapped for the life of the
   * binding. imgBtmLocation and iv are both ImageView, which means swapping those two arguments
   * would still compile but wire the wrong views.
   */
  protected ActivityNearSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView amapView, AppBarLayout appBarLayout, ImageView imgBtmLocation, ImageView iv,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlEmpty,
      SearchView searchView, CollapsingToolbarLayout toolbarLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amapView = amapView;
    this.appBarLayout = appBarLayout;
    this.imgBtmLocation = imgBtmLocation;
    this.iv = iv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.searchView = searchView;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract: the subclass decides whether storing a callback marks the binding dirty and pushes
   * the callback to searchView.
   */
  public abstract void setCallback(@Nullable SearchView.SearchCallback callback);

  @Nullable
  public SearchView.SearchCallback getCallback() {
    return mCallback;
  }

  /**
   * Abstract: the subclass decides how the stored proxy is reached when one of the clickable views
   * is tapped.
   */
  public abstract void setClick(@Nullable NearSpaceActivity.ClickProxy click);

  @Nullable
  public NearSpaceActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable NearSpaceViewModel vm);

  @Nullable
  public NearSpaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNearSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that have no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters for the returned root view.
    return ViewDataBinding.<ActivityNearSpaceBinding>inflateInternal(inflater, R.layout.activity_near_space, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root, typically
    // as an activity's content view.
    return ViewDataBinding.<ActivityNearSpaceBinding>inflateInternal(inflater, R.layout.activity_near_space, null, false, component);
  }

  public static ActivityNearSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree rather than inflating one. view should be the root inflated from
    // activity_near_space, because the layout id selects which binding is built.
    return (ActivityNearSpaceBinding)bind(component, view, R.layout.activity_near_space);
  }
}
