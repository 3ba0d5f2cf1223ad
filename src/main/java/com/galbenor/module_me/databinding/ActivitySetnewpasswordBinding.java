/*
 * Abstract binding for the set-new-password layout. It holds the layout's next button, two
 * ClearEditText password inputs with their eye icons, and two LinearLayout containers, plus the
 * bindable click proxy and view model. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_setnewpassword, and the shorter overloads fill in DataBindingUtil's
 * default component. A concrete subclass implements setClick and setVm and does the actual view
 * updates.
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
import com.galbenor.module_me.mvvm.view.SetNewPasswordActivity;
import com.galbenor.module_me.mvvm.viewmodel.SetNewPasswordViewModel;
import com.zalvodex.lib_common.widget.ClearEditText;

public abstract class ActivitySetnewpasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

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

  @NonNull
  public final LinearLayout rlVerifyArea;

  /**
   * Only the subclass's setClick writes this; getClick reads it back, and a null value means no
   * click handler is set.
   */
  @Bindable
  protected SetNewPasswordActivity.ClickProxy mClick;

  @Bindable
  protected SetNewPasswordViewModel mVm;

  /**
   * The view arguments are stored unchanged in the public final fields; _localFieldCount passes
   * straight to ViewDataBinding and sizes its table of observed fields.
   */
  protected ActivitySetnewpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ClearEditText editConfrimPassword, ClearEditText editNewPassword,
      ImageView ivConfigPasswordEyes, ImageView ivNewPasswordEyes, LinearLayout llInputArea,
      LinearLayout rlVerifyArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editConfrimPassword = editConfrimPassword;
    this.editNewPassword = editNewPassword;
    this.ivConfigPasswordEyes = ivConfigPasswordEyes;
    this.ivNewPasswordEyes = ivNewPasswordEyes;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
  }

  /**
   * An implementation must store the proxy in mClick; the getter does no work of its own.
   */
  public abstract void setClick(@Nullable SetNewPasswordActivity.ClickProxy Click);

  @Nullable
  public SetNewPasswordActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable SetNewPasswordViewModel Vm);

  @Nullable
  public SetNewPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySetnewpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the (inflater, component) overload, so the result has no parent: root is null
    // and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetnewpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetnewpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setnewpassword under the given component and returns its
    // binding typed as this class; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySetnewpasswordBinding>inflateInternal(inflater, R.layout.activity_setnewpassword, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetnewpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetnewpasswordBinding>inflateInternal(inflater, R.layout.activity_setnewpassword, null, false, component);
  }

  /**
   * For a view already inflated from activity_setnewpassword; the cast in the two-argument
   * overload assumes that layout.
   */
  public static ActivitySetnewpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetnewpasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetnewpasswordBinding)bind(component, view, R.layout.activity_setnewpassword);
  }
}
