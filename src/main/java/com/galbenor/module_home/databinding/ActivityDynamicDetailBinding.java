/*
 * Declares the typed views and the three bindable variables of the post detail screen, plus static
 * factories that inflate or bind that layout. The plain inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component as Object, which call into ViewDataBinding. Subclasses implement setVm, setAdapter and
 * setClick and store into mVm, mAdapter and mClick, which the getters read back.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.galbenor.module_home.page.DynamicDetailActivity;
import com.galbenor.module_home.page.state.DynamicDetailViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

/**
 * Binding for R.layout.activity_dynamic_detail. It holds the post list, the top bar and the bottom bar with comment and like.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final DRecyclerView rv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLike;

  /**
   * The three protected fields stay null until a subclass setter runs; the getters below return
   * them without checks.
   */
  @Bindable
  protected DynamicDetailViewModel mVm;

  @Bindable
  protected MultipleAdapter mAdapter;

  @Bindable
  protected DynamicDetailActivity.ClickProxy mClick;

  /**
   * The seven views are stored as final fields in this call and never reassigned; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBottom,
      RelativeLayout rlRoot,
      DRecyclerView rv,
      TopBar topBar,
      TextView tvComment,
      TextView tvCommentNum,
      TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.topBar = topBar;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLike = tvLike;
  }

  public abstract void setVm(@Nullable DynamicDetailViewModel vm);

  @Nullable
  public DynamicDetailViewModel getVm() {
    return mVm;
  }

  /**
   * This is abstract, so how a new adapter reaches rv depends on the subclass.
   */
  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable DynamicDetailActivity.ClickProxy click);

  @Nullable
  public DynamicDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root passed in receives the inflated layout as a child.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, component);
  }

  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the mapper returns this type for the
    // dynamic detail layout id.
    return (ActivityDynamicDetailBinding)bind(component, view, R.layout.activity_dynamic_detail);
  }
}
