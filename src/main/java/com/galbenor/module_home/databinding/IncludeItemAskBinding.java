/*
 * Exposes the divider view and TagTextView title of layout include_item_ask as public final fields
 * and provides static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_item_ask, and every bind overload ends in
 * the library's bind with that same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, and the
 * object handed back is a subclass the library chooses for this layout.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class IncludeItemAskBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final TagTextView tvTitle;

  protected IncludeItemAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, TagTextView tvTitle) {
    // The base class keeps _root as the binding's root and reserves _localFieldCount slots for
    // listeners on observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemAskBinding>inflateInternal(inflater, R.layout.include_item_ask, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and carries no
    // layout params from a parent.
    return ViewDataBinding.<IncludeItemAskBinding>inflateInternal(inflater, R.layout.include_item_ask, null, false, component);
  }

  public static IncludeItemAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemAskBinding)bind(component, view, R.layout.include_item_ask);
  }
}
