/*
 * Declares typed fields for the views of a mileage-calculator layout handled by the data binding
 * library; a concrete subclass fills these fields from the inflated hierarchy. None of the inflate
 * or bind entry points search for views themselves. They pass the layout resource to
 * ViewDataBinding, which inflates or wraps the view and returns the binding for that layout. The
 * non-deprecated overloads supply DataBindingUtil's default component, while the deprecated ones
 * let the caller pass their own.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.vehicle.R;
import com.galbenor.vehicle.widget.IndicatorSeekBar;

public abstract class VehicleMileageCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivOpenAir;

  /**
   * lineView and lineView2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final LinearLayout llKm;

  @NonNull
  public final RelativeLayout rlAirControl;

  @NonNull
  public final RelativeLayout rlTempControl;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirClose;

  @NonNull
  public final TextView tvAirOpen;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarVersion;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvRealTemperature;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Protected so that only subclasses call it. _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks, and the view arguments are stored without checks.
   */
  protected VehicleMileageCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivMinus, ImageView ivOpenAir, View lineView,
      View lineView2, LinearLayout llKm, RelativeLayout rlAirControl,
      RelativeLayout rlTempControl, IndicatorSeekBar seekBar, TextView tvAir, TextView tvAirClose,
      TextView tvAirOpen, TextView tvCarType, TextView tvCarVersion, TextView tvKm,
      TextView tvRealTemperature, TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.ivOpenAir = ivOpenAir;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.llKm = llKm;
    this.rlAirControl = rlAirControl;
    this.rlTempControl = rlTempControl;
    this.seekBar = seekBar;
    this.tvAir = tvAir;
    this.tvAirClose = tvAirClose;
    this.tvAirOpen = tvAirOpen;
    this.tvCarType = tvCarType;
    this.tvCarVersion = tvCarVersion;
    this.tvKm = tvKm;
    this.tvRealTemperature = tvRealTemperature;
    this.tvTemperature = tvTemperature;
  }

  @NonNull
  public static VehicleMileageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static VehicleMileageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so here the library attaches the view to root
    // itself rather than calling addView afterwards.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_mileage_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleMileageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static VehicleMileageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_mileage_calculator, null, false, component);
  }

  public static VehicleMileageCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static VehicleMileageCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view; the cast relies
    // on that binding being this type.
    return (VehicleMileageCalculatorBinding)bind(component, view, R.layout.vehicle_mileage_calculator);
  }
}
