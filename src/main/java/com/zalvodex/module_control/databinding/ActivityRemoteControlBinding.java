/*
 * Typed handle for the activity_remote_control layout: it keeps final references to the back
 * button, the sliding tab strip, the tab container and the ViewPager, plus one bindable
 * remote-control view model. Callers get an instance from inflate, which builds the views from the
 * layout resource, or from bind, which wraps a view tree that already exists. Each overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component.
 */
package com.zalvodex.module_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalvodex.module_control.R;
import com.zalvodex.module_control.mvvm.viewmodel.RemoteControlViewModel;

public abstract class ActivityRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final LinearLayout tabRemote;

  @NonNull
  public final ViewPager vp;

  /**
   * Backing field for the view model variable; getRemotecontrolviewmodel returns it as is, so it
   * stays null until a setRemotecontrolviewmodel implementation stores a value.
   */
  @Bindable
  protected RemoteControlViewModel mRemotecontrolviewmodel;

  /**
   * The views arrive already resolved from the layout, so the fields are final and cannot be
   * reassigned after construction.
   */
  protected ActivityRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, SlidingTabLayout slideTab, LinearLayout tabRemote, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.slideTab = slideTab;
    this.tabRemote = tabRemote;
    this.vp = vp;
  }

  public abstract void setRemotecontrolviewmodel(@Nullable RemoteControlViewModel Remotecontrolviewmodel);

  @Nullable
  public RemoteControlViewModel getRemotecontrolviewmodel() {
    return mRemotecontrolviewmodel;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlBinding>inflateInternal(inflater, R.layout.activity_remote_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<ActivityRemoteControlBinding>inflateInternal(inflater, R.layout.activity_remote_control, null, false, component);
  }

  public static ActivityRemoteControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteControlBinding)bind(component, view, R.layout.activity_remote_control);
  }
}
