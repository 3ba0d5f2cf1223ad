/*
 * Binds the guide splash layout, exposing three of its views as fields and holding a
 * GuideViewModel for the layout's expressions. The constructor receives the views already located
 * by the implementing class and stores each one once, so the public fields are final. setVm is
 * abstract, and getVm returns whatever mVm holds, which is null until an implementation assigns
 * it. The inflate and bind overloads all resolve to the data-binding library's inflateInternal or
 * bind with R.layout.activity_guide_splash. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbenor.android.R;
import com.galbenor.android.page.state.GuideViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGuideSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView imgMainEnter;

  /**
   * Nothing in this binding links the indicator to pagerMainGuide; the two views are only exposed
   * side by side.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pagerMainGuide;

  @Bindable
  protected GuideViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the implementation watches and is passed
   * straight to ViewDataBinding; the three views follow in field order.
   */
  protected ActivityGuideSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgMainEnter, MagicIndicator indicator, ViewPager2 pagerMainGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMainEnter = imgMainEnter;
    this.indicator = indicator;
    this.pagerMainGuide = pagerMainGuide;
  }

  public abstract void setVm(@Nullable GuideViewModel vm);

  @Nullable
  public GuideViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGuideSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGuideSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGuideSplashBinding>inflateInternal(inflater, R.layout.activity_guide_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityGuideSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityGuideSplashBinding>inflateInternal(inflater, R.layout.activity_guide_splash, null, false, component);
  }

  public static ActivityGuideSplashBinding bind(@NonNull View view) {
    // Equivalent to the two-argument form with the default component, so both paths bind the same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGuideSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideSplashBinding)bind(component, view, R.layout.activity_guide_splash);
  }
}
