/*
 * Declares the typed handle to the FAQ screen layout. It holds the title bar and the web view
 * found in activity_faq, plus a view-model slot that subclasses fill through setVm. The static
 * inflate and bind factories create a binding or attach one to an existing view. The overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it,
 * and those call into ViewDataBinding with R.layout.activity_faq, so the result is the concrete
 * binding for that layout.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final com.zalvodex.lib_common.widget.titlebar.TopBar topBar;

  @NonNull
  public final com.zalvodex.lib_webview.X5WebView webView;

  /**
   * Only stored here. The concrete setVm assigns it and marks the binding dirty, and getVm returns
   * it as is, which is null until a view model is set.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.FAQViewModel mVm;

  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalvodex.lib_common.widget.titlebar.TopBar topBar,
      com.zalvodex.lib_webview.X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.FAQViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.FAQViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree comes back
    // unattached, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it, so view must be the root of an
    // activity_faq layout.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}
