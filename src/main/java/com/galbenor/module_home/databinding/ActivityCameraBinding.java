/*
 * Declares the typed view fields and the bindable variables of the camera screen, and the static
 * entry points that inflate or bind that layout. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal with the layout id; bind goes through ViewDataBinding.bind the
 * same way. A subclass supplies setVm and setClick and fills mVm and mClick, which the getters
 * return.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.galbenor.module_home.page.CameraActivity;
import com.galbenor.module_home.page.state.CameraViewModel;
import com.galbenor.module_home.widget.CustomerVideoView;
import com.galbenor.module_home.widget.camera.CaptureLayout;
import com.otaliastudios.cameraview.CameraView;

/**
 * Binding for R.layout.activity_camera. It holds the camera preview, the still and video previews and the capture bar.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final CaptureLayout capture;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CustomerVideoView video;

  /**
   * Stays null until a subclass's setVm stores a value; getVm returns it as is.
   */
  @Bindable
  protected CameraViewModel mVm;

  /**
   * Like mVm, this is written only through the subclass's setClick.
   */
  @Bindable
  protected CameraActivity.ClickProxy mClick;

  /**
   * The five views are assigned once here and are final, so they stay the ones found at
   * construction.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera,
      CaptureLayout capture,
      ImageView ivCover,
      RelativeLayout rlRoot,
      CustomerVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.capture = capture;
    this.ivCover = ivCover;
    this.rlRoot = rlRoot;
    this.video = video;
  }

  public abstract void setVm(@Nullable CameraViewModel vm);

  @Nullable
  public CameraViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CameraActivity.ClickProxy click);

  @Nullable
  public CameraActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set, and it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to inflateInternal, along with the camera
    // layout id.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the returned root is not added to
    // any view group.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding of this type for the camera layout id.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
