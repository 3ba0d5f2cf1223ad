/*
 * Declares the binding for the after-sales order screen. It holds the title bar, a tab row
 * containing a SlidingTabLayout, and a ViewPager below it, with a single bindable click proxy. It
 * has no included layouts, so no child bindings are linked here. The inflate and bind factories
 * all target R.layout.activity_me_after_seals_order, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbenor.module_order.R;
import com.galbenor.module_order.order.after.view.AfterSealsOrderActivity;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityMeAfterSealsOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The only bindable variable on this layout, null until a subclass's setClick stores one.
   */
  @Bindable
  protected AfterSealsOrderActivity.ClickProxy mClick;

  /**
   * The views arrive already cast from the inflated layout and are stored as given.
   */
  protected ActivityMeAfterSealsOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTab, RelativeLayout rlTitleBar,
      SlidingTabLayout slideTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.rlTitleBar = rlTitleBar;
    this.slideTab = slideTab;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable AfterSealsOrderActivity.ClickProxy click);

  @Nullable
  public AfterSealsOrderActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeAfterSealsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAfterSealsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_me_after_seals_order and returns its binding typed as this class.
    return ViewDataBinding.<ActivityMeAfterSealsOrderBinding>inflateInternal(inflater, R.layout.activity_me_after_seals_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeAfterSealsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAfterSealsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent or attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityMeAfterSealsOrderBinding>inflateInternal(inflater, R.layout.activity_me_after_seals_order, null, false, component);
  }

  public static ActivityMeAfterSealsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeAfterSealsOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an activity_me_after_seals_order tree.
    return (ActivityMeAfterSealsOrderBinding)bind(component, view, R.layout.activity_me_after_seals_order);
  }
}
