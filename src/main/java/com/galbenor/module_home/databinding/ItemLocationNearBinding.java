/*
 * Gives typed access to the two address text views of the item_location_near layout; it has no
 * variables or handlers to set. An instance comes either from inflating the layout, with or
 * without a parent, or from wrapping an existing view with bind. Each public entry point without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart, which calls the ViewDataBinding helpers with R.layout.item_location_near.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class ItemLocationNearBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  /**
   * Protected, so only a subclass can build it; the two final views are assigned once here, and
   * the component, root view and local field count pass unchanged to ViewDataBinding.
   */
  protected ItemLocationNearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvAddress2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
  }

  @NonNull
  public static ItemLocationNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root; in every other
    // case it is returned unattached.
    return ViewDataBinding.<ItemLocationNearBinding>inflateInternal(inflater, R.layout.item_location_near, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attaching, which suits a view
    // whose container is decided later.
    return ViewDataBinding.<ItemLocationNearBinding>inflateInternal(inflater, R.layout.item_location_near, null, false, component);
  }

  public static ItemLocationNearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationNearBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_location_near, narrowing the general ViewDataBinding
    // result to this type.
    return (ItemLocationNearBinding)bind(component, view, R.layout.item_location_near);
  }
}
