/*
 * Gives typed access to item_order_contact_layout: a phone ImageView and the name, description and
 * message TextViews. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_order_contact_layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass resolves the four views and hands them to
 * the protected constructor, which keeps them in final fields.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemOrderContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses call this, passing views already looked up in the layout; the fields cannot be
   * reassigned afterwards.
   */
  protected ItemOrderContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, TextView tvDesc, TextView tvMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.tvDesc = tvDesc;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  /**
   * Forwards the parent and attach flag unchanged and supplies the default component.
   */
  @NonNull
  public static ItemOrderContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderContactLayoutBinding>inflateInternal(inflater, R.layout.item_order_contact_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view to a container.
   */
  @NonNull
  public static ItemOrderContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderContactLayoutBinding>inflateInternal(inflater, R.layout.item_order_contact_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_order_contact_layout instead of creating one.
   */
  public static ItemOrderContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderContactLayoutBinding)bind(component, view, R.layout.item_order_contact_layout);
  }
}
