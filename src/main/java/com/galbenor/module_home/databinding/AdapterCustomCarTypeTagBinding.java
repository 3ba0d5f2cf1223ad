/*
 * Gives typed access to the adapter_custom_car_type_tag layout, whose single TextView is held in
 * tvCarType2. A caller either builds a new view tree with one of the inflate overloads or wraps an
 * existing view with bind. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

public abstract class AdapterCustomCarTypeTagBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so it always refers to the TextView in the tree this
   * binding was created for.
   */
  @NonNull
  public final TextView tvCarType2;

  protected AdapterCustomCarTypeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarType2 = tvCarType2;
  }

  @NonNull
  public static AdapterCustomCarTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomCarTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is passed along but
    // the tree is not attached.
    return ViewDataBinding.<AdapterCustomCarTypeTagBinding>inflateInternal(inflater, R.layout.adapter_custom_car_type_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomCarTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomCarTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned tree is detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<AdapterCustomCarTypeTagBinding>inflateInternal(inflater, R.layout.adapter_custom_car_type_tag, null, false, component);
  }

  public static AdapterCustomCarTypeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomCarTypeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's tree was inflated from adapter_custom_car_type_tag;
    // bind(View) reaches this overload with the default component.
    return (AdapterCustomCarTypeTagBinding)bind(component, view, R.layout.adapter_custom_car_type_tag);
  }
}
