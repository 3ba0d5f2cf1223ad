/*
 * Binds the item_point_count layout, exposing its count TextView and a LinearLayout through final
 * fields set in the constructor. Inflating overloads call ViewDataBinding.inflateInternal, and the
 * bind overloads call ViewDataBinding.bind, both with the item_point_count id. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public abstract class ItemPointCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  /**
   * Declared as a LinearLayout, so only View and ViewGroup methods apply, not TextView ones.
   */
  @NonNull
  public final LinearLayout tvGetPoint;

  /**
   * The subclass passes both views in field order. The base constructor runs first and receives
   * the root and component.
   */
  protected ItemPointCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, LinearLayout tvGetPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvGetPoint = tvGetPoint;
  }

  @NonNull
  public static ItemPointCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires a non-null root. The inflated view is then already added to it.
    return ViewDataBinding.<ItemPointCountBinding>inflateInternal(inflater, R.layout.item_point_count, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false: the view is returned unattached.
    return ViewDataBinding.<ItemPointCountBinding>inflateInternal(inflater, R.layout.item_point_count, null, false, component);
  }

  public static ItemPointCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_point_count, because the result is cast to
    // ItemPointCountBinding.
    return (ItemPointCountBinding)bind(component, view, R.layout.item_point_count);
  }
}
