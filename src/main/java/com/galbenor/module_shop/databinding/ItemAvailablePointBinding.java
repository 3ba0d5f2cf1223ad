/*
 * Holds the three TextViews of the item_available_point layout, tvCount, tvTime and tvTitle, as
 * final references, so code can fill them without searching the view tree. Every static factory
 * ends in ViewDataBinding with the item_available_point layout id, and those called without a
 * component pass DataBindingUtil's default. No bindable variables exist, so text is set directly
 * on the fields.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public abstract class ItemAvailablePointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * All three parameters are TextViews, so a change in argument order would compile yet mix up
   * count, time and title.
   */
  protected ItemAvailablePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAvailablePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailablePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is already a child of root on return.
    return ViewDataBinding.<ItemAvailablePointBinding>inflateInternal(inflater, R.layout.item_available_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailablePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvailablePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is not attached anywhere.
    return ViewDataBinding.<ItemAvailablePointBinding>inflateInternal(inflater, R.layout.item_available_point, null, false, component);
  }

  public static ItemAvailablePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvailablePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_available_point.
    return (ItemAvailablePointBinding)bind(component, view, R.layout.item_available_point);
  }
}
