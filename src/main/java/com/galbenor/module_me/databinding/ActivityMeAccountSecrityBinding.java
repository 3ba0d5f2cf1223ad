/*
 * Declares the public side of the account-security screen's binding: the one view callers reach
 * directly (tvPhone), the two bindable variables mVm and mClick, and static factories that either
 * inflate R.layout.activity_me_account_secrity or attach to a root that is already inflated. The
 * setters are abstract, so the concrete subclass decides how a new value marks work and schedules
 * a rebind. The getters here only return the stored field.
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

public abstract class ActivityMeAccountSecrityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * Written only by the subclass's setVm, which also schedules the rebind that reads it. Null is
   * allowed and is read as having no view model.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.AccountSecrityViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity.ClickProxy mClick;

  protected ActivityMeAccountSecrityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhone = tvPhone;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.AccountSecrityViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.AccountSecrityViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeAccountSecrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to
    // the component overload, so every inflation ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAccountSecrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAccountSecrityBinding>inflateInternal(inflater, R.layout.activity_me_account_secrity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeAccountSecrityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAccountSecrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAccountSecrityBinding>inflateInternal(inflater, R.layout.activity_me_account_secrity, null, false, component);
  }

  public static ActivityMeAccountSecrityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeAccountSecrityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts the result, so the view passed in must be
    // the root of activity_me_account_secrity.
    return (ActivityMeAccountSecrityBinding)bind(component, view, R.layout.activity_me_account_secrity);
  }
}
