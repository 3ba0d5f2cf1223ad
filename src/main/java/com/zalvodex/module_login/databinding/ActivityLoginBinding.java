/*
 * Binds the activity_login layout to a LoginViewModel and a LoginActivity.ClickProxy through the
 * Android data binding library. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_login. That call
 * returns an ActivityLoginBinding whose constructor keeps one final reference per view. The two
 * bindable variables go in through abstract setters, so the returned instance decides how a new
 * value reaches the views; the getters here only read the protected fields.
 */
package com.zalvodex.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.lib_common.widget.ClearEditText;
import com.zalvodex.lib_common.widget.CountDownButton;
import com.zalvodex.module_login.R;
import com.zalvodex.module_login.mvvm.view.LoginActivity;
import com.zalvodex.module_login.mvvm.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CountDownButton btnSend;

  @NonNull
  public final CheckBox cbAgreementOk;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ClearEditText editTextPhone;

  @NonNull
  public final ImageView imgBtBack;

  @NonNull
  public final ImageView ivPasswordEyes;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View linePhoneNum;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineVerify;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlPasswordArea;

  @NonNull
  public final RelativeLayout rlVerifyArea;

  @NonNull
  public final TextView tvAgreementIntro;

  @NonNull
  public final TextView tvBtLoginSwitch;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvWelcom;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  @Bindable
  protected LoginActivity.ClickProxy mClick;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CountDownButton btnSend, CheckBox cbAgreementOk, EditText editPassword,
      EditText editTextCode, ClearEditText editTextPhone, ImageView imgBtBack,
      ImageView ivPasswordEyes, View lineLeft, View linePassword, View linePhoneNum,
      View lineRight, View lineVerify, LinearLayout llAgreement, LinearLayout llInputArea,
      LinearLayout llOtherLogin, LinearLayout llWx, RelativeLayout rlPasswordArea,
      RelativeLayout rlVerifyArea, TextView tvAgreementIntro, TextView tvBtLoginSwitch,
      TextView tvOtherLogin, TextView tvSlogan, TextView tvWelcom) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable values read by
    // layout expressions, and _root becomes the view returned by getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSend = btnSend;
    this.cbAgreementOk = cbAgreementOk;
    this.editPassword = editPassword;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.imgBtBack = imgBtBack;
    this.ivPasswordEyes = ivPasswordEyes;
    this.lineLeft = lineLeft;
    this.linePassword = linePassword;
    this.linePhoneNum = linePhoneNum;
    this.lineRight = lineRight;
    this.lineVerify = lineVerify;
    this.llAgreement = llAgreement;
    this.llInputArea = llInputArea;
    this.llOtherLogin = llOtherLogin;
    this.llWx = llWx;
    this.rlPasswordArea = rlPasswordArea;
    this.rlVerifyArea = rlVerifyArea;
    this.tvAgreementIntro = tvAgreementIntro;
    this.tvBtLoginSwitch = tvBtLoginSwitch;
    this.tvOtherLogin = tvOtherLogin;
    this.tvSlogan = tvSlogan;
    this.tvWelcom = tvWelcom;
  }

  /**
   * Abstract, so the instance from inflate or bind supplies the code that stores the model and
   * rebinds the views; null is accepted.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  public abstract void setClick(@Nullable LoginActivity.ClickProxy click);

  @Nullable
  public LoginActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() to a parent; with true, the inflated tree is added to root at once.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply; this suits an Activity that
    // passes getRoot() to setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated activity_login layout for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
