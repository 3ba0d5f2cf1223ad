/*
 * Declares the typed binding for the fragment_search layout. It exposes public references to the
 * tab strip and its pager, a bindable view model field, and static factories. Each inflate and
 * bind call ends in ViewDataBinding.inflateInternal or bind with the layout id, using
 * DataBindingUtil's default component when none is given. A concrete subclass supplies setVm and
 * the binding pass.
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
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.galbenor.module_home.page.state.SearchViewModel;

/**
 * Binding for R.layout.fragment_search. It holds the result tabs and their pager.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Holds the view the subclass located and passed in through the constructor.
   */
  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final ViewPager vp;

  /**
   * Written by the subclass's setVm and read back by getVm.
   */
  @Bindable
  protected SearchViewModel mVm;

  /**
   * The local field count tells the base class how many observable fields it tracks.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout slideTab,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideTab = slideTab;
    this.vp = vp;
  }

  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes the component as an Object and passes it straight through.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and no parent supplies its layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is chosen. The cast assumes the view was
    // inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
