/*
 * Declares the binding for the action detail layout. It holds direct references to the title bar
 * and web view, and keeps the click proxy and view model as bindable variables. Static factories
 * inflate that layout or attach to an already inflated view. The setters are abstract, so a
 * concrete subclass decides how a new value becomes view updates, and the getters only return
 * whatever was last stored.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.ActionDetailActivity;
import com.galbenor.module_home.page.state.ActionDetailViewModel;
import com.zalvodex.lib_common.widget.titlebar.TopBar;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivityActionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected ActionDetailActivity.ClickProxy mClick;

  @Bindable
  protected ActionDetailViewModel mVm;

  /**
   * Receives views already resolved by the subclass; the local field count tells the base class
   * how many observable fields it must watch.
   */
  protected ActivityActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }

  public abstract void setClick(@Nullable ActionDetailActivity.ClickProxy click);

  @Nullable
  public ActionDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ActionDetailViewModel vm);

  @Nullable
  public ActionDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, so every inflation
    // path ends in inflateInternal with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActionDetailBinding>inflateInternal(inflater, R.layout.activity_action_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityActionDetailBinding>inflateInternal(inflater, R.layout.activity_action_detail, null, false, component);
  }

  public static ActivityActionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (ActivityActionDetailBinding)bind(component, view, R.layout.activity_action_detail);
  }
}
