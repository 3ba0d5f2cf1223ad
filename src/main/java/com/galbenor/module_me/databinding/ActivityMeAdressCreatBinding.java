/*
 * Declares the public side of the address-creation form's binding: seven views exposed to callers
 * (the save button, the default checkbox, three edit texts and two text views), the bindable
 * variables mVm and mClick, and static factories that inflate R.layout.activity_me_adress_creat or
 * bind to an existing root. The abstract setters leave marking and rebinding to the concrete
 * subclass. The getters here only return what the subclass stored.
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

public abstract class ActivityMeAdressCreatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.CheckBox ckDefault;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stored by the subclass's setVm. The subclass also reads it inside its text and checkbox
   * listeners to write user input back into the view model, so null is allowed and any input made
   * while it is null is dropped.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeAdressCreatActivity.ClickProxy mClick;

  /**
   * Fields are assigned straight from the parameters, so callers must pass the views in this exact
   * order. The subclass supplies them from its binding slots, for example btnSave from slot 7 and
   * tvTitle from slot 8.
   */
  protected ActivityMeAdressCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSave,
      android.widget.CheckBox ckDefault,
      android.widget.EditText etAddress,
      android.widget.EditText etName,
      android.widget.EditText etPhone,
      android.widget.TextView tvAddress,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ckDefault = ckDefault;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAdressCreatActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeAdressCreatActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeAdressCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to
    // the component overload, so every inflation ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAdressCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAdressCreatBinding>inflateInternal(inflater, R.layout.activity_me_adress_creat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeAdressCreatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAdressCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAdressCreatBinding>inflateInternal(inflater, R.layout.activity_me_adress_creat, null, false, component);
  }

  public static ActivityMeAdressCreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeAdressCreatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts the result, so the view passed in must be
    // the root of activity_me_adress_creat.
    return (ActivityMeAdressCreatBinding)bind(component, view, R.layout.activity_me_adress_creat);
  }
}
