/*
 * Gives the user info screen typed access to its layout: a head image and five text views as final
 * fields, plus a view model and a click proxy that the layout binds to. Callers get an instance
 * from inflate or bind, set the view model and proxy, and use the view fields directly. The
 * setters are abstract, so the subclass decides when bound views refresh.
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

public abstract class ActivityMeUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.zalvodex.lib_common.widget.image.ShapedImageView imgUserHead;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvIntroduce;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * Null until setVm is called; getVm returns the stored reference unchanged.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.UserInfoViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeUserInfoActivity.ClickProxy mClick;

  /**
   * Subclasses must pass the six views in this parameter order, since each is assigned to the
   * field of the same name. _localFieldCount sizes the base class's table of watched observable
   * fields.
   */
  protected ActivityMeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvodex.lib_common.widget.image.ShapedImageView imgUserHead,
      android.widget.TextView tvAddress,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvGender,
      android.widget.TextView tvIntroduce,
      android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserHead = imgUserHead;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvIntroduce = tvIntroduce;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract so a subclass can record the change and schedule a rebind in the same call; getVm
   * returns the stored value.
   */
  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.UserInfoViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.UserInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeUserInfoActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeUserInfoActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default component; with attachToRoot false, the caller must add the returned root to
   * a parent.
   */
  @NonNull
  public static ActivityMeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeUserInfoBinding>inflateInternal(inflater, R.layout.activity_me_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and suits setContentView.
   */
  @NonNull
  public static ActivityMeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeUserInfoBinding>inflateInternal(inflater, R.layout.activity_me_user_info, null, false, component);
  }

  public static ActivityMeUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of an inflated activity_me_user_info layout; nothing new is
   * inflated.
   */
  @Deprecated
  public static ActivityMeUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeUserInfoBinding)bind(component, view, R.layout.activity_me_user_info);
  }
}
