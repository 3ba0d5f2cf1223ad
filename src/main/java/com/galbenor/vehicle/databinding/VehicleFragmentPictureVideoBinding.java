/*
 * Declares the data-binding holder for the picture and video layout, which exposes a LinearLayout
 * for the empty state and a RecyclerView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so the library picks
 * the concrete binding class for the layout.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.vehicle.R;

/**
 * The class is abstract because the library supplies the concrete subclass that fills in the
 * fields and runs the layout's binding expressions.
 */
public abstract class VehicleFragmentPictureVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAttEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor is protected so only subclasses call it; _localFieldCount is passed through to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected VehicleFragmentPictureVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAttEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAttEmpty = llAttEmpty;
    this.rv = rv;
  }

  @NonNull
  public static VehicleFragmentPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, this passes attachToRoot straight through to the library,
    // which attaches the tree itself when asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleFragmentPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleFragmentPictureVideoBinding>inflateInternal(inflater, R.layout.vehicle_fragment_picture_video, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleFragmentPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the detached form, with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleFragmentPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleFragmentPictureVideoBinding>inflateInternal(inflater, R.layout.vehicle_fragment_picture_video, null, false, component);
  }

  public static VehicleFragmentPictureVideoBinding bind(@NonNull View view) {
    // This one is not marked @NonNull, unlike the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleFragmentPictureVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (VehicleFragmentPictureVideoBinding)bind(component, view, R.layout.vehicle_fragment_picture_video);
  }
}
