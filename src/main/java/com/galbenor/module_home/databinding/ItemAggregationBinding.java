/*
 * Binding for the item_aggregation layout, which shows three item groups, each made of a
 * RelativeLayout container, an image, a title TextView and an info TextView. It also carries two
 * bindable variables, a view model and a click proxy. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the bind helper with R.layout.item_aggregation.
 * ItemAggregationBindingImpl extends this class, fills the view fields and implements the setters
 * that push view-model values into the views.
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

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.AggregationDataItem;
import com.galbenor.module_home.page.item.state.AggregationViewModel;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ItemAggregationBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemOne;

  @NonNull
  public final TextView itemOneInfo;

  @NonNull
  public final ShapedImageView itemOneIv;

  @NonNull
  public final TextView itemOneTitle;

  @NonNull
  public final RelativeLayout itemThree;

  @NonNull
  public final TextView itemThreeInfo;

  @NonNull
  public final ShapedImageView itemThreeIv;

  @NonNull
  public final TextView itemThreeTitle;

  @NonNull
  public final RelativeLayout itemTwo;

  @NonNull
  public final TextView itemTwoInfo;

  @NonNull
  public final ShapedImageView itemTwoIv;

  @NonNull
  public final TextView itemTwoTitle;

  /**
   * Read by the subclass on every binding pass and on every click, and assigned only in setVm.
   */
  @Bindable
  protected AggregationViewModel mVm;

  /**
   * Holds the handler whose toDetail the subclass calls when one of the three containers is
   * clicked, and is assigned in setClick.
   */
  @Bindable
  protected AggregationDataItem.ClickProxy mClick;

  /**
   * The views arrive already found in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass can watch, which is nine in ItemAggregationBindingImpl.
   */
  protected ItemAggregationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemOne, TextView itemOneInfo, ShapedImageView itemOneIv,
      TextView itemOneTitle, RelativeLayout itemThree, TextView itemThreeInfo,
      ShapedImageView itemThreeIv, TextView itemThreeTitle, RelativeLayout itemTwo,
      TextView itemTwoInfo, ShapedImageView itemTwoIv, TextView itemTwoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.itemOneInfo = itemOneInfo;
    this.itemOneIv = itemOneIv;
    this.itemOneTitle = itemOneTitle;
    this.itemThree = itemThree;
    this.itemThreeInfo = itemThreeInfo;
    this.itemThreeIv = itemThreeIv;
    this.itemThreeTitle = itemThreeTitle;
    this.itemTwo = itemTwo;
    this.itemTwoInfo = itemTwoInfo;
    this.itemTwoIv = itemTwoIv;
    this.itemTwoTitle = itemTwoTitle;
  }

  public abstract void setVm(@Nullable AggregationViewModel vm);

  @Nullable
  public AggregationViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AggregationDataItem.ClickProxy click);

  @Nullable
  public AggregationDataItem.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ItemAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAggregationBinding>inflateInternal(inflater, R.layout.item_aggregation, root, attachToRoot, component);
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static ItemAggregationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAggregationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAggregationBinding>inflateInternal(inflater, R.layout.item_aggregation, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_aggregation instead of inflating a new one.
   */
  public static ItemAggregationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAggregationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAggregationBinding)bind(component, view, R.layout.item_aggregation);
  }
}
