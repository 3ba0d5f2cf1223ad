/*
 * Exposes one LinearLayout and three text views from the item_order_unpaid_layout resource as
 * final, non-null fields. The names match four fields of ItemOrderLayoutBinding, but these point
 * into a separately inflated item_order_unpaid_layout tree. Changing text through one binding
 * therefore never touches the other. Instances come from the inflate and bind factories. Each
 * convenience overload forwards to a deprecated overload with the default component, which calls
 * ViewDataBinding with R.layout.item_order_unpaid_layout.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemOrderUnpaidLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRemaining;

  @NonNull
  public final TextView tvRemainingHour;

  @NonNull
  public final TextView tvRemainingMinus;

  @NonNull
  public final TextView tvRemainingSec;

  protected ItemOrderUnpaidLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRemaining, TextView tvRemainingHour, TextView tvRemainingMinus,
      TextView tvRemainingSec) {
    // The superclass must be set up before the four view references are stored. All four are
    // final, so they are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRemaining = llRemaining;
    this.tvRemainingHour = tvRemainingHour;
    this.tvRemainingMinus = tvRemainingMinus;
    this.tvRemainingSec = tvRemainingSec;
  }

  @NonNull
  public static ItemOrderUnpaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps the caller's root and attach choice and only adds the default
    // component, which may be null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderUnpaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderUnpaidLayoutBinding>inflateInternal(inflater, R.layout.item_order_unpaid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderUnpaidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderUnpaidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view whose layout_ attributes have not
    // been turned into LayoutParams.
    return ViewDataBinding.<ItemOrderUnpaidLayoutBinding>inflateInternal(inflater, R.layout.item_order_unpaid_layout, null, false, component);
  }

  public static ItemOrderUnpaidLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderUnpaidLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the superclass. Pass only the root
    // of an item_order_unpaid_layout tree.
    return (ItemOrderUnpaidLayoutBinding)bind(component, view, R.layout.item_order_unpaid_layout);
  }
}
