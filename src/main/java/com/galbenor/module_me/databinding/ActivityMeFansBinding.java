/*
 * Provides the typed handle for the fans screen layout, which declares no variables and exposes no
 * views as fields, so it consists only of static factories. They either inflate activity_me_fans,
 * with or without a parent, or wrap an already inflated view, using the default binding component
 * unless one is passed to the deprecated forms.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;

public abstract class ActivityMeFansBinding extends ViewDataBinding {
  /**
   * The count of observed local fields is forwarded to ViewDataBinding; the subclass passes 0
   * because nothing here is observed.
   */
  protected ActivityMeFansBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMeFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeFansBinding>inflateInternal(inflater, R.layout.activity_me_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityMeFansBinding>inflateInternal(inflater, R.layout.activity_me_fans, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_me_fans instead of inflating a new one.
   */
  public static ActivityMeFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeFansBinding)bind(component, view, R.layout.activity_me_fans);
  }
}
