/*
 * Declares the abstract binding for the activity_me_set_pin_code layout: it holds the non-null
 * views the generated implementation passes in, the bindable vm and click variables, and static
 * factories that inflate or bind that layout. Setters are abstract and left to the implementation,
 * while getters return the stored fields. The factory overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.MeChangePinCodeActivity;
import com.galbenor.module_me.mvvm.viewmodel.ChangePinCodeViewModel;
import com.zalvodex.lib_common.widget.ClearEditText;

public abstract class ActivityMeSetPinCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText editConfrimPassword;

  @NonNull
  public final ClearEditText editNewPassword;

  @NonNull
  public final ImageView ivNewPasswordEyes;

  @NonNull
  public final ImageView ivPasswordConfirmEyes;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final LinearLayout rlVerifyArea;

  /**
   * Written by the implementation's setVm; getVm returns it as stored, so it may be null.
   */
  @Bindable
  protected ChangePinCodeViewModel mVm;

  /**
   * Written by the implementation's setClick; getClick returns it as stored, so it may be null.
   */
  @Bindable
  protected MeChangePinCodeActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the views come from
   * the implementation after it maps the layout.
   */
  protected ActivityMeSetPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ClearEditText editConfrimPassword, ClearEditText editNewPassword,
      ImageView ivNewPasswordEyes, ImageView ivPasswordConfirmEyes, LinearLayout llInputArea,
      LinearLayout rlVerifyArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editConfrimPassword = editConfrimPassword;
    this.editNewPassword = editNewPassword;
    this.ivNewPasswordEyes = ivNewPasswordEyes;
    this.ivPasswordConfirmEyes = ivPasswordConfirmEyes;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
  }

  public abstract void setVm(@Nullable ChangePinCodeViewModel vm);

  @Nullable
  public ChangePinCodeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MeChangePinCodeActivity.ClickProxy click);

  @Nullable
  public MeChangePinCodeActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false only uses root for layout
   * parameters.
   */
  @NonNull
  public static ActivityMeSetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMeSetPinCodeBinding>inflateInternal(inflater, R.layout.activity_me_set_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeSetPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeSetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached.
    return androidx.databinding.ViewDataBinding.<ActivityMeSetPinCodeBinding>inflateInternal(inflater, R.layout.activity_me_set_pin_code, null, false, component);
  }

  public static ActivityMeSetPinCodeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeSetPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_me_set_pin_code.
    return (ActivityMeSetPinCodeBinding)bind(component, view, R.layout.activity_me_set_pin_code);
  }
}
