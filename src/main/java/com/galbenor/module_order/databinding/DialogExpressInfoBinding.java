/*
 * Gives typed access to the views of the dialog_express_info layout: an express number row with an
 * enter icon, an address title and address text, and a RecyclerView. Every inflate and bind entry
 * point funnels into ViewDataBinding with R.layout.dialog_express_info and casts the result to
 * this type. The constructor then fills the final view fields from the views the concrete binding
 * located.
 */
package com.galbenor.module_order.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_order.R;

public abstract class DialogExpressInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final RelativeLayout rlExpressNumber;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvExpressNumber;

  /**
   * Receives views already located by the concrete subclass; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected DialogExpressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEnter, RelativeLayout rlExpressNumber, RecyclerView rv, TextView tvAddress,
      TextView tvAddressTitle, TextView tvExpressNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnter = ivEnter;
    this.rlExpressNumber = rlExpressNumber;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvExpressNumber = tvExpressNumber;
  }

  @NonNull
  public static DialogExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component from DataBindingUtil, so callers never pass
    // one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still lends its layout params to the inflated view; with true,
    // the view is also added to root.
    return ViewDataBinding.<DialogExpressInfoBinding>inflateInternal(inflater, R.layout.dialog_express_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExpressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment return a detached view that gets no layout params from a
    // parent.
    return ViewDataBinding.<DialogExpressInfoBinding>inflateInternal(inflater, R.layout.dialog_express_info, null, false, component);
  }

  public static DialogExpressInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpressInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result; the cast only holds
    // if the view was inflated from dialog_express_info.
    return (DialogExpressInfoBinding)bind(component, view, R.layout.dialog_express_info);
  }
}
