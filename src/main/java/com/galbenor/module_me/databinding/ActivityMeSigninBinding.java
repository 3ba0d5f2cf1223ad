/*
 * Gives the sign-in screen typed access to its layout: four views exposed as final fields, plus a
 * view model and a click proxy that the layout binds to. A caller gets an instance from inflate or
 * bind, passes the view model and proxy through the setters, and uses the view fields.
 * ActivityMeSigninBindingImpl implements the setters and decides when the views are updated.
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

public abstract class ActivityMeSigninBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.GridLayout glCalendar;

  @NonNull
  public final android.widget.TextView tvContinue;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvSigninState;

  /**
   * Stays null until setVm is called; getVm returns whatever was last set, including null.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.signin.viewmodel.MeSigninViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.signin.view.MeSigninActivity.ClickProxy mClick;

  /**
   * The four views must be passed in this parameter order, and _localFieldCount sizes the base
   * class's table of watched observable fields.
   */
  protected ActivityMeSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.GridLayout glCalendar,
      android.widget.TextView tvContinue,
      android.widget.TextView tvMonth,
      android.widget.TextView tvSigninState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCalendar = glCalendar;
    this.tvContinue = tvContinue;
    this.tvMonth = tvMonth;
    this.tvSigninState = tvSigninState;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind in the same call.
   */
  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.signin.viewmodel.MeSigninViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.signin.viewmodel.MeSigninViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.signin.view.MeSigninActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.signin.view.MeSigninActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityMeSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeSigninBinding>inflateInternal(inflater, R.layout.activity_me_signin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and without parent layout parameters,
   * ready for setContentView.
   */
  @NonNull
  public static ActivityMeSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeSigninBinding>inflateInternal(inflater, R.layout.activity_me_signin, null, false, component);
  }

  /**
   * Wraps a root view already inflated from activity_me_signin instead of inflating a new one.
   */
  public static ActivityMeSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeSigninBinding)bind(component, view, R.layout.activity_me_signin);
  }
}
