/*
 * Typed handle for the item_serve_module layout, exposing a RelativeLayout container and a
 * TextView. It carries one bindable Module variable set through an abstract setter. Callers create
 * rows through inflate or attach to an existing view with bind, then give each row its Module
 * through setModule; getModule returns the last value set, or null.
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.bean.Module;

/**
 * rlItem is the row container and tvItem its label; both are final and located once.
 */
public abstract class ItemServeModuleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvItem;

  /**
   * Written only by the subclass setter and read back by getModule.
   */
  @Bindable
  protected Module mModule;

  protected ItemServeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvItem = tvItem;
  }

  /**
   * The subclass implements this setter and decides how the Module reaches the row's views.
   */
  public abstract void setModule(@Nullable Module Module);

  @Nullable
  public Module getModule() {
    return this.mModule;
  }

  @NonNull
  public static ItemServeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root view.
    return ViewDataBinding.<ItemServeModuleBinding>inflateInternal(inflater, R.layout.item_serve_module, null, false, component);
  }

  @NonNull
  public static ItemServeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For RecyclerView rows, pass the parent with attachToRoot false so layout params are applied
    // but the view is not added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServeModuleBinding>inflateInternal(inflater, R.layout.item_serve_module, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from item_serve_module, using the default component.
   */
  public static ItemServeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_serve_module, the layout id passed to the
    // lookup.
    return (ItemServeModuleBinding)bind(component, view, R.layout.item_serve_module);
  }
}
