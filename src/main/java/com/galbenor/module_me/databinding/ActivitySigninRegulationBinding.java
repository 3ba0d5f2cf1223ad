/*
 * Abstract binding for the sign-in regulation layout, exposing its root FrameLayout, its TopBar
 * and its X5WebView, plus a bindable SignRegulationViewModel. Each inflate and bind overload ends
 * in ViewDataBinding with R.layout.activity_signin_regulation, and DataBindingUtil's default
 * component is filled in when none is given. A concrete subclass implements setVm.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.signin.viewmodel.SignRegulationViewModel;
import com.zalvodex.lib_common.widget.titlebar.TopBar;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivitySigninRegulationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TopBar tobBar;

  @NonNull
  public final X5WebView webView;

  /**
   * Written only through the subclass's setVm; getVm returns it as it is, null until a view model
   * is set.
   */
  @Bindable
  protected SignRegulationViewModel mVm;

  /**
   * The three views are stored unchanged as public final fields; _localFieldCount passes on to
   * ViewDataBinding.
   */
  protected ActivitySigninRegulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, TopBar tobBar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tobBar = tobBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable SignRegulationViewModel Vm);

  @Nullable
  public SignRegulationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySigninRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view is inflated without a parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySigninRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySigninRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_signin_regulation and returns its binding typed as this
    // class, adding the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySigninRegulationBinding>inflateInternal(inflater, R.layout.activity_signin_regulation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySigninRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninRegulationBinding>inflateInternal(inflater, R.layout.activity_signin_regulation, null, false, component);
  }

  /**
   * For a view already inflated from activity_signin_regulation; the cast in the two-argument
   * overload assumes that layout.
   */
  public static ActivitySigninRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninRegulationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySigninRegulationBinding)bind(component, view, R.layout.activity_signin_regulation);
  }
}
