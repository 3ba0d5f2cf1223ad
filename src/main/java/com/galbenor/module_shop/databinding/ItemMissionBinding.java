/*
 * Wraps the item_mission layout with sixteen typed view fields: two ImageViews, three
 * RelativeLayouts and eleven TextViews. It can be built by inflation or by binding an existing
 * root view. All six static methods resolve to one of two ViewDataBinding calls, inflateInternal
 * or bind, each keyed by item_mission. The two-step overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. Callers read the public final fields
 * directly, and they keep pointing at the same views for the life of the binding.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.R;

public abstract class ItemMissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RelativeLayout rlFollowFriend;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlMissionDesc;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvButtonCompleted;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevelOne;

  @NonNull
  public final TextView tvLevelOneInfo;

  @NonNull
  public final TextView tvLevelThree;

  @NonNull
  public final TextView tvLevelThreeInfo;

  @NonNull
  public final TextView tvLevelTwo;

  @NonNull
  public final TextView tvLevelTwoInfo;

  @NonNull
  public final TextView tvMissionDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field declaration order, not the One, Two, Three order of the level
   * labels: tvLevelThree comes before tvLevelTwo. Several neighbours share a type, such as each
   * tvLevel view and its Info view. Because of that, a swapped argument still compiles but wires
   * the wrong view.
   */
  protected ItemMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivOpen, RelativeLayout rlFollowFriend, RelativeLayout rlItem,
      RelativeLayout rlMissionDesc, TextView tvButton, TextView tvButtonCompleted, TextView tvContent,
      TextView tvLevelOne, TextView tvLevelOneInfo, TextView tvLevelThree, TextView tvLevelThreeInfo,
      TextView tvLevelTwo, TextView tvLevelTwoInfo, TextView tvMissionDesc, TextView tvTitle) {
    // The superclass must be constructed before the fields are assigned, as Java requires, so the
    // root and component are registered first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOpen = ivOpen;
    this.rlFollowFriend = rlFollowFriend;
    this.rlItem = rlItem;
    this.rlMissionDesc = rlMissionDesc;
    this.tvButton = tvButton;
    this.tvButtonCompleted = tvButtonCompleted;
    this.tvContent = tvContent;
    this.tvLevelOne = tvLevelOne;
    this.tvLevelOneInfo = tvLevelOneInfo;
    this.tvLevelThree = tvLevelThree;
    this.tvLevelThreeInfo = tvLevelThreeInfo;
    this.tvLevelTwo = tvLevelTwo;
    this.tvLevelTwoInfo = tvLevelTwoInfo;
    this.tvMissionDesc = tvMissionDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience entry point. The default component may be null, and in that case no custom
    // binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // caller adds the view later, for example a RecyclerView adapter returning it from
    // onCreateViewHolder.
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout_width and layout_height are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, null, false, component);
  }

  public static ItemMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts that the view came from item_mission. A view from another layout does not
    // yield an ItemMissionBinding.
    return (ItemMissionBinding)bind(component, view, R.layout.item_mission);
  }
}
