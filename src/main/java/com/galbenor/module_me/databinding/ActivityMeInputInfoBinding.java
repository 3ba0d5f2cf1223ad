/*
 * Declares the typed handle for the text input screen. It exposes the edit field, the length label
 * and the title view, holds an InputInfoViewModel and a click proxy as bindable variables, and
 * offers factories that inflate activity_me_input_info or wrap an already inflated view. The
 * subclass implements the setters, keeps the edit field's text in two-way sync with the view
 * model's input field and routes the two tappable views to the proxy's back and btnConfirm.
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

public abstract class ActivityMeInputInfoBinding extends ViewDataBinding {
  /**
   * Its text is both set from and written back to the view model's input, so code that changes
   * this text directly also updates that value.
   */
  @NonNull
  public final android.widget.EditText edInputContent;

  /**
   * No binding expression touches this view; any text it shows must be set by code outside the
   * binding.
   */
  @NonNull
  public final android.widget.TextView tvLen;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeInputInfoActivity.ClickProxy mClick;

  protected ActivityMeInputInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edInputContent,
      android.widget.TextView tvLen,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInputContent = edInputContent;
    this.tvLen = tvLen;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.InputInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeInputInfoActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeInputInfoActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static ActivityMeInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeInputInfoBinding>inflateInternal(inflater, R.layout.activity_me_input_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeInputInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeInputInfoBinding>inflateInternal(inflater, R.layout.activity_me_input_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_me_input_info instead of inflating a new one.
   */
  public static ActivityMeInputInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeInputInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMeInputInfoBinding)bind(component, view, R.layout.activity_me_input_info);
  }
}
