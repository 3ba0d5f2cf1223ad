/*
 * Provides typed inflate and bind entry points for the item_message_category layout. It exposes
 * none of the layout's views and declares no variables, so a holder gets only the root view from
 * it. Every overload ends in inflateInternal or bind with R.layout.item_message_category; the
 * plain overloads first add DataBindingUtil's default component.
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

public abstract class ItemMessageCategoryBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child views of this layout are exposed.
   */
  protected ItemMessageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for inflation, and the row is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemMessageCategoryBinding>inflateInternal(inflater, R.layout.item_message_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached.
    return ViewDataBinding.<ItemMessageCategoryBinding>inflateInternal(inflater, R.layout.item_message_category, null, false, component);
  }

  public static ItemMessageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view instead of inflating one; the view is expected to come from this
    // layout.
    return (ItemMessageCategoryBinding)bind(component, view, R.layout.item_message_category);
  }
}
