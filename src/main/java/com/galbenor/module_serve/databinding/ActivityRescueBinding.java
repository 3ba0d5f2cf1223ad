/*
 * Declares the binding for the activity_rescue layout. It exposes the title TextView and a
 * ShapedImageView named imgMidOneBg, and holds two bindable variables: a RescueActivity click
 * proxy and a RescueViewModel. A subclass receives the two views through the constructor and
 * implements both setters. The getters return the stored fields, which are null until set. inflate
 * builds the view tree from activity_rescue and bind wraps an existing one, and the overloads
 * without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.mvvm.view.RescueActivity;
import com.galbenor.module_serve.mvvm.viewmodel.RescueViewModel;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ActivityRescueBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView imgMidOneBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both bindable fields stay null until the subclass's setters store values, so getClick and
   * getVm can return null.
   */
  @Bindable
  protected RescueActivity.ClickProxy mClick;

  @Bindable
  protected RescueViewModel mVm;

  /**
   * Assigns the two final view fields once, with the image first and then the title; the views
   * cannot be replaced afterwards.
   */
  protected ActivityRescueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView imgMidOneBg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMidOneBg = imgMidOneBg;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable RescueActivity.ClickProxy click);

  @Nullable
  public RescueActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable RescueViewModel vm);

  @Nullable
  public RescueViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate call ends in inflateInternal with the
    // activity_rescue layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRescueBinding>inflateInternal(inflater, R.layout.activity_rescue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and must be added
    // by the caller.
    return ViewDataBinding.<ActivityRescueBinding>inflateInternal(inflater, R.layout.activity_rescue, null, false, component);
  }

  public static ActivityRescueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRescueBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_rescue tree, because the layout id decides which
    // binding is built.
    return (ActivityRescueBinding)bind(component, view, R.layout.activity_rescue);
  }
}
