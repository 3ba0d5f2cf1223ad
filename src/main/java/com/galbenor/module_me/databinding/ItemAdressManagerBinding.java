/*
 * Base binding for the item_adress_manager layout. It holds the check box and the two text buttons
 * that have ids, plus the bindable mAddress variable, and it offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_adress_manager, and that call builds the concrete subclass. setAddress is left
 * abstract so the subclass can flag the change and rebind, while getAddress only reads the field.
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

public abstract class ItemAdressManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox ckDefaultVehicel;

  @NonNull
  public final android.widget.TextView tvBtnDelete;

  @NonNull
  public final android.widget.TextView tvBtnEdit;

  /**
   * Written only through the subclass's setAddress. Null is allowed; the subclass then binds empty
   * texts and an unchecked box.
   */
  @Bindable
  protected com.zalvodex.lib_api.moudel.me.DeliveryAddress mAddress;

  protected ItemAdressManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox ckDefaultVehicel,
      android.widget.TextView tvBtnDelete,
      android.widget.TextView tvBtnEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckDefaultVehicel = ckDefaultVehicel;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnEdit = tvBtnEdit;
  }

  /**
   * Implementations must store the value in mAddress, because getAddress reads that field.
   */
  public abstract void setAddress(@Nullable com.zalvodex.lib_api.moudel.me.DeliveryAddress address);

  @Nullable
  public com.zalvodex.lib_api.moudel.me.DeliveryAddress getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemAdressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_adress_manager and returns the subclass instance the data binding runtime
    // creates for it.
    return ViewDataBinding.<ItemAdressManagerBinding>inflateInternal(inflater, R.layout.item_adress_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the layout's root are not applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<ItemAdressManagerBinding>inflateInternal(inflater, R.layout.item_adress_manager, null, false, component);
  }

  public static ItemAdressManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdressManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_adress_manager; the base bind result is cast
    // to this type.
    return (ItemAdressManagerBinding)bind(component, view, R.layout.item_adress_manager);
  }
}
