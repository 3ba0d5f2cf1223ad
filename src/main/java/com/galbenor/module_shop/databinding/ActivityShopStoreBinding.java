/*
 * Binds the activity_shop_store layout: two row containers, two matching text views, a top bar and
 * a RecyclerView, plus one bindable adapter variable. The adapter is set through an abstract
 * setter and read back from a protected field. Instances come from the static inflate or bind
 * methods, which hand this layout id to ViewDataBinding.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityShopStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtSelecedCity;

  @NonNull
  public final TextView txtSelecedType;

  /**
   * Starts null and stays null until setAdapter stores a value, so getAdapter can return null.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * The two TextView parameters sit next to each other; swapping them would compile but cross the
   * selected-text fields.
   */
  protected ActivityShopStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCity, LinearLayout llType, RecyclerView rv, TopBar topBar,
      TextView txtSelecedCity, TextView txtSelecedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCity = llCity;
    this.llType = llType;
    this.rv = rv;
    this.topBar = topBar;
    this.txtSelecedCity = txtSelecedCity;
    this.txtSelecedType = txtSelecedType;
  }

  /**
   * Abstract: the concrete binding stores the adapter and applies it to the layout; null is
   * permitted.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the new tree is also added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStoreBinding>inflateInternal(inflater, R.layout.activity_shop_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopStoreBinding>inflateInternal(inflater, R.layout.activity_shop_store, null, false, component);
  }

  /**
   * Works only for a view inflated from activity_shop_store, since the base lookup is keyed by
   * that id.
   */
  public static ActivityShopStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopStoreBinding)bind(component, view, R.layout.activity_shop_store);
  }
}
