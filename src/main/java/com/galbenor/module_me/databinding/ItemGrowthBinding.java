/*
 * Holds the single growth-value text view of the item_growth layout. Static factories inflate the
 * layout through inflateInternal or attach to an existing view through bind, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated component
 * overloads.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;

public abstract class ItemGrowthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGrowthValue;

  protected ItemGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGrowthValue) {
    // The view reference is set once and never reassigned, and _localFieldCount goes to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGrowthValue = tvGrowthValue;
  }

  /**
   * With attachToRoot true the tree is added to root, and root may be null.
   */
  @NonNull
  public static ItemGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowthBinding>inflateInternal(inflater, R.layout.item_growth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false mean the returned tree is detached.
   */
  @Deprecated
  @NonNull
  public static ItemGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrowthBinding>inflateInternal(inflater, R.layout.item_growth, null, false, component);
  }

  /**
   * Attaches to an existing view. The cast in the overload assumes it was inflated from
   * item_growth.
   */
  public static ItemGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrowthBinding)bind(component, view, R.layout.item_growth);
  }
}
