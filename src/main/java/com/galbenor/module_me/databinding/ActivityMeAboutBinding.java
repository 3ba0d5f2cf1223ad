/*
 * Typed handle to the activity_me_about layout. It exposes the version text, the new-version
 * marker view and the publish-address text. It also holds two bindable slots, the about-screen
 * view model and a click proxy from MeAboutActivity. Subclasses fill the slots through the
 * abstract setters, which also schedule a rebind, and the getters return the last stored value or
 * null. The static inflate and bind factories all resolve to R.layout.activity_me_about, with the
 * component-free overloads passing DataBindingUtil's default component.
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

public abstract class ActivityMeAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView publishNetAddress;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Typed as a plain View, so callers can change its visibility or background but cannot set text
   * on it without a cast.
   */
  @NonNull
  public final android.view.View viewNewVersion;

  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.MeAboutViewModel mMeaboutviewmodel;

  /**
   * The concrete binding reads this field when a tap happens rather than at bind time, so changing
   * it redirects later taps.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeAboutActivity.ClickProxy mClick;

  protected ActivityMeAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView publishNetAddress,
      android.widget.TextView tvVersion,
      android.view.View viewNewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishNetAddress = publishNetAddress;
    this.tvVersion = tvVersion;
    this.viewNewVersion = viewNewVersion;
  }

  public abstract void setMeaboutviewmodel(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeAboutViewModel meaboutviewmodel);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.MeAboutViewModel getMeaboutviewmodel() {
    return mMeaboutviewmodel;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAboutActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeAboutActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAboutBinding>inflateInternal(inflater, R.layout.activity_me_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is never attached and the caller must add the root
    // view itself.
    return ViewDataBinding.<ActivityMeAboutBinding>inflateInternal(inflater, R.layout.activity_me_about, null, false, component);
  }

  public static ActivityMeAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it, so view must be the root of an
    // activity_me_about layout.
    return (ActivityMeAboutBinding)bind(component, view, R.layout.activity_me_about);
  }
}
