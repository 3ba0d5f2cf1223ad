/*
 * Binds the activity_shop_detail layout, which holds a top bar, a NestedScrollView, a
 * RecyclerView, a shop row and customer, enter and ran-out text views. It carries two bindable
 * variables: a ShopDetailActivity.ClickProxy for click handling and a MultipleAdapter for the
 * list. Widgets are final fields fixed in the constructor, while the variables change through
 * abstract setters and are read back through getters. Each inflate and bind overload ends in a
 * library call keyed by R.layout.activity_shop_detail, and the component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.galbenor.module_shop.page.ShopDetailActivity;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRanOut;

  @Bindable
  protected ShopDetailActivity.ClickProxy mClick;

  /**
   * Layout variable for the list adapter. It is independent of mClick.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Assigns seven widgets in order. tvCustomer, tvEnter and tvRanOut share the TextView type, so
   * reordering them compiles but mislabels the fields.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llShop, RecyclerView recyclerView, NestedScrollView scroll, TopBar topBar,
      TextView tvCustomer, TextView tvEnter, TextView tvRanOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.topBar = topBar;
    this.tvCustomer = tvCustomer;
    this.tvEnter = tvEnter;
    this.tvRanOut = tvRanOut;
  }

  /**
   * Abstract: the concrete binding stores the handler and wires it to the views. Null is allowed.
   */
  public abstract void setClick(@Nullable ShopDetailActivity.ClickProxy click);

  @Nullable
  public ShopDetailActivity.ClickProxy getClick() {
    // Returns the stored handler, or null before setClick.
    return mClick;
  }

  /**
   * Independent of setClick; either may be called first.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Null until an adapter is stored.
    return mAdapter;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root view for the caller to place.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_shop_detail layout, since that layout id picks the
    // binding before the cast.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
