/*
 * Binds the activity_shop_comment layout. Its widgets are a top bar, a root row, default and news
 * text views with a divider, a tag RecyclerView inside a right-hand RelativeLayout, and a main
 * RecyclerView inside a SmartRefreshLayout. Two bindable variables sit alongside the final widget
 * fields: a BaseDataBindingAdapter for tags and a MultipleAdapter for the main list. Each variable
 * has its own abstract setter and plain getter. Every inflate and bind overload ends in a library
 * call keyed by R.layout.activity_shop_comment, and the component-less overloads pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityShopCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final View viewLine;

  /**
   * Layout variable for the tag list. It is kept apart from mAdapter so the two lists can carry
   * different adapter types.
   */
  @Bindable
  protected BaseDataBindingAdapter mTagAdapter;

  /**
   * Layout variable for the main list. Like mTagAdapter, it starts as null.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Assigns nine widgets in order. recyclerView and rvTag are both RecyclerView, and tvDefault and
   * tvNews are both TextView, so swapping either pair compiles yet crosses the fields.
   */
  protected ActivityShopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlRight, RecyclerView rvTag, TopBar topBar, TextView tvDefault, TextView tvNews,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRight = rlRight;
    this.rvTag = rvTag;
    this.topBar = topBar;
    this.tvDefault = tvDefault;
    this.tvNews = tvNews;
    this.viewLine = viewLine;
  }

  /**
   * Abstract: the concrete binding stores the tag adapter and updates dependent views. Null is
   * allowed.
   */
  public abstract void setTagAdapter(@Nullable BaseDataBindingAdapter tagAdapter);

  @Nullable
  public BaseDataBindingAdapter getTagAdapter() {
    // Returns the stored tag adapter, or null before one is set.
    return mTagAdapter;
  }

  /**
   * Sets the main list adapter independently of setTagAdapter. The two may be called in either
   * order.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    // Null until setAdapter has stored a value.
    return mAdapter;
  }

  @NonNull
  public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopCommentBinding>inflateInternal(inflater, R.layout.activity_shop_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityShopCommentBinding>inflateInternal(inflater, R.layout.activity_shop_comment, null, false, component);
  }

  public static ActivityShopCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an activity_shop_comment layout, which the layout id lets the
    // library recognise before the cast.
    return (ActivityShopCommentBinding)bind(component, view, R.layout.activity_shop_comment);
  }
}
