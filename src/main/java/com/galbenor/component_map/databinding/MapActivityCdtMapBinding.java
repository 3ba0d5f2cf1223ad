/*
 * Binds the map activity layout, map_activity_cdt_map, to a typed object that exposes its
 * X5WebView and holds a CdtMapViewModel for layout expressions. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that same layout id, and the overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.galbenor.component_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.component_map.R;
import com.galbenor.component_map.state.CdtMapViewModel;
import com.zalvodex.lib_webview.X5WebView;

public abstract class MapActivityCdtMapBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers reach the web view through this field
   * without a findViewById lookup.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Bindable so layout expressions can observe it; getVm returns it as is, which is null until
   * something assigns it.
   */
  @Bindable
  protected CdtMapViewModel mVm;

  protected MapActivityCdtMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setVm(@Nullable CdtMapViewModel vm);

  @Nullable
  public CdtMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MapActivityCdtMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityCdtMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapActivityCdtMapBinding>inflateInternal(inflater, R.layout.map_activity_cdt_map, root, attachToRoot, component);
  }

  @NonNull
  public static MapActivityCdtMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapActivityCdtMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<MapActivityCdtMapBinding>inflateInternal(inflater, R.layout.map_activity_cdt_map, null, false, component);
  }

  public static MapActivityCdtMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapActivityCdtMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and narrows the returned binding to this
    // type.
    return (MapActivityCdtMapBinding)bind(component, view, R.layout.map_activity_cdt_map);
  }
}
