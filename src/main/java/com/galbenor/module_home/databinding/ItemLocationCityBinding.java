/*
 * Binds the item_location_city layout to two text views and to a click handler of type
 * LocationCityDataItem.ClickProxy. An instance comes either from inflating the layout through one
 * of the inflate overloads or from wrapping an existing view with bind. The overloads without a
 * component argument fetch the default binding component and forward to the deprecated overloads
 * that take one. After creation, the handler is set with setClick and read back with getClick, and
 * both go through the shared mClick field.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.LocationCityDataItem;

public abstract class ItemLocationCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSelectLocation;

  /**
   * Holds the handler for getClick to return; it stays null until a concrete subclass stores one
   * through setClick.
   */
  @Bindable
  protected LocationCityDataItem.ClickProxy mClick;

  protected ItemLocationCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity, TextView tvSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvSelectLocation = tvSelectLocation;
  }

  /**
   * Abstract here, so a concrete subclass defines how the handler is stored; the annotation allows
   * null.
   */
  public abstract void setClick(@Nullable LocationCityDataItem.ClickProxy click);

  @Nullable
  public LocationCityDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemLocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless a default component was
    // registered, and this overload otherwise behaves exactly like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with a
    // null root, LayoutInflater ignores attachToRoot and the view comes back detached.
    return ViewDataBinding.<ItemLocationCityBinding>inflateInternal(inflater, R.layout.item_location_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the root element are not applied, so a caller who
    // adds the view later must give it layout parameters.
    return ViewDataBinding.<ItemLocationCityBinding>inflateInternal(inflater, R.layout.item_location_city, null, false, component);
  }

  public static ItemLocationCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_location_city.
    return (ItemLocationCityBinding)bind(component, view, R.layout.item_location_city);
  }
}
