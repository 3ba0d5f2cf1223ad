/*
 * Declares the shape of the fragment_shop binding: seven view references fixed at construction,
 * two bindable variables whose setters subclasses supply, and static factories. The inflate
 * overloads without a component use DataBindingUtil's default component, and all of them funnel
 * into ViewDataBinding.inflateInternal with R.layout.fragment_shop. The bind overloads wrap an
 * existing view the same way and cast the result.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;
import com.galbenor.module_shop.page.ShopFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;

/**
 * Binding for R.layout.fragment_shop: the search row, the publish icon and the refreshable goods list,
 * with the list's adapter and the search click proxy as variables.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is set once by the constructor.
   */
  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRootHomeSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearchTitle;

  @Bindable
  protected MultipleAdapter mAdapter;

  @Bindable
  protected ShopFragment.ClickProxy mClick;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublish, LinearLayout llRoot, DRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlRootHomeSearch, RelativeLayout rlSearch,
      TextView tvSearchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublish = ivPublish;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRootHomeSearch = rlRootHomeSearch;
    this.rlSearch = rlSearch;
    this.tvSearchTitle = tvSearchTitle;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable ShopFragment.ClickProxy click);

  @Nullable
  public ShopFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id tells inflateInternal which layout to inflate and which binding to
    // build for it.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the view was
    // inflated from that layout.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
