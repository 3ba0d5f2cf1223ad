/*
 * Declares the view references and bindable variables for the activity_order_immed_2 layout: a
 * progress bar, a container and an X5WebView. It also provides the static entry points that
 * inflate or attach this binding. A concrete subclass implements setOrderImmedViewModel and
 * setClick, while the getters return the protected fields that those setters fill. The inflate and
 * bind overloads without a component argument delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;
import com.galbenor.module_order.order.vehicle.view.OrderImmedActivity;
import com.galbenor.module_order.order.vehicle.viewmodel.OrderImmedViewModel;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivityOrderImmed2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected OrderImmedViewModel mOrderImmedViewModel;

  @Bindable
  protected OrderImmedActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observed fields that the concrete subclass tracks.
   */
  protected ActivityOrderImmed2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar indicator, RelativeLayout rlWeb, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rlWeb = rlWeb;
    this.webView = webView;
  }

  public abstract void setOrderImmedViewModel(
      @Nullable OrderImmedViewModel orderImmedViewModel);

  @Nullable
  public OrderImmedViewModel getOrderImmedViewModel() {
    return mOrderImmedViewModel;
  }

  public abstract void setClick(@Nullable OrderImmedActivity.ClickProxy click);

  @Nullable
  public OrderImmedActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderImmed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderImmed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityOrderImmed2Binding>inflateInternal(inflater, R.layout.activity_order_immed_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderImmed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderImmed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityOrderImmed2Binding>inflateInternal(inflater, R.layout.activity_order_immed_2, null, false, component);
  }

  public static ActivityOrderImmed2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderImmed2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_immed_2 layout, because the result is cast to
    // this type.
    return (ActivityOrderImmed2Binding)bind(component, view, R.layout.activity_order_immed_2);
  }
}
