/*
 * Declares the bindable surface of the activity_ota_upgrade_progress layout. It exposes a
 * RecyclerView, a TopBar and two TextViews, and holds a view model and a MultipleAdapter as
 * bindable variables. The getters read the fields directly, while the setters are left to a
 * subclass. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads reach ViewDataBinding with this
 * layout's resource id.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_order.R;
import com.galbenor.module_order.order.goods.viewmodel.OTAUpgradeProgressViewModel;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityOtaUpgradeProgressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvUpdateState;

  @NonNull
  public final TextView tvVinLastNumber;

  /**
   * Written only by the subclass's setVm. getVm returns null until that setter has run.
   */
  @Bindable
  protected OTAUpgradeProgressViewModel mVm;

  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * The view arguments come from the subclass after layout mapping. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected ActivityOtaUpgradeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TopBar topBar, TextView tvUpdateState,
      TextView tvVinLastNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
    this.tvUpdateState = tvUpdateState;
    this.tvVinLastNumber = tvVinLastNumber;
  }

  @Nullable
  public MultipleAdapter getAdapter() {
    // Returns the last adapter passed to setAdapter, or null if none has been set yet.
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter mAdapter);

  @Nullable
  public OTAUpgradeProgressViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OTAUpgradeProgressViewModel mVm);

  @NonNull
  public static ActivityOtaUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtaUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ActivityOtaUpgradeProgressBinding>inflateInternal(inflater, R.layout.activity_ota_upgrade_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtaUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityOtaUpgradeProgressBinding>inflateInternal(inflater, R.layout.activity_ota_upgrade_progress, null, false, component);
  }

  public static ActivityOtaUpgradeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaUpgradeProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the result of binding against this layout is of this type.
    return (ActivityOtaUpgradeProgressBinding)bind(component, view, R.layout.activity_ota_upgrade_progress);
  }
}
