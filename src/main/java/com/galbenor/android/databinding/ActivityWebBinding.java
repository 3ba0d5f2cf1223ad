/*
 * Base binding type for the web page layout. The generated subclass finds the views and passes
 * them to the constructor, which keeps them as public final fields. The two bindable fields hold
 * what setViewModel and setProxy store. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_web and, when none is given, the default binding component.
 */
package com.galbenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.android.R;
import com.galbenor.android.page.WebActivity;
import com.galbenor.android.page.state.WebViewModel;

/**
 * Binding for R.layout.activity_web: the toolbar title and share button, the row of vehicle models
 * and the web view, with the web view model and the click proxy as variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutWebModels;

  @NonNull
  public final TextView tvWebShare;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView webView;

  /**
   * Holds the model given to setViewModel and stays null until then.
   */
  @Bindable
  protected WebViewModel mViewModel;

  /**
   * The subclass's click listeners read this when tapped, so while it is null the back and share
   * taps do nothing.
   */
  @Bindable
  protected WebActivity.ClickProxy mProxy;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutWebModels, TextView tvWebShare, TextView tvWebTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept in the order the subclass passes them: models row, share text, title, web view.
    this.layoutWebModels = layoutWebModels;
    this.tvWebShare = tvWebShare;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxy(@Nullable WebActivity.ClickProxy proxy);

  @Nullable
  public WebActivity.ClickProxy getProxy() {
    return mProxy;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller has to attach the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_web, because the result is cast to this type.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
