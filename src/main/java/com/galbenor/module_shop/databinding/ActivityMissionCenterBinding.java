/*
 * Gives typed access to the mission-center layout's views plus one bindable property, an adapter
 * of the shared MultipleAdapter type. The abstract class only declares the setter. getAdapter
 * returns mAdapter, which stays null until a subclass assigns it. Instances come from the inflate
 * overloads or from bind, and all of them resolve R.layout.activity_mission_center. Each uses the
 * default component unless one is passed.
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

public abstract class ActivityMissionCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Marked bindable, so the property is reported under the id BR.adapter.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  protected ActivityMissionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView rv, TopBar topBar, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.rv = rv;
    this.topBar = topBar;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Implemented by a concrete subclass; this class leaves the storing of the value to it.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Returns null if no adapter has been stored yet.
    return mAdapter;
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a parent end here; attachToRoot decides whether the root joins that
    // parent immediately.
    return ViewDataBinding.<ActivityMissionCenterBinding>inflateInternal(inflater, R.layout.activity_mission_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ActivityMissionCenterBinding>inflateInternal(inflater, R.layout.activity_mission_center, null, false, component);
  }

  /**
   * For a tree already inflated from activity_mission_center, passed in by its root view.
   */
  public static ActivityMissionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMissionCenterBinding)bind(component, view, R.layout.activity_mission_center);
  }
}
