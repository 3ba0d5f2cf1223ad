/*
 * Abstract binding for the serve_weather layout. It exposes nine views as public final fields and
 * holds one bindable Weather variable. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). This class copies no Weather data
 * into the views itself; that is left to the setWeather implementation.
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.bean.response.Weather;

public abstract class ServeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWeatherTip;

  @NonNull
  public final RelativeLayout rvWeather;

  @NonNull
  public final RelativeLayout rvWeatherRoot;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRealtimeWeather;

  @NonNull
  public final TextView tvTempCount;

  @NonNull
  public final TextView tvTempUnit;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * Holds the Weather last passed to setWeather. It stays null until then, and getWeather returns
   * it unchanged.
   */
  @Bindable
  protected Weather mWeather;

  /**
   * The views arrive already located in the inflated hierarchy and are stored as given.
   * _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected ServeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWeatherTip, RelativeLayout rvWeather, RelativeLayout rvWeatherRoot,
      TextView tvCity, TextView tvRealtimeWeather, TextView tvTempCount, TextView tvTempUnit,
      TextView tvWeather, TextView tvWind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWeatherTip = imgWeatherTip;
    this.rvWeather = rvWeather;
    this.rvWeatherRoot = rvWeatherRoot;
    this.tvCity = tvCity;
    this.tvRealtimeWeather = tvRealtimeWeather;
    this.tvTempCount = tvTempCount;
    this.tvTempUnit = tvTempUnit;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
  }

  /**
   * Subclasses must store the value in mWeather and schedule a rebind so that the views reflect
   * it.
   */
  public abstract void setWeather(@Nullable Weather Weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  @NonNull
  public static ServeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ServeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this type.
    return ViewDataBinding.<ServeWeatherBinding>inflateInternal(inflater, R.layout.serve_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ServeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ServeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view has no parent until the caller adds it.
    return ViewDataBinding.<ServeWeatherBinding>inflateInternal(inflater, R.layout.serve_weather, null, false, component);
  }

  public static ServeWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ServeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from serve_weather.
    return (ServeWeatherBinding)bind(component, view, R.layout.serve_weather);
  }
}
