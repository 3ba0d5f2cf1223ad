/*
 * Binds the activity_splash_w layout to a SplashViewModel and exposes no views as fields, so the
 * layout reaches callers only through the expressions on mVm and through getRoot(). setVm is
 * abstract, and getVm returns whatever mVm holds, which is null until an implementation assigns
 * it. Each inflate and bind overload passes R.layout.activity_splash_w to the data-binding
 * library. The shorter forms use DataBindingUtil.getDefaultComponent() as the component.
 */
package com.galbenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.android.R;
import com.galbenor.android.page.state.SplashViewModel;

public abstract class ActivitySplashWBinding extends ViewDataBinding {
  @Bindable
  protected SplashViewModel mVm;

  protected ActivitySplashWBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the observer slot count is passed on, since there are no view fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashWBinding>inflateInternal(inflater, R.layout.activity_splash_w, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root.
    return ViewDataBinding.<ActivitySplashWBinding>inflateInternal(inflater, R.layout.activity_splash_w, null, false, component);
  }

  public static ActivitySplashWBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySplashWBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashWBinding)bind(component, view, R.layout.activity_splash_w);
  }
}
