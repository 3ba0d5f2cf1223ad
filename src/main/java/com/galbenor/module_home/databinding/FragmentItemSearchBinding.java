/*
 * Gives typed access to the fragment_item_search layout: a DRecyclerView list wrapped by a
 * SwipeRefreshLayout. It adds two bindable variables, a SearchItemViewModel and a MultipleAdapter,
 * whose setters are abstract for a concrete subclass and whose getters return the stored fields.
 * The usual order is to inflate or bind, then set vm and adapter. Inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.state.SearchItemViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class FragmentItemSearchBinding extends ViewDataBinding {
  /**
   * Typed as the lib_common DRecyclerView, not a plain RecyclerView, so its members are the ones
   * available here.
   */
  @NonNull
  public final DRecyclerView recyclerView;

  /**
   * This refresh container is androidx SwipeRefreshLayout, a different type from the
   * SmartRefreshLayout used by fragment_child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * getVm reads this field; it holds null until assigned.
   */
  @Bindable
  protected SearchItemViewModel mVm;

  /**
   * getAdapter reads this field; null until setAdapter stores a value.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  protected FragmentItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract; the concrete subclass decides how vm is stored and applied.
   */
  public abstract void setVm(@Nullable SearchItemViewModel vm);

  @Nullable
  public SearchItemViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; null is accepted by the annotation.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Returns the stored adapter, possibly null.
    return mAdapter;
  }

  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached even with a non-null
    // root.
    return ViewDataBinding.<FragmentItemSearchBinding>inflateInternal(inflater, R.layout.fragment_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree for the caller to attach.
    return ViewDataBinding.<FragmentItemSearchBinding>inflateInternal(inflater, R.layout.fragment_item_search, null, false, component);
  }

  public static FragmentItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid for views from fragment_item_search; the result is cast to this binding type.
    return (FragmentItemSearchBinding)bind(component, view, R.layout.fragment_item_search);
  }
}
