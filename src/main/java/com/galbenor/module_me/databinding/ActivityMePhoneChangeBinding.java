/*
 * Abstract binding for the phone-change screen layout. It holds the layout's next button and intro
 * text view as public final fields, plus two bindable variables: a click proxy and a view model,
 * whose setters a subclass implements. Callers either inflate the layout through the static
 * inflate overloads or attach to an already inflated view through bind. The shorter overloads hand
 * the default binding component to the deprecated overloads that take a component explicitly. Once
 * created, callers assign the variables with setClick and setVm and read them back through the
 * getters.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.MePhoneChangeActivity;
import com.galbenor.module_me.mvvm.viewmodel.PhoneChangeViewModel;

public abstract class ActivityMePhoneChangeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvLoginFirstIntro;

  @Bindable
  protected MePhoneChangeActivity.ClickProxy mClick;

  @Bindable
  protected PhoneChangeViewModel mVm;

  /**
   * Receives views already resolved from the layout and keeps them, while the local field count
   * goes to the base class, which uses it to track observable fields.
   */
  protected ActivityMePhoneChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, TextView tvLoginFirstIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvLoginFirstIntro = tvLoginFirstIntro;
  }

  /**
   * Implementations store the proxy, and getClick returns whatever was last set, or null until a
   * proxy is set.
   */
  public abstract void setClick(@Nullable MePhoneChangeActivity.ClickProxy click);

  @Nullable
  public MePhoneChangeActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable PhoneChangeViewModel vm);

  @Nullable
  public PhoneChangeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMePhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMePhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMePhoneChangeBinding>inflateInternal(inflater, R.layout.activity_me_phone_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMePhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMePhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMePhoneChangeBinding>inflateInternal(inflater, R.layout.activity_me_phone_change, null, false, component);
  }

  public static ActivityMePhoneChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMePhoneChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads expect a view inflated from activity_me_phone_change.
    return (ActivityMePhoneChangeBinding)bind(component, view, R.layout.activity_me_phone_change);
  }
}
