package com.galbenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.android.R;
import com.galbenor.android.page.state.StartViewModel;
import com.zalvodex.lib_common.widget.tab.FragmentTabView;
import com.zalvodex.lib_common.widget.tab.bottom.TabBottomLayout;

/**
 * Binding for R.layout.activity_start: the bottom tab bar and the view that holds the tab pages,
 * with the start view model as its variable.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTabView fragmentTabView;

  @NonNull
  public final TabBottomLayout tabBottom;

  @Bindable
  protected StartViewModel mVm;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTabView fragmentTabView, TabBottomLayout tabBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTabView = fragmentTabView;
    this.tabBottom = tabBottom;
  }

  public abstract void setVm(@Nullable StartViewModel vm);

  /**
   * Returns the model last passed to setVm, or null if none has been set.
   */
  @Nullable
  public StartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller attaches the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_start, because the result is cast to this
   * type.
   */
  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
