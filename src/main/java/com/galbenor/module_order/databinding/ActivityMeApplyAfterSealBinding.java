/*
 * Declares the typed view handles, the two bindable variables vm and click, and the static entry
 * points that inflate or bind the apply after-sales layout. The concrete subclass supplies setVm
 * and setClick. The getters return whatever was last stored in mVm and mClick, which is null until
 * a setter runs.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

/**
 * Holds the views of activity_me_apply_after_seal: the goods summary and the refund / return choices.
 */
public abstract class ActivityMeApplyAfterSealBinding extends ViewDataBinding {
  @NonNull
  public final com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBinding include;

  @NonNull
  public final com.zalvodex.lib_common.widget.titlebar.TopBar topBar;

  @NonNull
  public final android.widget.TextView tvRefundOnly;

  @NonNull
  public final android.widget.TextView tvReturnGoods;

  /**
   * Stored by the subclass's setVm, and marked bindable so notifyPropertyChanged(BR.vm) can
   * announce a change.
   */
  @Bindable
  protected com.galbenor.module_order.order.after.viewmodel.ApplyAfterSealViewModel mVm;

  @Bindable
  protected com.galbenor.module_order.order.after.view.ApplyAfterSealActivity.ClickProxy mClick;

  /**
   * The views arrive already located by the subclass, and the constructor only stores them.
   */
  protected ActivityMeApplyAfterSealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBinding include,
      com.zalvodex.lib_common.widget.titlebar.TopBar topBar,
      android.widget.TextView tvRefundOnly,
      android.widget.TextView tvReturnGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the included goods-details binding to this one as its container.
    setContainedBinding(this.include);
    this.topBar = topBar;
    this.tvRefundOnly = tvRefundOnly;
    this.tvReturnGoods = tvReturnGoods;
  }

  public abstract void setVm(@Nullable com.galbenor.module_order.order.after.viewmodel.ApplyAfterSealViewModel vm);

  @Nullable
  public com.galbenor.module_order.order.after.viewmodel.ApplyAfterSealViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_order.order.after.view.ApplyAfterSealActivity.ClickProxy click);

  @Nullable
  public com.galbenor.module_order.order.after.view.ApplyAfterSealActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMeApplyAfterSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeApplyAfterSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_me_apply_after_seal and returns its binding cast to this type.
    return ViewDataBinding.<ActivityMeApplyAfterSealBinding>inflateInternal(inflater, R.layout.activity_me_apply_after_seal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeApplyAfterSealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeApplyAfterSealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent view, the result is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityMeApplyAfterSealBinding>inflateInternal(inflater, R.layout.activity_me_apply_after_seal, null, false, component);
  }

  public static ActivityMeApplyAfterSealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeApplyAfterSealBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id tells the binder which binding
    // to build.
    return (ActivityMeApplyAfterSealBinding)bind(component, view, R.layout.activity_me_apply_after_seal);
  }
}
