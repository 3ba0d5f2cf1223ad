/*
 * Exposes the seven id-bearing views of activity_video as final fields, among them a
 * PrimVideoView, two ImageViews, a LinearLayout and three TextViews. It also holds one bindable
 * VideoViewModel, which the subclass's setVm writes. Instances come from the static inflate or
 * bind factories. These resolve R.layout.activity_video through ViewDataBinding, with the default
 * DataBindingComponent unless a deprecated overload receives one.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.daltetra.widget.PrimVideoView;
import com.galbenor.module_home.page.state.VideoViewModel;

/**
 * Binding for R.layout.activity_video. It holds the player view, the back and share buttons and the car buttons.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final PrimVideoView videoView;

  @Bindable
  protected VideoViewModel mVm;

  /**
   * The parameters follow the alphabetical order of the field names (ivBack through videoView),
   * not the layout order. Each slot the subclass passes must therefore line up with the matching
   * name.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivShare,
      LinearLayout llCar,
      TextView tvDrive,
      TextView tvName,
      TextView tvOrder,
      PrimVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llCar = llCar;
    this.tvDrive = tvDrive;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.videoView = videoView;
  }

  /**
   * getVm returns null until setVm has been called.
   */
  public abstract void setVm(@Nullable VideoViewModel vm);

  @Nullable
  public VideoViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach binding.getRoot().
   */
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_video and casts the result to this type.
   */
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
