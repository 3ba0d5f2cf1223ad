/*
 * Declares the binding type for the report layout. It exposes the reason edit box, its counter
 * text, the submit text and the picture grid, and holds the vm and click variables that subclasses
 * set. The static inflate and bind methods resolve against R.layout.activity_report through
 * ViewDataBinding, which returns the concrete binding for that layout. The overloads without a
 * component pass DataBindingUtil's default component.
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
import android.widget.TextView;
import com.galbenor.module_home.page.ReportActivity;
import com.galbenor.module_home.page.state.ReportViewModel;
import com.zalvodex.lib_common.widget.edittext.EditTextPlus;
import com.zalvodex.lib_common.widget.ninegrid.AddPicView;

/**
 * Binding for R.layout.activity_report. It holds the reason box with its counter and the picture grid.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  /**
   * The public view fields are final and set once by the constructor from the views found in the
   * layout.
   */
  @NonNull
  public final EditTextPlus etContent;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AddPicView viewAddPic;

  @Bindable
  protected ReportViewModel mVm;

  @Bindable
  protected ReportActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPlus etContent,
      TextView tvEditNum,
      TextView tvSubmit,
      AddPicView viewAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvEditNum = tvEditNum;
    this.tvSubmit = tvSubmit;
    this.viewAddPic = viewAddPic;
  }

  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ReportActivity.ClickProxy click);

  @Nullable
  public ReportActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the view, and the root's
    // layout params are not resolved against a parent.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
