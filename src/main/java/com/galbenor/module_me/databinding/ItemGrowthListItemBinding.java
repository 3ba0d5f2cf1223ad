/*
 * Holds the name, info and count text views of the item_growth_list_item layout. Static factories
 * inflate that layout with inflateInternal or attach to an existing view with bind. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one.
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

public abstract class ItemGrowthListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  protected ItemGrowthListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvInfo, TextView tvName) {
    // Each view is stored once and stays fixed for the life of the binding, and _localFieldCount
    // is passed to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  /**
   * When attachToRoot is true the inflated tree joins root, and a null root leaves it unattached.
   */
  @NonNull
  public static ItemGrowthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrowthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowthListItemBinding>inflateInternal(inflater, R.layout.item_growth_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGrowthListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the caller attaches the root view.
   */
  @Deprecated
  @NonNull
  public static ItemGrowthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrowthListItemBinding>inflateInternal(inflater, R.layout.item_growth_list_item, null, false, component);
  }

  /**
   * Binds to a view already inflated elsewhere. The cast in the overload expects
   * item_growth_list_item.
   */
  public static ItemGrowthListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowthListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrowthListItemBinding)bind(component, view, R.layout.item_growth_list_item);
  }
}
