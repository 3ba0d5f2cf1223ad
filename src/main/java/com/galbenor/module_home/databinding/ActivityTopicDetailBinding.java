/*
 * Gives typed access to the activity_topic_detail layout. Three views with ids are exposed as
 * final fields, fixed when the binding is constructed. Three bindable variables (a
 * TopicDetailViewModel, a MultipleAdapter and the activity's ClickProxy) sit in protected fields
 * that only the concrete subclass writes, through its abstract setters. Callers get an instance
 * from the static inflate or bind factories. Each of these ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_topic_detail, using the default DataBindingComponent unless a
 * deprecated overload receives one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.galbenor.module_home.page.TopicOrArticleDetailActivity;
import com.galbenor.module_home.page.state.TopicDetailViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

/**
 * Binding for R.layout.activity_topic_detail. It holds the refreshable list under a top bar that fades in while scrolling.
 */
public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DRecyclerView rv;

  @Bindable
  protected TopicDetailViewModel mVm;

  @Bindable
  protected MultipleAdapter mAdapter;

  @Bindable
  protected TopicOrArticleDetailActivity.ClickProxy mClick;

  /**
   * Stores the views that the subclass has already cast from its bindings array, in the order
   * llTop, refreshLayout, rv. _localFieldCount goes straight to ViewDataBinding, and the subclass
   * passes 0.
   */
  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop,
      SwipeRefreshLayout refreshLayout,
      DRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  /**
   * Whether a new value schedules a rebind is left to the subclass. getVm only returns the stored
   * field, which is null until the setter runs.
   */
  public abstract void setVm(@Nullable TopicDetailViewModel vm);

  @Nullable
  public TopicDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The adapter stays null until set, and getAdapter returns whatever was last stored.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * getClick returns the proxy last passed here, or null.
   */
  public abstract void setClick(@Nullable TopicOrArticleDetailActivity.ClickProxy click);

  @Nullable
  public TopicOrArticleDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is added
   * to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller still has to place
   * binding.getRoot() in a view hierarchy.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicDetailBinding>inflateInternal(inflater, R.layout.activity_topic_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_topic_detail. The result is cast to this
   * type, so the view must come from that layout.
   */
  public static ActivityTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTopicDetailBinding)bind(component, view, R.layout.activity_topic_detail);
  }
}
