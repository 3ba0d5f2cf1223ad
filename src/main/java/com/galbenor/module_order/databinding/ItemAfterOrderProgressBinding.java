/*
 * Exposes the three TextViews of the item_after_order_progress layout as final fields, and
 * provides static factories that either inflate that layout or wrap an existing view of it. Every
 * inflate or bind overload that lacks a component argument gets the default component from
 * DataBindingUtil and delegates. Both paths end in ViewDataBinding with the layout id
 * item_after_order_progress.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemAfterOrderProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvTime;

  /**
   * Only assigns views that were located before construction; nothing is looked up here.
   */
  protected ItemAfterOrderProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescribe, TextView tvStatue, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
    this.tvStatue = tvStatue;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAfterOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_after_order_progress and returns the binding made for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ItemAfterOrderProgressBinding>inflateInternal(inflater, R.layout.item_after_order_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAfterOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's top element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ItemAfterOrderProgressBinding>inflateInternal(inflater, R.layout.item_after_order_progress, null, false, component);
  }

  public static ItemAfterOrderProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterOrderProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup match the view against item_after_order_progress before the
    // result is cast.
    return (ItemAfterOrderProgressBinding)bind(component, view, R.layout.item_after_order_progress);
  }
}
