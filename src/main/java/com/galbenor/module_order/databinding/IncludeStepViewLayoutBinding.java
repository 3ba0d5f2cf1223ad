/*
 * Holds the views of include_step_view_layout: four step ImageViews and a plain View named
 * startView1. Every inflate overload forwards to ViewDataBinding.inflateInternal with
 * R.layout.include_step_view_layout, and bind wraps a view that already exists. The binding
 * declares no variables, so callers change these views directly.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class IncludeStepViewLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View startView1;

  @NonNull
  public final ImageView stepFour;

  @NonNull
  public final ImageView stepOne;

  @NonNull
  public final ImageView stepThree;

  @NonNull
  public final ImageView stepTwo;

  /**
   * Stores the five views in field order as the concrete binding located them.
   */
  protected IncludeStepViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View startView1, ImageView stepFour, ImageView stepOne,
      ImageView stepThree, ImageView stepTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startView1 = startView1;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
  }

  @NonNull
  public static IncludeStepViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeStepViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeStepViewLayoutBinding>inflateInternal(inflater, R.layout.include_step_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStepViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeStepViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<IncludeStepViewLayoutBinding>inflateInternal(inflater, R.layout.include_step_view_layout, null, false, component);
  }

  public static IncludeStepViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStepViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from include_step_view_layout.
    return (IncludeStepViewLayoutBinding)bind(component, view, R.layout.include_step_view_layout);
  }
}
