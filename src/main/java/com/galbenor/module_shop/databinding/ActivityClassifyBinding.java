/*
 * Gives typed access to the views that carry ids in the classify layout: a top bar, a tab row
 * holding a sliding tab strip, a pager and a frame container. Callers get an instance either by
 * inflating the layout through one of the inflate overloads or by attaching to an already inflated
 * tree through bind. Every overload without a component argument supplies DataBindingUtil's
 * default component. Every path ends in the library's lookup keyed by R.layout.activity_classify.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbenor.module_shop.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Only a concrete subclass calls this. _localFieldCount tells the base class how many observed
   * fields need change listeners.
   */
  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RelativeLayout llTab, SlidingTabLayout slideTab, TopBar topBar,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llTab = llTab;
    this.slideTab = slideTab;
    this.topBar = topBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when a parent is given: attachToRoot decides whether the inflated root is added to
    // that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root gets no layout params from a
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityClassifyBinding>inflateInternal(inflater, R.layout.activity_classify, null, false, component);
  }

  /**
   * For a view tree that already exists; the view passed in must be the root of activity_classify.
   */
  public static ActivityClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassifyBinding)bind(component, view, R.layout.activity_classify);
  }
}
