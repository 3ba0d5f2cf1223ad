/*
 * Exposes the item_dealer_layout views as final fields: three ImageViews, six TextViews, and two
 * plain Views named viewLine and viewLine2. Nothing is bound by expression here, so code that
 * holds the binding sets the views' content itself. Creation goes through inflate, which builds
 * the views, or bind, which wraps an existing view; each calls ViewDataBinding with
 * item_dealer_layout.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public abstract class ItemDealerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Eleven view arguments arrive in declaration order. Several share a type, so a mismatched order
   * compiles but assigns the wrong views.
   */
  protected ItemDealerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, ImageView ivLocation, ImageView ivPhone, TextView tvAddress,
      TextView tvName, TextView tvPhone, TextView tvSelect, TextView tvTime, TextView tvType,
      View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ItemDealerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads let a caller pass its own DataBindingComponent instead of the
    // default.
    return ViewDataBinding.<ItemDealerLayoutBinding>inflateInternal(inflater, R.layout.item_dealer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDealerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemDealerLayoutBinding>inflateInternal(inflater, R.layout.item_dealer_layout, null, false, component);
  }

  public static ItemDealerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDealerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from item_dealer_layout, since bind resolves the binding by that layout
    // id before the cast.
    return (ItemDealerLayoutBinding)bind(component, view, R.layout.item_dealer_layout);
  }
}
