/*
 * Typed handle for the activity_me_change_login_password layout. It holds ten views of the
 * inflated tree as public final fields, plus two bindable variables: a
 * MeChangeLoginPasswordViewModel and a MeChageLoginPasswordActivity.ClickProxy. Construction only
 * stores what it is given. Instances come from the inflate and bind factories, which all defer to
 * ViewDataBinding with this one layout resource, and a concrete subclass supplies setVm and
 * setClick.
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

/**
 * Callers read the views directly from the fields; the two variables are reached only through
 * getVm, getClick and the abstract setters.
 */
public abstract class ActivityMeChangeLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final com.zalvodex.lib_common.widget.ClearEditText editConfrimPassword;

  @NonNull
  public final com.zalvodex.lib_common.widget.ClearEditText editNewPassword;

  @NonNull
  public final com.zalvodex.lib_common.widget.ClearEditText editOldPassword;

  @NonNull
  public final android.widget.ImageView ivConfirmPasswordEyes;

  @NonNull
  public final android.widget.ImageView ivNewPasswordEyes;

  @NonNull
  public final android.widget.ImageView ivOldPasswordEyes;

  @NonNull
  public final android.widget.LinearLayout llInputArea;

  @NonNull
  public final android.widget.LinearLayout rlVerifyArea;

  @NonNull
  public final android.widget.TextView tvLoginFirstIntro;

  /**
   * Null until setVm runs; the getter never creates a view model.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel mVm;

  /**
   * Null until setClick runs; the getter returns the stored proxy unchanged.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy mClick;

  /**
   * The first three parameters go to ViewDataBinding. The remaining ten views are stored by
   * parameter position, so a subclass must pass them in exactly this order.
   */
  protected ActivityMeChangeLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.zalvodex.lib_common.widget.ClearEditText editConfrimPassword,
      com.zalvodex.lib_common.widget.ClearEditText editNewPassword,
      com.zalvodex.lib_common.widget.ClearEditText editOldPassword,
      android.widget.ImageView ivConfirmPasswordEyes,
      android.widget.ImageView ivNewPasswordEyes,
      android.widget.ImageView ivOldPasswordEyes,
      android.widget.LinearLayout llInputArea,
      android.widget.LinearLayout rlVerifyArea,
      android.widget.TextView tvLoginFirstIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editConfrimPassword = editConfrimPassword;
    this.editNewPassword = editNewPassword;
    this.editOldPassword = editOldPassword;
    this.ivConfirmPasswordEyes = ivConfirmPasswordEyes;
    this.ivNewPasswordEyes = ivNewPasswordEyes;
    this.ivOldPasswordEyes = ivOldPasswordEyes;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
    this.tvLoginFirstIntro = tvLoginFirstIntro;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.MeChangeLoginPasswordViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Convenience overload that supplies DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ActivityMeChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless variant below, and both name the
   * activity_me_change_login_password layout.
   */
  @Deprecated
  @NonNull
  public static ActivityMeChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_me_change_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless: root is null and attachToRoot is false, so the returned root view is not placed in
   * any hierarchy.
   */
  @Deprecated
  @NonNull
  public static ActivityMeChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_me_change_login_password, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; uses the default component.
   */
  public static ActivityMeChangeLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to come from this same layout.
   */
  @Deprecated
  public static ActivityMeChangeLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeChangeLoginPasswordBinding)bind(component, view, R.layout.activity_me_change_login_password);
  }
}
