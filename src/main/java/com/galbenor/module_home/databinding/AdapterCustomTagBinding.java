/*
 * Gives typed access to the adapter_custom_tag layout, holding its avatar ImageView and author
 * TextView so callers need no view lookups. A binding is produced either by inflating the layout
 * through an inflate overload or by wrapping an already inflated view with bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate, so both
 * entry paths use the layout id adapter_custom_tag.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class AdapterCustomTagBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor; ivAskAvatar and tvAskAuthor are assigned in the same order
   * they are passed.
   */
  @NonNull
  public final ImageView ivAskAvatar;

  @NonNull
  public final TextView tvAskAuthor;

  protected AdapterCustomTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAskAvatar, TextView tvAskAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAskAvatar = ivAskAvatar;
    this.tvAskAuthor = tvAskAuthor;
  }

  @NonNull
  public static AdapterCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; only a true attachToRoot adds the new
    // tree to root.
    return ViewDataBinding.<AdapterCustomTagBinding>inflateInternal(inflater, R.layout.adapter_custom_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places getRoot() into a container
    // itself.
    return ViewDataBinding.<AdapterCustomTagBinding>inflateInternal(inflater, R.layout.adapter_custom_tag, null, false, component);
  }

  public static AdapterCustomTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCustomTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_custom_tag; the cast assumes the view came from
    // that layout.
    return (AdapterCustomTagBinding)bind(component, view, R.layout.adapter_custom_tag);
  }
}
