/*
 * Gives typed access to three views of the item_order_unqueue_layout resource: two text views and
 * one plain View. All three are set once by the constructor. The instance comes from the static
 * inflate or bind factories. The component-free overloads pass DataBindingUtil's default component
 * to the deprecated component-taking forms, which reach ViewDataBinding with
 * R.layout.item_order_unqueue_layout.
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

public abstract class ItemOrderUnqueueLayoutBinding extends ViewDataBinding {
  /**
   * lineView is typed only as View. Only the base View methods, such as visibility and background,
   * are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvVin;

  protected ItemOrderUnqueueLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineView, TextView tvCopy, TextView tvVin) {
    // The superclass is initialised first, then the three references are kept unchanged in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tvCopy = tvCopy;
    this.tvVin = tvVin;
  }

  @NonNull
  public static ItemOrderUnqueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderUnqueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root immediately. When it is false, root
    // still supplies the LayoutParams for the new view.
    return ViewDataBinding.<ItemOrderUnqueueLayoutBinding>inflateInternal(inflater, R.layout.item_order_unqueue_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUnqueueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderUnqueueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form always passes a null parent and no attach. Until the caller adds the returned root
    // to a container, it has no LayoutParams from a parent.
    return ViewDataBinding.<ItemOrderUnqueueLayoutBinding>inflateInternal(inflater, R.layout.item_order_unqueue_layout, null, false, component);
  }

  public static ItemOrderUnqueueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUnqueueLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_order_unqueue_layout. The cast converts the general
    // ViewDataBinding from the superclass into this type.
    return (ItemOrderUnqueueLayoutBinding)bind(component, view, R.layout.item_order_unqueue_layout);
  }
}
