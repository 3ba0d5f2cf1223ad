/*
 * Exposes a RecyclerView and a TextView from the item_mission_center layout behind typed fields.
 * Instances come from inflating that layout or from binding to its already inflated root. Each
 * public overload without a component looks up DataBindingUtil.getDefaultComponent() and forwards
 * to the matching overload that takes one. That overload calls ViewDataBinding with the
 * item_mission_center id.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;

public abstract class ItemMissionCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views after ViewDataBinding has taken the root, component and local field
   * count.
   */
  protected ItemMissionCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false. Otherwise LayoutInflater has no parent to
    // add the view to.
    return ViewDataBinding.<ItemMissionCenterBinding>inflateInternal(inflater, R.layout.item_mission_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout parameters applied.
    return ViewDataBinding.<ItemMissionCenterBinding>inflateInternal(inflater, R.layout.item_mission_center, null, false, component);
  }

  public static ItemMissionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_mission_center, since the result is cast to this
    // binding type.
    return (ItemMissionCenterBinding)bind(component, view, R.layout.item_mission_center);
  }
}
