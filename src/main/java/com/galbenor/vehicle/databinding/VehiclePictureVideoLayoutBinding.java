/*
 * Declares typed fields for the vehicle_picture_video_layout views, which include a top bar, text
 * labels and a ViewPager2, on top of the data-binding library's ViewDataBinding. Every inflate and
 * bind overload resolves to the library's inflateInternal or bind for this layout ID. The
 * overloads that take no component fill it in from DataBindingUtil.getDefaultComponent. The
 * deprecated overloads take that component as an Object.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbenor.vehicle.R;

/**
 * Declared abstract, so callers get instances only through the static inflate and bind methods,
 * which return objects built by the data-binding library for this layout.
 */
public abstract class VehiclePictureVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDrive;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount sets how many observable
   * local fields the library tracks for this binding.
   */
  protected VehiclePictureVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivShare, RelativeLayout rlTop,
      TextView tvCurrent, TextView tvDrive, TextView tvOrder, TextView tvTitle, TextView tvTotal,
      ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlTop = rlTop;
    this.tvCurrent = tvCurrent;
    this.tvDrive = tvDrive;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewPage = viewPage;
  }

  @NonNull
  public static VehiclePictureVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VehiclePictureVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves inflating, optional attaching and creation of the binding object to the library,
    // keyed by this layout ID.
    return ViewDataBinding.<VehiclePictureVideoLayoutBinding>inflateInternal(inflater, R.layout.vehicle_picture_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VehiclePictureVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VehiclePictureVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<VehiclePictureVideoLayoutBinding>inflateInternal(inflater, R.layout.vehicle_picture_video_layout, null, false, component);
  }

  public static VehiclePictureVideoLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. Unlike the inflate methods, this overload
    // does not mark its result @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static VehiclePictureVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind for this layout ID and narrows the result to this type with
    // a cast.
    return (VehiclePictureVideoLayoutBinding)bind(component, view, R.layout.vehicle_picture_video_layout);
  }
}
