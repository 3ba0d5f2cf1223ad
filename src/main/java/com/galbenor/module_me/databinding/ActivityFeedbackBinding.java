/*
 * Typed handle to the activity_feedback layout. It exposes the RecyclerView and the title bar, and
 * keeps two bindable slots, a feedback view model and a MultipleAdapter, which subclasses set
 * through setVm and setAdapter. The getters return whatever was last stored, or null before any
 * set. The static inflate and bind factories either take a DataBinding component or fall back to
 * DataBindingUtil's default one. All of them resolve to R.layout.activity_feedback, so callers
 * receive the concrete binding for that layout.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.zalvodex.lib_common.widget.titlebar.TopBar topBar;

  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.FeedbackViewModel mVm;

  /**
   * The concrete binding reads this when it rebinds and hands it to rv, so setting it is how the
   * list gets its adapter.
   */
  @Bindable
  protected com.zalvodex.lib_common.recyclerview.MultipleAdapter mAdapter;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.zalvodex.lib_common.widget.titlebar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.FeedbackViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.FeedbackViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so that the concrete binding can record a change bit and schedule a rebind when it
   * stores the value.
   */
  public abstract void setAdapter(@Nullable com.zalvodex.lib_common.recyclerview.MultipleAdapter adapter);

  @Nullable
  public com.zalvodex.lib_common.recyclerview.MultipleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When true, the inflated tree is added to root;
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and its layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
