/*
 * Declares the binding for the settings layout: four view references and two @Bindable variables,
 * a MeSettingViewModel and a MeSettingActivity.ClickProxy, whose setters a subclass must
 * implement. The static inflate and bind methods all resolve to R.layout.activity_me_setting
 * through ViewDataBinding, the shorter forms passing DataBindingUtil's default component.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.MeSettingActivity;
import com.galbenor.module_me.mvvm.viewmodel.MeSettingViewModel;

public abstract class ActivityMeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow8;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View titleSpLine;

  @NonNull
  public final TextView tvCache;

  /**
   * Protected so the implementing subclass can assign it in setVm; the getter below returns it
   * without taking any lock.
   */
  @Bindable
  protected MeSettingViewModel mVm;

  @Bindable
  protected MeSettingActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass will register, passed
   * straight to ViewDataBinding.
   */
  protected ActivityMeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow8, RelativeLayout rlTitle, View titleSpLine, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow8 = arrow8;
    this.rlTitle = rlTitle;
    this.titleSpLine = titleSpLine;
    this.tvCache = tvCache;
  }

  public abstract void setVm(@Nullable MeSettingViewModel vm);

  @Nullable
  public MeSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MeSettingActivity.ClickProxy click);

  @Nullable
  public MeSettingActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the layout and component
    // resolution live in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeSettingBinding>inflateInternal(inflater, R.layout.activity_me_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup.
    return ViewDataBinding.<ActivityMeSettingBinding>inflateInternal(inflater, R.layout.activity_me_setting, null, false, component);
  }

  public static ActivityMeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against activity_me_setting and casts the result to this
    // type.
    return (ActivityMeSettingBinding)bind(component, view, R.layout.activity_me_setting);
  }
}
