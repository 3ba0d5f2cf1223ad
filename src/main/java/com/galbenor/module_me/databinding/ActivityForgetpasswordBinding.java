/*
 * Gives typed access to the forgotten-password layout: a next button, a countdown send button,
 * phone and code inputs, and their containers. It holds two bindable variables, a
 * ForgetPasswordViewModel and the activity's click proxy. Both setters are abstract, so storing
 * the values and scheduling a rebind happen in the subclass, and the getters only read mVm and
 * mClick. The static factories call ViewDataBinding with R.layout.activity_forgetpassword, and the
 * concrete subclass passes the six located views into the protected constructor.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.ForgetPasswordActivity;
import com.galbenor.module_me.mvvm.viewmodel.ForgetPasswordViewModel;
import com.zalvodex.lib_common.widget.ClearEditText;
import com.zalvodex.lib_common.widget.CountDownButton;

public abstract class ActivityForgetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CountDownButton btnSend;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ClearEditText editTextPhone;

  @NonNull
  public final LinearLayout llInputArea;

  @NonNull
  public final RelativeLayout rlVerifyArea;

  /**
   * The view model that the layout's expressions read from; it is null until setVm is called.
   */
  @Bindable
  protected ForgetPasswordViewModel mVm;

  /**
   * The click handler object from ForgetPasswordActivity, stored separately from the view model so
   * each can be set independently.
   */
  @Bindable
  protected ForgetPasswordActivity.ClickProxy mClick;

  /**
   * All six views are located in the inflated tree before this runs, so none of the final fields
   * is null once construction returns.
   */
  protected ActivityForgetpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CountDownButton btnSend, EditText editTextCode,
      ClearEditText editTextPhone, LinearLayout llInputArea, RelativeLayout rlVerifyArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSend = btnSend;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
  }

  /**
   * The subclass stores vm and marks it changed; the layout shows nothing from the model until the
   * next rebind runs.
   */
  public abstract void setVm(@Nullable ForgetPasswordViewModel vm);

  @Nullable
  public ForgetPasswordViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass stores the proxy; passing null leaves the bound click handlers without a target.
   */
  public abstract void setClick(@Nullable ForgetPasswordActivity.ClickProxy click);

  @Nullable
  public ForgetPasswordActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component; callers that need a specific component use the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a null root is not meaningful, because there is no parent to
    // add the layout to.
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, as activities usually need before calling setContentView with its
    // root.
    return ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, R.layout.activity_forgetpassword, null, false, component);
  }

  public static ActivityForgetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated forgotten-password view rather than inflating a
    // new one.
    return (ActivityForgetpasswordBinding)bind(component, view, R.layout.activity_forgetpassword);
  }
}
