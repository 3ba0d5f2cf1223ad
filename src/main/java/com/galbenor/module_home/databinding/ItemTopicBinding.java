/*
 * Binds the item_topic layout: a LinearLayout root area, a RecyclerView, and a
 * TopicDataItem.ClickProxy click handler. Callers create the binding with inflate, or with bind
 * over an existing view, and then install the handler with setClick. getClick reads the handler
 * back from the mClick field, which setClick's implementation in a concrete subclass fills.
 * Overloads without a component argument supply the default component and forward to the
 * deprecated ones.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.TopicDataItem;

public abstract class ItemTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * The RecyclerView still needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Stays null, so getClick returns null, until the subclass stores a handler.
   */
  @Bindable
  protected TopicDataItem.ClickProxy mClick;

  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rv = rv;
  }

  /**
   * A concrete subclass implements this; null is allowed and leaves no handler set.
   */
  public abstract void setClick(@Nullable TopicDataItem.ClickProxy click);

  @Nullable
  public TopicDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning, where a null root ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.item_topic through inflateInternal and returns the binding for its root
    // view.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_topic for the cast to this type to hold.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
