/*
 * Gives typed access to the order-success layout: a top bar and three text views, with no bindable
 * variables. The inflate overloads inflate R.layout.activity_order_success_layout either into an
 * optional parent or standalone, and bind attaches to an existing root. Calls that omit a
 * component use DataBindingUtil's default.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityOrderSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderInfo;

  /**
   * Only a subclass calls this. The views arrive already resolved and are stored as they are.
   */
  protected ActivityOrderSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBar topBar, TextView tvCard, TextView tvOrder, TextView tvOrderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tvCard = tvCard;
    this.tvOrder = tvOrder;
    this.tvOrderInfo = tvOrderInfo;
  }

  @NonNull
  public static ActivityOrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_order_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false return a detached root for the caller to place.
    return ViewDataBinding.<ActivityOrderSuccessLayoutBinding>inflateInternal(inflater, R.layout.activity_order_success_layout, null, false, component);
  }

  public static ActivityOrderSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_order_success_layout for this lookup.
    return (ActivityOrderSuccessLayoutBinding)bind(component, view, R.layout.activity_order_success_layout);
  }
}
