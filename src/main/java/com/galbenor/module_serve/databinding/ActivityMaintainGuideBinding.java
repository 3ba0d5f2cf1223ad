/*
 * Binds the activity_maintain_guide layout to a MaintainGuideViewModel held in mVm, and exposes no
 * view references of its own. The static inflate methods build a new view tree from that layout
 * through ViewDataBinding.inflateInternal, while the bind methods attach to a view tree that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. setVm is left to a
 * subclass, and getVm returns whatever that subclass last stored.
 */
package com.galbenor.module_serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_serve.R;
import com.galbenor.module_serve.mvvm.viewmodel.MaintainGuideViewModel;

public abstract class ActivityMaintainGuideBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setVm stores a model, so callers of getVm must allow for null.
   */
  @Bindable
  protected MaintainGuideViewModel mVm;

  protected ActivityMaintainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MaintainGuideViewModel vm);

  @Nullable
  public MaintainGuideViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMaintainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // parameters and the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityMaintainGuideBinding>inflateInternal(inflater, R.layout.activity_maintain_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached, and the
    // caller must add it to a window or container.
    return ViewDataBinding.<ActivityMaintainGuideBinding>inflateInternal(inflater, R.layout.activity_maintain_guide, null, false, component);
  }

  public static ActivityMaintainGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintainGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that were already inflated instead of creating new ones. view should be the root
    // of an activity_maintain_guide tree, because the layout id decides which binding is built.
    return (ActivityMaintainGuideBinding)bind(component, view, R.layout.activity_maintain_guide);
  }
}
