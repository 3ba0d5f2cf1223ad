/*
 * Declares the binding type for the search layout. It exposes the search box, the history and
 * hot-word tag layouts, the delete-history icon, the divider lines and the result container, and
 * holds the vm, search callback and click variables. Subclasses implement the three setters. The
 * static inflate and bind methods resolve against R.layout.activity_search through ViewDataBinding
 * and use DataBindingUtil's default component when none is given.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.galbenor.module_home.page.SearchActivity;
import com.galbenor.module_home.page.state.SearchViewModel;
import com.zalvodex.lib_common.widget.search.SearchView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for R.layout.activity_search. It holds the search box, the history and hot-word tags and the result container.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final FrameLayout flSearchContent;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TagFlowLayout flowLayoutHot;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final RelativeLayout rlSearchHot;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvHot;

  @Bindable
  protected SearchViewModel mVm;

  @Bindable
  protected SearchView.SearchCallback mCallback;

  @Bindable
  protected SearchActivity.ClickProxy mClick;

  /**
   * The view arguments arrive already cast by the subclass, in the order of this parameter list.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSearchContent,
      TagFlowLayout flowLayout,
      TagFlowLayout flowLayoutHot,
      ImageView ivDeleteHistory,
      View lineView,
      View lineView2,
      RelativeLayout rlSearchHistory,
      RelativeLayout rlSearchHot,
      SearchView searchView,
      TextView tvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearchContent = flSearchContent;
    this.flowLayout = flowLayout;
    this.flowLayoutHot = flowLayoutHot;
    this.ivDeleteHistory = ivDeleteHistory;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.rlSearchHistory = rlSearchHistory;
    this.rlSearchHot = rlSearchHot;
    this.searchView = searchView;
    this.tvHot = tvHot;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides which flags to set and
   * whether to rebind.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  public abstract void setCallback(@Nullable SearchView.SearchCallback callback);

  @Nullable
  public SearchView.SearchCallback getCallback() {
    return mCallback;
  }

  public abstract void setClick(@Nullable SearchActivity.ClickProxy click);

  @Nullable
  public SearchActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
