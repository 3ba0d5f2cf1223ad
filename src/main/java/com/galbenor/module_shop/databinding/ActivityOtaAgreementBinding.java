/*
 * Gives typed access to the views of the activity_ota_agreement layout: a top bar, a web view, a
 * divider line, and a bottom row holding cancel and enter text views. Every static inflate and
 * bind entry point ends in a library call keyed by R.layout.activity_ota_agreement. The overloads
 * without a component argument forward to the deprecated variants, passing
 * DataBindingUtil.getDefaultComponent(). The resulting object exposes each widget as a final field
 * that is set once in the constructor.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.titlebar.TopBar;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivityOtaAgreementBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final X5WebView webView;

  /**
   * Stores each view argument unchanged in the field of the same name. tvCancel and tvEnter are
   * both TextView, so passing them in swapped order still compiles but makes the two fields point
   * at each other's widget.
   */
  protected ActivityOtaAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, LinearLayout llBottom, TopBar topBar, TextView tvCancel, TextView tvEnter,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.llBottom = llBottom;
    this.topBar = topBar;
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOtaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated layout is added to root.
    // With false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtaAgreementBinding>inflateInternal(inflater, R.layout.activity_ota_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityOtaAgreementBinding>inflateInternal(inflater, R.layout.activity_ota_agreement, null, false, component);
  }

  public static ActivityOtaAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ota_agreement layout, because the layout
    // id passed here decides which binding the library builds before the cast.
    return (ActivityOtaAgreementBinding)bind(component, view, R.layout.activity_ota_agreement);
  }
}
