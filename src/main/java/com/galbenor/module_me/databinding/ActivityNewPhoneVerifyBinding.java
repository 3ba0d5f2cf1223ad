/*
 * Declares the views and variables of the new-phone verification layout, along with static ways to
 * inflate the layout or bind an existing view to it. The seven views are public final fields
 * filled once through the constructor. The subclass's setVm and setClick store vm and click, and
 * getVm and getClick read them back. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_new_phone_verify.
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

public abstract class ActivityNewPhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnNext;

  @NonNull
  public final com.zalvodex.lib_common.widget.CountDownButton btnSend;

  @NonNull
  public final android.widget.EditText editTextCode;

  @NonNull
  public final com.zalvodex.lib_common.widget.ClearEditText editTextPhone;

  @NonNull
  public final android.widget.ImageView imgBtnBack;

  @NonNull
  public final android.widget.LinearLayout llInputArea;

  @NonNull
  public final android.widget.RelativeLayout rlVerifyArea;

  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy mClick;

  /**
   * The views arrive from the subclass and are stored unchanged; _localFieldCount tells the base
   * class how many observable fields will be watched.
   */
  protected ActivityNewPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnNext,
      com.zalvodex.lib_common.widget.CountDownButton btnSend,
      android.widget.EditText editTextCode,
      com.zalvodex.lib_common.widget.ClearEditText editTextPhone,
      android.widget.ImageView imgBtnBack,
      android.widget.LinearLayout llInputArea,
      android.widget.RelativeLayout rlVerifyArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSend = btnSend;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.imgBtnBack = imgBtnBack;
    this.llInputArea = llInputArea;
    this.rlVerifyArea = rlVerifyArea;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.NewPhoneVerifyActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With a non-null root and attachToRoot true the inflated layout is added to root; otherwise it
   * is returned unattached.
   */
  @NonNull
  public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component supplies the binding adapter instances; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_new_phone_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityNewPhoneVerifyBinding>inflateInternal(inflater, R.layout.activity_new_phone_verify, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityNewPhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_new_phone_verify.
    return (ActivityNewPhoneVerifyBinding)bind(component, view, R.layout.activity_new_phone_verify);
  }
}
