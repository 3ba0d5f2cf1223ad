/*
 * Declares the scan-success layout's named views, btnConfirm and tvTip, and its two variables, a
 * ScanningQRViewModel and a ScanSuccessActivity.ClickProxy. Static helpers inflate
 * R.layout.activity_scan_success or bind an existing view to it. A subclass passes the views to
 * the constructor and implements setVm and setClick; the getters return the last stored values.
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

public abstract class ActivityScanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Same view model type as the one ActivityScanQrBinding holds.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel mVm;

  @Bindable
  protected com.galbenor.module_me.mvvm.view.ScanSuccessActivity.ClickProxy mClick;

  /**
   * The views are stored unchanged; _localFieldCount goes to the base class for observable-field
   * tracking.
   */
  protected ActivityScanSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvTip = tvTip;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.ScanSuccessActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.ScanSuccessActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With a non-null root and attachToRoot true the layout joins root; otherwise it is returned
   * unattached.
   */
  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanSuccessBinding>inflateInternal(inflater, R.layout.activity_scan_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root view.
    return ViewDataBinding.<ActivityScanSuccessBinding>inflateInternal(inflater, R.layout.activity_scan_success, null, false, component);
  }

  public static ActivityScanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for the scan-success layout.
    return (ActivityScanSuccessBinding)bind(component, view, R.layout.activity_scan_success);
  }
}
