/*
 * Gives typed access to the adapter_set_search_city layout through llAdatper, tvName and tvPname.
 * Callers obtain a binding by inflating the layout with an inflate overload or by passing an
 * existing view to bind. Overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the adapter_set_search_city layout
 * id.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class AdapterSetSearchCityBinding extends ViewDataBinding {
  /**
   * llAdatper is a LinearLayout reference inside the row, separate from the binding's root view
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout llAdatper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPname;

  protected AdapterSetSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdatper, TextView tvName, TextView tvPname) {
    // The superclass constructor must complete before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdatper = llAdatper;
    this.tvName = tvName;
    this.tvPname = tvPname;
  }

  @NonNull
  public static AdapterSetSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attach behaviour is decided by the attachToRoot flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSetSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only attachToRoot true adds the new tree to root; otherwise the caller receives it
    // unattached.
    return ViewDataBinding.<AdapterSetSearchCityBinding>inflateInternal(inflater, R.layout.adapter_set_search_city, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSetSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSetSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AdapterSetSearchCityBinding>inflateInternal(inflater, R.layout.adapter_set_search_city, null, false, component);
  }

  public static AdapterSetSearchCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSetSearchCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_set_search_city; the cast expects a binding of
    // this type back.
    return (AdapterSetSearchCityBinding)bind(component, view, R.layout.adapter_set_search_city);
  }
}
