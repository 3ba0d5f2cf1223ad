/*
 * Binds the activity_shop_search layout: it holds final references to the search view, a tag flow
 * layout, a container frame and a history row, and it carries two bindable variables, a search
 * callback and a list adapter. Each variable has an abstract setter and a plain getter that reads
 * a protected field the subclass fills. Instances come from inflate or bind, which pass this
 * layout id to ViewDataBinding.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.search.SearchView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityShopSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  /**
   * Starts null; getCallback returns null until a setter assigns it. Protected so the subclass's
   * setter can write it.
   */
  @Bindable
  protected SearchView.SearchCallback mCallback;

  /**
   * Like mCallback, starts null and is exposed through getAdapter.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  @NonNull
  public final SearchView searchView;

  /**
   * Views come in field order; the bindable fields are not constructor parameters and stay null
   * here.
   */
  protected ActivityShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TagFlowLayout flowLayout, ImageView ivDeleteHistory, View lineView,
      LinearLayout llRoot, RelativeLayout rlSearchHistory, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flowLayout = flowLayout;
    this.ivDeleteHistory = ivDeleteHistory;
    this.lineView = lineView;
    this.llRoot = llRoot;
    this.rlSearchHistory = rlSearchHistory;
    this.searchView = searchView;
  }

  /**
   * Abstract: the concrete binding decides how a new callback is stored and applied; passing null
   * is allowed by the annotation.
   */
  public abstract void setCallback(@Nullable SearchView.SearchCallback callback);

  @Nullable
  public SearchView.SearchCallback getCallback() {
    return mCallback;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_shop_search; attachToRoot decides whether the
    // tree is also added to root.
    return ViewDataBinding.<ActivityShopSearchBinding>inflateInternal(inflater, R.layout.activity_shop_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopSearchBinding>inflateInternal(inflater, R.layout.activity_shop_search, null, false, component);
  }

  /**
   * The view must be inflated from activity_shop_search for the base lookup to yield this binding.
   */
  public static ActivityShopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopSearchBinding)bind(component, view, R.layout.activity_shop_search);
  }
}
