/*
 * Typed handle for the fragment_car_health layout, exposing a diagnose button, a result image, a
 * pull-to-refresh container and two text views, along with a bindable car-health view model.
 * Instances come from inflate, which creates the views from the layout resource, or from bind,
 * which adopts a view that is already inflated. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take a component explicitly.
 */
package com.zalvodex.module_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvodex.module_control.R;
import com.zalvodex.module_control.mvvm.viewmodel.CarHealthViewModel;

public abstract class FragmentCarHealthBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDiagnose;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDataTime;

  @NonNull
  public final TextView tvResult;

  /**
   * Holds the car-health view model variable; only the getter reads it here, and it is assigned
   * through the abstract setCarhealthviewmodel.
   */
  @Bindable
  protected CarHealthViewModel mCarhealthviewmodel;

  protected FragmentCarHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDiagnose, ImageView imgResult, SwipeRefreshLayout refreshLayout,
      TextView tvDataTime, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiagnose = btnDiagnose;
    this.imgResult = imgResult;
    this.refreshLayout = refreshLayout;
    this.tvDataTime = tvDataTime;
    this.tvResult = tvResult;
  }

  public abstract void setCarhealthviewmodel(@Nullable CarHealthViewModel Carhealthviewmodel);

  @Nullable
  public CarHealthViewModel getCarhealthviewmodel() {
    return mCarhealthviewmodel;
  }

  @NonNull
  public static FragmentCarHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters and
    // the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarHealthBinding>inflateInternal(inflater, R.layout.fragment_car_health, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarHealthBinding>inflateInternal(inflater, R.layout.fragment_car_health, null, false, component);
  }

  public static FragmentCarHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_car_health; the layout id tells the
    // binding lookup which binding class to create for it.
    return (FragmentCarHealthBinding)bind(component, view, R.layout.fragment_car_health);
  }
}
