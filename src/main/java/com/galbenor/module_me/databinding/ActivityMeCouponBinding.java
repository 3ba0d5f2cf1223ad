/*
 * Declares the typed handle for the coupon screen layout. It exposes the tab strip and pager views
 * as fields, holds the screen's view model and click proxy as bindable variables, and offers
 * static factories that either inflate activity_me_coupon or wrap a view already inflated from it.
 * The setters are abstract and are filled in by the subclass that tracks dirty state and wires the
 * image tap, so callers inflate or bind here first and then call setVm and setClick.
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

public abstract class ActivityMeCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout slideTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Read back by getVm; only the subclass setter writes it, and that setter also marks the binding
   * dirty and schedules a rebind.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponViewModel mVm;

  /**
   * Read back by getClick; the subclass reads this field at tap time, so whatever is stored here
   * when a tap arrives is the proxy that handles it.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.coupon.view.MeCouponActivity.ClickProxy mClick;

  protected ActivityMeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.SlidingTabLayout slideTab,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideTab = slideTab;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.coupon.view.MeCouponActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.coupon.view.MeCouponActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeCouponBinding>inflateInternal(inflater, R.layout.activity_me_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view, for example with setContentView.
   */
  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeCouponBinding>inflateInternal(inflater, R.layout.activity_me_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_me_coupon instead of inflating a new one.
   */
  public static ActivityMeCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeCouponBinding)bind(component, view, R.layout.activity_me_coupon);
  }
}
