/*
 * Binding type for the item_dynamic_detail layout. It holds typed references to the layout's
 * views, including a nested user-header binding, plus two bindable variables: a DynamicViewModel
 * and a click proxy. The static inflate and bind methods build instances through ViewDataBinding,
 * which returns the concrete subclass. That subclass implements setVm and setClick and turns the
 * variables into view updates.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.DynamicDetailDataItem;
import com.galbenor.module_home.page.item.state.DynamicViewModel;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeItemUserBinding itemUser;

  @NonNull
  public final AutoScaleImageView ivVideo;

  @NonNull
  public final RecyclerView nineGrid;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TagFlowLayout topicFlow;

  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final TextView tvLocation;

  /**
   * Holds the last value passed to setVm in the subclass, and may be null. getVm returns it
   * unchanged.
   */
  @Bindable
  protected DynamicViewModel mVm;

  /**
   * Holds the last value passed to setClick, and may be null. Click handling reads it at click
   * time.
   */
  @Bindable
  protected DynamicDetailDataItem.ClickProxy mClick;

  protected ItemDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeItemUserBinding itemUser, AutoScaleImageView ivVideo, RecyclerView nineGrid,
      RelativeLayout rlVideo, TagFlowLayout topicFlow, TagTextView tvContent,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUser = itemUser;
    // Marks this binding as the container of the included binding, so the included layout is
    // rebound as part of this binding's passes.
    setContainedBinding(this.itemUser);
    this.ivVideo = ivVideo;
    this.nineGrid = nineGrid;
    this.rlVideo = rlVideo;
    this.topicFlow = topicFlow;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
  }

  public abstract void setVm(@Nullable DynamicViewModel vm);

  @Nullable
  public DynamicViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DynamicDetailDataItem.ClickProxy click);

  @Nullable
  public DynamicDetailDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_dynamic_detail and wraps it in this binding type. With attachToRoot false the
    // view is built against root's layout params but not added to it.
    return ViewDataBinding.<ItemDynamicDetailBinding>inflateInternal(inflater, R.layout.item_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes cannot be resolved against a
    // container, and the view is left unattached.
    return ViewDataBinding.<ItemDynamicDetailBinding>inflateInternal(inflater, R.layout.item_dynamic_detail, null, false, component);
  }

  public static ItemDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dynamic_detail layout for the cast to hold.
    return (ItemDynamicDetailBinding)bind(component, view, R.layout.item_dynamic_detail);
  }
}
