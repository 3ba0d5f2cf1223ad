/*
 * Binds the activity_raffle layout, a top bar above a web view, to two final fields. Each static
 * inflate and bind entry point ends in a library call keyed by R.layout.activity_raffle. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * variants.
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

public abstract class ActivityRaffleBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final X5WebView webView;

  /**
   * Stores both widgets after the superclass has recorded the component, root and local field
   * count.
   */
  protected ActivityRaffleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root. With false, root only lends layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRaffleBinding>inflateInternal(inflater, R.layout.activity_raffle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityRaffleBinding>inflateInternal(inflater, R.layout.activity_raffle, null, false, component);
  }

  public static ActivityRaffleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaffleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_raffle layout, since that layout id picks the binding
    // before the cast.
    return (ActivityRaffleBinding)bind(component, view, R.layout.activity_raffle);
  }
}
