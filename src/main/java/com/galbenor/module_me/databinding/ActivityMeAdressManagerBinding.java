/*
 * Typed handle for the activity_me_adress_manager layout. It holds the RecyclerView and the
 * empty-state TextView from the inflated tree, plus two bindable variables, the view model and the
 * click proxy, which a concrete subclass renders. Callers get an instance from the inflate
 * overloads or from bind, and each of these resolves to ViewDataBinding's inflateInternal or bind
 * with the same layout resource. The view model and click proxy are then passed in through the
 * abstract setters.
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
 * Subclasses must implement setVm and setClick so that assigning a variable also schedules a
 * rebind; the getters here only read the protected fields.
 */
public abstract class ActivityMeAdressManagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Written by the subclass setter; the getter returns the value last set, or null until then.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.AdressManagerViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeAdressManagerActivity.ClickProxy mClick;

  protected ActivityMeAdressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.AdressManagerViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.AdressManagerViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeAdressManagerActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeAdressManagerActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), so the result matches the deprecated overload
   * called with that component.
   */
  @NonNull
  public static ActivityMeAdressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAdressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAdressManagerBinding>inflateInternal(inflater, R.layout.activity_me_adress_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and never attaches, so the caller decides where the root view
   * goes.
   */
  @NonNull
  public static ActivityMeAdressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeAdressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeAdressManagerBinding>inflateInternal(inflater, R.layout.activity_me_adress_manager, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivityMeAdressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view tree was inflated from this same layout resource.
   */
  @Deprecated
  public static ActivityMeAdressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeAdressManagerBinding)bind(component, view, R.layout.activity_me_adress_manager);
  }
}
