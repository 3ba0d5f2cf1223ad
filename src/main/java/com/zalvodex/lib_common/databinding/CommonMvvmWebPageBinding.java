/*
 * Declares the binding for the common_mvvm_web_page layout, exposing its progress bar, its X5 web
 * view and one bindable CommonWebViewModel variable. Static inflate overloads build it from the
 * layout, and bind attaches it to a view that is already inflated. The overloads without a
 * component argument forward to the ones that take DataBindingUtil's default component. Assigning
 * the view model is left to a concrete subclass.
 */
package com.zalvodex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.mvvm.viewmodel.CommonWebViewModel;
import com.zalvodex.lib_webview.X5WebView;

public abstract class CommonMvvmWebPageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final X5WebView mWebView;

  /**
   * Backing field for the bindable viewModel variable; getViewModel only reads it, so it changes
   * only through the subclass's setViewModel.
   */
  @Bindable
  protected CommonWebViewModel mViewModel;

  protected CommonMvvmWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar mProgressBar, X5WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mProgressBar = mProgressBar;
    this.mWebView = mWebView;
  }

  public abstract void setViewModel(@Nullable CommonWebViewModel viewModel);

  @Nullable
  public CommonWebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonMvvmWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonMvvmWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMvvmWebPageBinding>inflateInternal(inflater, R.layout.common_mvvm_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMvvmWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonMvvmWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view is attached nowhere, and the
    // caller must add it.
    return ViewDataBinding.<CommonMvvmWebPageBinding>inflateInternal(inflater, R.layout.common_mvvm_web_page, null, false, component);
  }

  public static CommonMvvmWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMvvmWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout on the given view, and the result is cast
    // to this type.
    return (CommonMvvmWebPageBinding)bind(component, view, R.layout.common_mvvm_web_page);
  }
}
