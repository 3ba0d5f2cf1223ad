/*
 * Describes the binding for the apply-action layout and exposes its container linear layout and
 * title bar as final fields set once in the constructor. The click proxy and view model are
 * bindable variables whose setters are left abstract for the concrete subclass, while the getters
 * return the stored references. Static inflate methods create the layout with or without a parent
 * and an optional component, and bind wraps an existing view.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.ApplyActionActivity;
import com.galbenor.module_home.page.state.ApplyActionViewModel;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityApplyActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApplyInfoContainer;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected ApplyActionActivity.ClickProxy mClick;

  @Bindable
  protected ApplyActionViewModel mVm;

  /**
   * Views arrive in the order the subclass extracts them and are stored once; they are never
   * reassigned.
   */
  protected ActivityApplyActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llApplyInfoContainer, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplyInfoContainer = llApplyInfoContainer;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable ApplyActionActivity.ClickProxy click);

  @Nullable
  public ApplyActionActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ApplyActionViewModel vm);

  @Nullable
  public ApplyActionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityApplyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload that names the layout
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyActionBinding>inflateInternal(inflater, R.layout.activity_apply_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout detached, with a null parent, so layout params from a parent are
    // not applied.
    return ViewDataBinding.<ActivityApplyActionBinding>inflateInternal(inflater, R.layout.activity_apply_action, null, false, component);
  }

  public static ActivityApplyActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (ActivityApplyActionBinding)bind(component, view, R.layout.activity_apply_action);
  }
}
