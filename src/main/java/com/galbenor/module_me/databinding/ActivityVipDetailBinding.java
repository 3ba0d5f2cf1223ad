/*
 * Binds the activity_vip_detail layout and exposes four of its views: a divider, a TopBar and two
 * text views. No bindable variables are declared, so the binding only resolves view references,
 * which callers then fill themselves. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which returns the concrete binding for this layout.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityVipDetailBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  /**
   * The view references are final and are assigned once here, after the base class has taken the
   * root and the field count.
   */
  protected ActivityVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TopBar topBar, TextView tvContent, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.topBar = topBar;
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated content is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVipDetailBinding>inflateInternal(inflater, R.layout.activity_vip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityVipDetailBinding>inflateInternal(inflater, R.layout.activity_vip_detail, null, false, component);
  }

  public static ActivityVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_vip_detail rather than creating a new
    // hierarchy.
    return (ActivityVipDetailBinding)bind(component, view, R.layout.activity_vip_detail);
  }
}
