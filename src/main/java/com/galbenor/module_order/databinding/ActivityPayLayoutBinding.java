/*
 * Declares the views and bindable variables of the activity_pay_layout layout: a list, a title bar
 * and an amount label. The three variables are a PayViewModel, a MultipleAdapter and a
 * PayActivity.ClickProxy. Getters return the stored fields, and the abstract setters leave storing
 * and rebinding to a subclass. Every inflate and bind overload ends at ViewDataBinding with the
 * same layout id; the shorter overloads pass the default component.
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
import com.galbenor.module_order.pay.view.PayActivity;
import com.galbenor.module_order.pay.viewmodel.PayViewModel;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAmount;

  /**
   * Null until setVm runs on the subclass.
   */
  @Bindable
  protected PayViewModel mVm;

  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Click handler for the layout's bindings. It is stored only by the subclass's setClick and is
   * null until then.
   */
  @Bindable
  protected PayActivity.ClickProxy mClick;

  /**
   * Stores the mapped views and hands the component, root and field count to ViewDataBinding.
   */
  protected ActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TopBar topBar, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
    this.tvAmount = tvAmount;
  }

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter mAdapter);

  @Nullable
  public PayActivity.ClickProxy getClick() {
    // Returns the click handler last given to setClick, which may be null.
    return mClick;
  }

  public abstract void setClick(@Nullable PayActivity.ClickProxy mClick);

  @Nullable
  public PayViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PayViewModel mVm);

  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root. The view is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityPayLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root.
    return ViewDataBinding.<ActivityPayLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_layout, null, false, component);
  }

  public static ActivityPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to this layout.
    return (ActivityPayLayoutBinding)bind(component, view, R.layout.activity_pay_layout);
  }
}
