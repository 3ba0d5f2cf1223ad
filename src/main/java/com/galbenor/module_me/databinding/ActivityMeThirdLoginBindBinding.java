/*
 * Gives the third-party login binding screen typed access to its layout: one RecyclerView as a
 * final field, plus a view model and a click proxy that the layout binds to. Instances come from
 * inflate or bind, and ActivityMeThirdLoginBindBindingImpl implements the setters and applies them
 * to the views.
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

public abstract class ActivityMeThirdLoginBindBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Null until setVm is called; getVm returns the stored reference unchanged.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.ThirdPartyLoginBindViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeThirdPartyLoginBindActivity.ClickProxy mClick;

  /**
   * The RecyclerView is the only exposed view, so it is the single view argument. _localFieldCount
   * sizes the base class's table of watched observable fields.
   */
  protected ActivityMeThirdLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.ThirdPartyLoginBindViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.ThirdPartyLoginBindViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the implementation can mark the click variable dirty and request a rebind
   * together.
   */
  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeThirdPartyLoginBindActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeThirdPartyLoginBindActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends layout parameters and the
   * caller adds the returned root.
   */
  @NonNull
  public static ActivityMeThirdLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeThirdLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeThirdLoginBindBinding>inflateInternal(inflater, R.layout.activity_me_third_login_bind, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached and suits setContentView.
   */
  @NonNull
  public static ActivityMeThirdLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeThirdLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeThirdLoginBindBinding>inflateInternal(inflater, R.layout.activity_me_third_login_bind, null, false, component);
  }

  public static ActivityMeThirdLoginBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_me_third_login_bind layout; no new views are
   * inflated.
   */
  @Deprecated
  public static ActivityMeThirdLoginBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeThirdLoginBindBinding)bind(component, view, R.layout.activity_me_third_login_bind);
  }
}
