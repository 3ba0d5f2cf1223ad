/*
 * Wraps the item_official_topic layout, whose only exposed view is a TagFlowLayout from the zhy
 * flow layout library. The static inflate and bind methods are the only ways shown to obtain an
 * instance. inflate builds the view hierarchy from R.layout.item_official_topic, while bind
 * attaches to a hierarchy that already exists. The overloads without a component pass the default
 * one on, so the deprecated overloads do the work.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemOfficialTopicBinding extends ViewDataBinding {
  /**
   * Final, and set once in the constructor, so callers can fill it with tags right after inflate
   * or bind without checking for null.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  protected ItemOfficialTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }

  @NonNull
  public static ItemOfficialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow the LayoutInflater rules,
    // under which a null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfficialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfficialTopicBinding>inflateInternal(inflater, R.layout.item_official_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfficialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfficialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ItemOfficialTopicBinding>inflateInternal(inflater, R.layout.item_official_topic, null, false, component);
  }

  public static ItemOfficialTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfficialTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_official_topic; the result of the superclass bind is cast
    // to this class.
    return (ItemOfficialTopicBinding)bind(component, view, R.layout.item_official_topic);
  }
}
