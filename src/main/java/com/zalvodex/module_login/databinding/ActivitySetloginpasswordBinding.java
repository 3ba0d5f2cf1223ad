/*
 * Binds the activity_setloginpassword layout to a SetLoginPasswordViewModel, held as vm, and a
 * SetLoginPasswordActivity.ClickProxy, held as click. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.activity_setloginpassword, and the constructor keeps a final
 * reference to each of the eight views it receives. Setters are abstract and getters only read the
 * protected fields.
 */
package com.zalvodex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.lib_common.widget.ClearEditText;
import com.zalvodex.module_login.R;
import com.zalvodex.module_login.mvvm.view.SetLoginPasswordActivity;
import com.zalvodex.module_login.mvvm.viewmodel.SetLoginPasswordViewModel;

public abstract class ActivitySetloginpasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ClearEditText editConfrimPassword;

  @NonNull
  public final ClearEditText editNewPassword;

  @NonNull
  public final ImageView ivConfigPasswordEyes;

  @NonNull
  public final ImageView ivNewPasswordEyes;

  @NonNull
  public final LinearLayout llInputArea;

  /**
   * Declared as a LinearLayout despite its rl prefix, so code using it must treat it as one.
   */
  @NonNull
  public final LinearLayout rlVerifyArea;

  @NonNull
  public final TextView tvLoginFirstIntro;

  @Bindable
  protected SetLoginPasswordViewModel mVm;

  @Bindable
  protected SetLoginPasswordActivity.ClickProxy mClick;

  protected ActivitySetloginpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ClearEditText editConfrimPassword,
      ClearEditText editNewPassword, ImageView ivConfigPasswordEyes, ImageView ivNewPasswordEyes,
      LinearLayout llInputArea, LinearLayout rlVerifyArea, TextView tvLoginFirstIntro) {
    // _localFieldCount sizes the base class's tracking of observable values, and _root becomes
    // getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editConfrimPassword = editConfrimPassword;
    this.editNewPassword = editNewPassword;
    this.ivConfigPasswordEyes = ivConfigPasswordEyes;
    this.ivNewPasswordEyes = ivNewPasswordEyes;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
    this.tvLoginFirstIntro = tvLoginFirstIntro;
  }

  /**
   * Abstract; the instance returned by inflate or bind decides how the new model reaches the
   * views.
   */
  public abstract void setVm(@Nullable SetLoginPasswordViewModel vm);

  @Nullable
  public SetLoginPasswordViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SetLoginPasswordActivity.ClickProxy click);

  @Nullable
  public SetLoginPasswordActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySetloginpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetloginpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<ActivitySetloginpasswordBinding>inflateInternal(inflater, R.layout.activity_setloginpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetloginpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetloginpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container layout parameters are applied to the root
    // view.
    return ViewDataBinding.<ActivitySetloginpasswordBinding>inflateInternal(inflater, R.layout.activity_setloginpassword, null, false, component);
  }

  public static ActivitySetloginpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetloginpasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_setloginpassword layout for the cast to
    // hold.
    return (ActivitySetloginpasswordBinding)bind(component, view, R.layout.activity_setloginpassword);
  }
}
