/*
 * Declares the typed view fields and the click variable for the item_text layout, plus the static
 * entry points that produce a binding for it. Each inflate overload without a component passes
 * DataBindingUtil's default component to the matching deprecated overload, which calls
 * inflateInternal with R.layout.item_text. bind does the same for a view that is already inflated.
 * Subclasses supply setClick, which stores the value getClick returns.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galbenor.module_home.page.item.TextDataItem;

/**
 * Binding for R.layout.item_text. It holds one search-result group: its heading, its rows and the link to its tab.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTypeNum;

  /**
   * Protected so the subclass can write it in setClick and read it when a tap arrives; null until
   * setClick runs, and getClick returns it as is.
   */
  @Bindable
  protected TextDataItem.ClickProxy mClick;

  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot,
      TextView tvTypeNum) {
    // _localFieldCount tells the base class how many observable fields the binding watches; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvTypeNum = tvTypeNum;
  }

  public abstract void setClick(@Nullable TextDataItem.ClickProxy click);

  @Nullable
  public TextDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, R.layout.item_text, null, false, component);
  }

  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast holds only
    // for a view inflated from item_text.
    return (ItemTextBinding)bind(component, view, R.layout.item_text);
  }
}
