/*
 * Declares the typed handle for the activity_info_detail layout. It holds final fields for a
 * SmartRefreshLayout, a RecyclerView, a TopBar, two RelativeLayouts and the text views tvComment,
 * tvCommentNum and tvLike. It also holds three bindable variables: a click proxy, a
 * DataBindingMultipleAdapter and the view model. Static inflate and bind methods create the
 * binding or attach it to an existing view. The setters are abstract and left to a subclass, while
 * the getters return the stored fields.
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
import com.galbenor.module_home.page.InfoDetailActivity;
import com.galbenor.module_home.page.state.InfoDetailViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLike;

  /**
   * Null until setClick runs in a subclass; getClick returns it unchanged.
   */
  @Bindable
  protected InfoDetailActivity.ClickProxy mClick;

  /**
   * Null until setAdapter runs in a subclass; getAdapter returns it unchanged.
   */
  @Bindable
  protected DataBindingMultipleAdapter mAdapter;

  @Bindable
  protected InfoDetailViewModel mVm;

  /**
   * Assigns views by parameter position, so swapping two of the same type, such as tvComment and
   * tvLike, would compile but bind the wrong views.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBottom, RelativeLayout rlRoot,
      RecyclerView rv, TopBar topBar, TextView tvComment, TextView tvCommentNum, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.topBar = topBar;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLike = tvLike;
  }

  public abstract void setClick(@Nullable InfoDetailActivity.ClickProxy click);

  @Nullable
  public InfoDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable DataBindingMultipleAdapter adapter);

  @Nullable
  public DataBindingMultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable InfoDetailViewModel vm);

  @Nullable
  public InfoDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so adapters needing a component get the configured
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_info_detail under root and returns the binding created for
    // that layout id.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view with the activity_info_detail layout id, then casts
    // it to this type.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
