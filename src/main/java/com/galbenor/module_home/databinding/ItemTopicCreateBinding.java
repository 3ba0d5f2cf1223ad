/*
 * Gives typed access to the create and title text views of the item_topic_create layout; it has no
 * bound variables. It is created either by inflating R.layout.item_topic_create or by binding an
 * existing view, which are the only construction routes shown. The overloads without a component
 * fetch the default component and delegate to their deprecated versions, and those call the
 * ViewDataBinding helpers.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class ItemTopicCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopicCreate;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * Protected, so only a subclass creates it; each final view is assigned here exactly once.
   */
  protected ItemTopicCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopicCreate, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicCreate = tvTopicCreate;
    this.tvTopicTitle = tvTopicTitle;
  }

  @NonNull
  public static ItemTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null unless a default was registered, and the
    // call then matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only contributes layout parameters; with
    // true, the view is also added to it.
    return ViewDataBinding.<ItemTopicCreateBinding>inflateInternal(inflater, R.layout.item_topic_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ItemTopicCreateBinding>inflateInternal(inflater, R.layout.item_topic_create, null, false, component);
  }

  public static ItemTopicCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_topic_create; the general binding returned by the
    // superclass is cast to this type.
    return (ItemTopicCreateBinding)bind(component, view, R.layout.item_topic_create);
  }
}
