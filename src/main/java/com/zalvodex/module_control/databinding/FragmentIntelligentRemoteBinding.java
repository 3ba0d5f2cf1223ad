/*
 * Typed handle for the fragment_intelligent_remote layout that exposes a LinearLayout and the
 * pull-to-refresh root, and carries two bindable variables: a click proxy from
 * IntelligentRemoteFragment and an intelligent-remote view model.
 * FragmentIntelligentRemoteBindingImpl implements the setters. There, setting the click proxy
 * requests a rebind, while setting the view model only stores the field. The inflate and bind
 * factories create or wrap the view tree, and each short overload forwards with DataBindingUtil's
 * default component.
 */
package com.zalvodex.module_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvodex.module_control.R;
import com.zalvodex.module_control.mvvm.view.IntelligentRemoteFragment;
import com.zalvodex.module_control.mvvm.viewmodel.IntelligentRemoteViewModel;

public abstract class FragmentIntelligentRemoteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * FragmentIntelligentRemoteBindingImpl reads this proxy each time one of its six clickable views
   * is tapped; while it is null, taps do nothing.
   */
  @Bindable
  protected IntelligentRemoteFragment.ClickProxy mClick;

  /**
   * Only stored: FragmentIntelligentRemoteBindingImpl uses it for no view and raises no change
   * notification when it is set.
   */
  @Bindable
  protected IntelligentRemoteViewModel mIntelligentremoteviewmodel;

  /**
   * The root and the LinearLayout are the only views exposed here; the other clickable views stay
   * private to the implementation.
   */
  protected FragmentIntelligentRemoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setClick(@Nullable IntelligentRemoteFragment.ClickProxy Click);

  @Nullable
  public IntelligentRemoteFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setIntelligentremoteviewmodel(@Nullable IntelligentRemoteViewModel Intelligentremoteviewmodel);

  @Nullable
  public IntelligentRemoteViewModel getIntelligentremoteviewmodel() {
    return mIntelligentremoteviewmodel;
  }

  @NonNull
  public static FragmentIntelligentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntelligentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntelligentRemoteBinding>inflateInternal(inflater, R.layout.fragment_intelligent_remote, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntelligentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIntelligentRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntelligentRemoteBinding>inflateInternal(inflater, R.layout.fragment_intelligent_remote, null, false, component);
  }

  public static FragmentIntelligentRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntelligentRemoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIntelligentRemoteBinding)bind(component, view, R.layout.fragment_intelligent_remote);
  }
}
