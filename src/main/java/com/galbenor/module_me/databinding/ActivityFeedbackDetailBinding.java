/*
 * Gives typed access to the views of the feedback detail layout and holds one bindable variable,
 * the click proxy. Every static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_feedback_detail, which builds the concrete subclass. That subclass passes the
 * located views into the protected constructor, which stores them in the final fields. setClick is
 * abstract, so storing mClick and scheduling a rebind are left to the subclass, and getClick only
 * reads the stored field.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.FeedbackDetailActivity;
import com.zalvodex.lib_common.widget.edittext.EditTextPlus;
import com.zalvodex.lib_common.widget.ninegrid.AddPicView;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPlus etContent;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final AddPicView viewAddPic;

  /**
   * Written only through the subclass's setClick; it is null until a proxy is set.
   */
  @Bindable
  protected FeedbackDetailActivity.ClickProxy mClick;

  /**
   * The four views arrive already cast by the subclass after it maps the inflated tree, and
   * _localFieldCount is the number of observable fields the base class must track.
   */
  protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPlus etContent, TopBar topBar, TextView tvEditNum, AddPicView viewAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.topBar = topBar;
    this.tvEditNum = tvEditNum;
    this.viewAddPic = viewAddPic;
  }

  public abstract void setClick(@Nullable FeedbackDetailActivity.ClickProxy click);

  @Nullable
  public FeedbackDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was set globally, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
  }

  public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id lets the base class pick the binding
    // class that matches this layout.
    return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
  }
}
