/*
 * Declares the QR scanning layout's single named view, a ZXingView, and its ScanningQRViewModel
 * variable. Static helpers inflate R.layout.activity_scan_qr or bind an existing view to it. A
 * subclass supplies the view through the constructor and implements setVm; getVm returns whatever
 * was last stored.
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

public abstract class ActivityScanQrBinding extends ViewDataBinding {
  @NonNull
  public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingView;

  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel mVm;

  /**
   * zxingView is stored unchanged; _localFieldCount goes to the base class for observable-field
   * tracking.
   */
  protected ActivityScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bingoogolapple.qrcode.zxing.ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zxingView = zxingView;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel getVm() {
    return mVm;
  }

  /**
   * With a non-null root and attachToRoot true the layout joins root; otherwise it is returned
   * unattached.
   */
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrBinding>inflateInternal(inflater, R.layout.activity_scan_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityScanQrBinding>inflateInternal(inflater, R.layout.activity_scan_qr, null, false, component);
  }

  public static ActivityScanQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to ViewDataBinding.bind and casts the result.
    return (ActivityScanQrBinding)bind(component, view, R.layout.activity_scan_qr);
  }
}
