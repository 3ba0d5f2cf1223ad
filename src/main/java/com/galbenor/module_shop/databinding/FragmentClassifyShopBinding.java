/*
 * Binds the fragment_classify_shop layout to code, exposing its RecyclerView and
 * SmartRefreshLayout as final fields and holding one bindable MultipleAdapter variable. Every
 * static inflate or bind overload ends in ViewDataBinding with the fragment_classify_shop layout
 * id, and uses DataBindingUtil's default component when the caller gives none. Because the class
 * is abstract and setAdapter has no body here, what any factory returns is a subclass instance
 * that supplies setAdapter.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

public abstract class FragmentClassifyShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Backing value for getAdapter; it stays null until a setAdapter implementation stores an
   * adapter.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Each view reference is assigned once here and never changes, so callers may keep it for the
   * binding's lifetime.
   */
  protected FragmentClassifyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentClassifyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassifyShopBinding>inflateInternal(inflater, R.layout.fragment_classify_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and layout params
    // it declares against a parent are not applied.
    return ViewDataBinding.<FragmentClassifyShopBinding>inflateInternal(inflater, R.layout.fragment_classify_shop, null, false, component);
  }

  public static FragmentClassifyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_classify_shop layout, since bind
    // looks the binding up by that layout id.
    return (FragmentClassifyShopBinding)bind(component, view, R.layout.fragment_classify_shop);
  }
}
