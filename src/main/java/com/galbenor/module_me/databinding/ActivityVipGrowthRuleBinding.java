/*
 * Binds the activity_vip_growth_rule layout and exposes two views, a TopBar and an X5WebView. It
 * declares no bindable variables, so it only provides typed view references for callers to
 * configure. Its factories delegate to ViewDataBinding with this layout id, either inflating a new
 * hierarchy or wrapping an existing root.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.zalvodex.lib_common.widget.titlebar.TopBar;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivityVipGrowthRuleBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  /**
   * The web view reference is fixed once the binding is constructed; callers load content into it
   * themselves.
   */
  @NonNull
  public final X5WebView webView;

  protected ActivityVipGrowthRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBar topBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityVipGrowthRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGrowthRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ActivityVipGrowthRuleBinding>inflateInternal(inflater, R.layout.activity_vip_growth_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipGrowthRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipGrowthRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<ActivityVipGrowthRuleBinding>inflateInternal(inflater, R.layout.activity_vip_growth_rule, null, false, component);
  }

  public static ActivityVipGrowthRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipGrowthRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_vip_growth_rule.
    return (ActivityVipGrowthRuleBinding)bind(component, view, R.layout.activity_vip_growth_rule);
  }
}
