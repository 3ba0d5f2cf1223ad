/*
 * Gives typed access to the feedback history layout, which has a frame root, a pull-to-refresh
 * container, a RecyclerView and a top bar, plus a bindable MultipleAdapter. Every inflate and bind
 * overload uses R.layout.activity_feedback_history, and the concrete subclass passes the views it
 * locates into the protected constructor. setAdapter is abstract, so applying the adapter to the
 * views is the subclass's job, while getAdapter returns only what was last stored in mAdapter.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityFeedbackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  /**
   * Holds the adapter last passed to setAdapter, or null before any call.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * The subclass supplies the four views after mapping the inflated tree; they are final, so they
   * cannot be replaced after construction.
   */
  protected ActivityFeedbackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRoot, SmartRefreshLayout refreshLayout,
      RecyclerView rv, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.topBar = topBar;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root controls layout parameters and, when attachToRoot is true, where the inflated
    // layout is added.
    return ViewDataBinding.<ActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent, so layout parameters from the layout's root element are not
    // applied until the caller attaches it.
    return ViewDataBinding.<ActivityFeedbackHistoryBinding>inflateInternal(inflater, R.layout.activity_feedback_history, null, false, component);
  }

  public static ActivityFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout; the cast expects the binding found for
    // R.layout.activity_feedback_history.
    return (ActivityFeedbackHistoryBinding)bind(component, view, R.layout.activity_feedback_history);
  }
}
