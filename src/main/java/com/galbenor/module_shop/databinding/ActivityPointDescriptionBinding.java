/*
 * Binds the activity_point_description layout, which holds only a top bar and a web view, to two
 * final fields. Each static inflate and bind entry point ends in a library call keyed by
 * R.layout.activity_point_description. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.titlebar.TopBar;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivityPointDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final X5WebView webView;

  /**
   * Stores both views as given. Subclasses call it, after the superclass has recorded the binding
   * component, root view and local field count.
   */
  protected ActivityPointDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBar topBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPointDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout joins root. With false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointDescriptionBinding>inflateInternal(inflater, R.layout.activity_point_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view that the caller must place itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityPointDescriptionBinding>inflateInternal(inflater, R.layout.activity_point_description, null, false, component);
  }

  public static ActivityPointDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_point_description layout, since
    // that layout id is what the library matches.
    return (ActivityPointDescriptionBinding)bind(component, view, R.layout.activity_point_description);
  }
}
