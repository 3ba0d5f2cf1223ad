/*
 * Exposes three views of the item_vip_equity layout: the equity image, its surrounding container
 * and the equity name text. It also offers static factories that inflate that layout or wrap a
 * view already inflated from it. No bindable variables are declared, so the views get their
 * content from code that holds this binding rather than from layout expressions.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;

public abstract class ItemVipEquityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final RelativeLayout rlEquityImg;

  @NonNull
  public final TextView tvEquityName;

  /**
   * Each view field is final and is set only here, from the views the subclass looked up.
   */
  protected ItemVipEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEquity, RelativeLayout rlEquityImg, TextView tvEquityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEquity = ivEquity;
    this.rlEquityImg = rlEquityImg;
    this.tvEquityName = tvEquityName;
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipEquityBinding>inflateInternal(inflater, R.layout.item_vip_equity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false keeps the new row detached from any container.
    return ViewDataBinding.<ItemVipEquityBinding>inflateInternal(inflater, R.layout.item_vip_equity, null, false, component);
  }

  public static ItemVipEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view, which should come from item_vip_equity.
    return (ItemVipEquityBinding)bind(component, view, R.layout.item_vip_equity);
  }
}
