/*
 * Abstract binding for the reset-PIN-code layout. It exposes as public final fields the confirm
 * button, the new and confirmation PIN fields of type ClearEditText, the eye icon beside each
 * field and two container layouts. It also declares a click proxy and a view model as bindable
 * variables whose setters a subclass implements. Callers create it through the inflate overloads
 * or attach it to an inflated view through bind, then set the variables. The variable types come
 * from MeSetPinCodeActivity and SetPinCodeViewModel.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity;
import com.galbenor.module_me.mvvm.viewmodel.SetPinCodeViewModel;
import com.zalvodex.lib_common.widget.ClearEditText;

public abstract class ActivityMeResetPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText editConfrimPassword;

  @NonNull
  public final ClearEditText editNewPassword;

  @NonNull
  public final ImageView ivNewServicePasswordEyes;

  @NonNull
  public final ImageView ivServiceConfirmPasswordEyes;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final LinearLayout rlVerifyArea;

  @Bindable
  protected MeSetPinCodeActivity.ClickProxy mClick;

  @Bindable
  protected SetPinCodeViewModel mVm;

  /**
   * Each parameter lands in the field of the same name in the order the subclass passes them, so
   * reordering them would swap views of equal type, such as the two password fields or the two eye
   * icons.
   */
  protected ActivityMeResetPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ClearEditText editConfrimPassword, ClearEditText editNewPassword,
      ImageView ivNewServicePasswordEyes, ImageView ivServiceConfirmPasswordEyes,
      LinearLayout llInputArea, LinearLayout rlVerifyArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editConfrimPassword = editConfrimPassword;
    this.editNewPassword = editNewPassword;
    this.ivNewServicePasswordEyes = ivNewServicePasswordEyes;
    this.ivServiceConfirmPasswordEyes = ivServiceConfirmPasswordEyes;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
  }

  public abstract void setClick(@Nullable MeSetPinCodeActivity.ClickProxy click);

  @Nullable
  public MeSetPinCodeActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * getVm returns the last model passed here, or null if none was set.
   */
  public abstract void setVm(@Nullable SetPinCodeViewModel vm);

  @Nullable
  public SetPinCodeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMeResetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeResetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeResetPinCodeBinding>inflateInternal(inflater, R.layout.activity_me_reset_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeResetPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeResetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityMeResetPinCodeBinding>inflateInternal(inflater, R.layout.activity_me_reset_pin_code, null, false, component);
  }

  public static ActivityMeResetPinCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeResetPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_me_reset_pin_code.
    return (ActivityMeResetPinCodeBinding)bind(component, view, R.layout.activity_me_reset_pin_code);
  }
}
