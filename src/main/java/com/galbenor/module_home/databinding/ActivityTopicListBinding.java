/*
 * Gives typed access to the activity_topic_list layout. The list, the SearchView and the TopBar
 * are final fields fixed at construction. The view model, the adapter and the search callback live
 * in protected bindable fields that only the subclass's setters write. Every static inflate and
 * bind factory routes to ViewDataBinding with R.layout.activity_topic_list, using the default
 * DataBindingComponent unless a deprecated overload receives one.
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
import com.galbenor.module_home.page.state.TopicListViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.search.SearchView;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

/**
 * Binding for R.layout.activity_topic_list. It holds the topic search box over the topic list.
 */
public abstract class ActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final DRecyclerView rv;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected TopicListViewModel mVm;

  @Bindable
  protected MultipleAdapter mAdapter;

  @Bindable
  protected SearchView.SearchCallback mCallback;

  /**
   * Stores views that the subclass has already cast from its bindings array. The argument order
   * (list, search view, top bar) must match what the subclass passes.
   */
  protected ActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DRecyclerView rv,
      SearchView searchView,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.searchView = searchView;
    this.topBar = topBar;
  }

  /**
   * getVm returns the last stored view model, or null before any set.
   */
  public abstract void setVm(@Nullable TopicListViewModel vm);

  @Nullable
  public TopicListViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The subclass setter decides whether the search view gets rebound. getCallback returns the last
   * stored value, which is null before any set.
   */
  public abstract void setCallback(@Nullable SearchView.SearchCallback callback);

  @Nullable
  public SearchView.SearchCallback getCallback() {
    return mCallback;
  }

  /**
   * With attachToRoot true, the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, root, attachToRoot, component);
  }

  /**
   * Returns a root with no parent, so the caller still has to place binding.getRoot().
   */
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicListBinding>inflateInternal(inflater, R.layout.activity_topic_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_topic_list and casts the result to this type.
   */
  public static ActivityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicListBinding)bind(component, view, R.layout.activity_topic_list);
  }
}
