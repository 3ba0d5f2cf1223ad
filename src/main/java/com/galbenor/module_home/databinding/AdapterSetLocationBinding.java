/*
 * Gives typed access to the adapter_set_location layout, exposing the divider View lineLetter and
 * the TextViews tvCity and tvLetter. New trees come from the inflate overloads and existing ones
 * are wrapped by bind. Every overload lacking a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated variant that does the work. Both
 * routes pass the fixed layout id adapter_set_location.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class AdapterSetLocationBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a TextView, so only View-level calls such as visibility
   * changes are available on it.
   */
  @NonNull
  public final View lineLetter;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLetter;

  protected AdapterSetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineLetter, TextView tvCity, TextView tvLetter) {
    // The superclass constructor runs before any view field is assigned; the three views are then
    // stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineLetter = lineLetter;
    this.tvCity = tvCity;
    this.tvLetter = tvLetter;
  }

  @NonNull
  public static AdapterSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument overload inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; false leaves it detached even when
    // root is non-null.
    return ViewDataBinding.<AdapterSetLocationBinding>inflateInternal(inflater, R.layout.adapter_set_location, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Supplies a null parent and false, so the result is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<AdapterSetLocationBinding>inflateInternal(inflater, R.layout.adapter_set_location, null, false, component);
  }

  public static AdapterSetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind for adapter_set_location; a view from another layout
    // does not fit this type.
    return (AdapterSetLocationBinding)bind(component, view, R.layout.adapter_set_location);
  }
}
