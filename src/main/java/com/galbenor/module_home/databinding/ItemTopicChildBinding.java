/*
 * Exposes the number and title text views of the item_topic_child layout; it holds no variables.
 * Callers get an instance by inflating the layout or by binding a view that already exists. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which calls ViewDataBinding with R.layout.item_topic_child.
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

public abstract class ItemTopicChildBinding extends ViewDataBinding {
  /**
   * Final like tvTopicTitle, and assigned once in the constructor, so both views stay valid for
   * the life of the binding.
   */
  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final TextView tvTopicTitle;

  /**
   * The views arrive already located in the inflated layout; the component, root and local field
   * count go unchanged to ViewDataBinding.
   */
  protected ItemTopicChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopicNum, TextView tvTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicNum = tvTopicNum;
    this.tvTopicTitle = tvTopicTitle;
  }

  @NonNull
  public static ItemTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when root is non-null and attachToRoot is true; otherwise the
    // view is returned detached.
    return ViewDataBinding.<ItemTopicChildBinding>inflateInternal(inflater, R.layout.item_topic_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and false, so the root element's
    // layout_ attributes are not applied.
    return ViewDataBinding.<ItemTopicChildBinding>inflateInternal(inflater, R.layout.item_topic_child, null, false, component);
  }

  public static ItemTopicChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result, which assumes the view comes from item_topic_child.
    return (ItemTopicChildBinding)bind(component, view, R.layout.item_topic_child);
  }
}
