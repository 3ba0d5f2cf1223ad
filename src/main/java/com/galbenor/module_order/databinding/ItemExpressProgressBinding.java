/*
 * Provides the three TextViews of the item_express_progress layout through a ViewDataBinding
 * subclass, together with static inflate and bind factories. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. The forwarded calls pass
 * R.layout.item_express_progress to ViewDataBinding, either to inflate the layout or to look up a
 * binding for an existing view.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemExpressProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  protected ItemExpressProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescribe, TextView tvStatus, TextView tvTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
    // then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescribe = tvDescribe;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemExpressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root at once. Either way, a
    // non-null root provides the layout parameters.
    return ViewDataBinding.<ItemExpressProgressBinding>inflateInternal(inflater, R.layout.item_express_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpressProgressBinding>inflateInternal(inflater, R.layout.item_express_progress, null, false, component);
  }

  public static ItemExpressProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to belong to item_express_progress; the layout id is what makes
    // the lookup pick the matching binding.
    return (ItemExpressProgressBinding)bind(component, view, R.layout.item_express_progress);
  }
}
