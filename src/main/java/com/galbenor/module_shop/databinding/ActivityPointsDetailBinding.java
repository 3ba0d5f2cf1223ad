/*
 * Binds the activity_points_detail layout: a top bar, an available-points row with a count text
 * view, a SlidingTabLayout and a ViewPager, plus one bindable MultipleAdapter variable. Widgets
 * are final fields fixed in the constructor, while the adapter is mutable state reached through
 * setAdapter and getAdapter. Each inflate and bind overload ends in a library call keyed by
 * R.layout.activity_points_detail, and the component-less overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbenor.module_shop.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityPointsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAvailablePoint;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCount;

  /**
   * Named view, so inside bind(View view) that parameter shadows this field. Only this.view
   * reaches the widget there.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Assigns the six widgets in declaration order. Of these parameters, only tvCount is a TextView,
   * and the others have distinct types, so a misplaced argument fails to compile.
   */
  protected ActivityPointsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAvailablePoint, SlidingTabLayout slideTab, TopBar topBar, TextView tvCount,
      View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAvailablePoint = llAvailablePoint;
    this.slideTab = slideTab;
    this.topBar = topBar;
    this.tvCount = tvCount;
    this.view = view;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how the adapter is stored and pushed to the bound
   * views. Passing null is allowed by the annotation.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Returns the last stored adapter, or null if none has been set.
    return mAdapter;
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsDetailBinding>inflateInternal(inflater, R.layout.activity_points_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityPointsDetailBinding>inflateInternal(inflater, R.layout.activity_points_detail, null, false, component);
  }

  public static ActivityPointsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_points_detail layout, because that layout id selects
    // the binding before the cast.
    return (ActivityPointsDetailBinding)bind(component, view, R.layout.activity_points_detail);
  }
}
