/*
 * Gives the tools box screen typed access to its layout: three RelativeLayout rows as final
 * fields, plus a view model and a click proxy that the layout binds to. The view model variable is
 * named metoolsboxviewmodel, so its setter, getter and BR id all carry that name. Instances come
 * from inflate or bind, and ActivityMeToolsBoxBindingImpl implements the setters.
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

public abstract class ActivityMeToolsBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rvBtnUserInfo;

  @NonNull
  public final android.widget.RelativeLayout rvBtnVehicleMaintian;

  @NonNull
  public final android.widget.RelativeLayout rvBtnVehicleOper;

  /**
   * Null until setMetoolsboxviewmodel is called; the getter returns it unchanged.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.MeToolsBoxViewModel mMetoolsboxviewmodel;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeToolsBoxActivity.ClickProxy mClick;

  /**
   * Views must be passed in this parameter order, which differs from their slot order in the
   * implementation. _localFieldCount sizes the table of watched observable fields.
   */
  protected ActivityMeToolsBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rvBtnUserInfo,
      android.widget.RelativeLayout rvBtnVehicleMaintian,
      android.widget.RelativeLayout rvBtnVehicleOper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBtnUserInfo = rvBtnUserInfo;
    this.rvBtnVehicleMaintian = rvBtnVehicleMaintian;
    this.rvBtnVehicleOper = rvBtnVehicleOper;
  }

  /**
   * Abstract so the implementation can set its dirty bit and schedule a rebind in one call.
   */
  public abstract void setMetoolsboxviewmodel(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeToolsBoxViewModel metoolsboxviewmodel);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.MeToolsBoxViewModel getMetoolsboxviewmodel() {
    return mMetoolsboxviewmodel;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeToolsBoxActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeToolsBoxActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * returned root.
   */
  @NonNull
  public static ActivityMeToolsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeToolsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeToolsBoxBinding>inflateInternal(inflater, R.layout.activity_me_tools_box, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached, ready to be set as content.
   */
  @NonNull
  public static ActivityMeToolsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeToolsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeToolsBoxBinding>inflateInternal(inflater, R.layout.activity_me_tools_box, null, false, component);
  }

  /**
   * Binds an existing root of activity_me_tools_box rather than inflating a new one.
   */
  public static ActivityMeToolsBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeToolsBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeToolsBoxBinding)bind(component, view, R.layout.activity_me_tools_box);
  }
}
