/*
 * Gives typed access to the fragment_child layout: a LinearLayout root, a RecyclerView and a
 * SmartRefreshLayout. It also holds two bindable variables, a ChildViewModel and a
 * MultipleAdapter, whose setters are abstract and left to a concrete subclass while the getters
 * read the stored fields. A caller inflates or binds the layout first and then sets vm and
 * adapter. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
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
import com.galbenor.module_home.page.state.ChildViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class FragmentChildBinding extends ViewDataBinding {
  /**
   * llRoot, recyclerView and refreshLayout are final and set once in the constructor.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getVm; it stays null until something stores a value, so readers must handle null.
   */
  @Bindable
  protected ChildViewModel mVm;

  /**
   * Read by getAdapter; as with mVm, null until assigned.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  protected FragmentChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract here, so the behaviour of storing vm and refreshing views depends on the concrete
   * subclass that implements it.
   */
  public abstract void setVm(@Nullable ChildViewModel vm);

  @Nullable
  public ChildViewModel getVm() {
    // Returns the current field value with no fallback, so this is null before vm has been set.
    return mVm;
  }

  /**
   * Abstract like setVm; passing null is allowed by the annotation.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Returns mAdapter as stored, possibly null.
    return mAdapter;
  }

  @NonNull
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attach behaviour follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached.
    return ViewDataBinding.<FragmentChildBinding>inflateInternal(inflater, R.layout.fragment_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree, which the fragment must attach or return
    // itself.
    return ViewDataBinding.<FragmentChildBinding>inflateInternal(inflater, R.layout.fragment_child, null, false, component);
  }

  public static FragmentChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_child; the cast returns this abstract type.
    return (FragmentChildBinding)bind(component, view, R.layout.fragment_child);
  }
}
