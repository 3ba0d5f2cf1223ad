/*
 * Typed handle for the item_car_info layout that exposes no views and declares no variables, so it
 * offers only static inflate and bind factories. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalvodex.module_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.module_control.R;

public abstract class ItemCarInfoBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; this class stores no view fields or variables
   * of its own.
   */
  protected ItemCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarInfoBinding>inflateInternal(inflater, R.layout.item_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached, and its layout parameters are resolved
    // only when a caller adds it to a list or container.
    return ViewDataBinding.<ItemCarInfoBinding>inflateInternal(inflater, R.layout.item_car_info, null, false, component);
  }

  public static ItemCarInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarInfoBinding)bind(component, view, R.layout.item_car_info);
  }
}
