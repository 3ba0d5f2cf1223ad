/*
 * Declares the binding for the ask detail layout. It holds the root and bottom relative layouts, a
 * recycler view, the title bar and two comment text views. Three bindable variables (a list
 * adapter, a click proxy and a view model) are stored in protected fields. Their setters are
 * abstract so the concrete subclass can mark them dirty and schedule a rebind, and the getters
 * return the last stored value. Static factories inflate the layout or bind an existing view, and
 * all of them use the same layout resource.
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
import com.galbenor.module_home.page.AskDetailActivity;
import com.galbenor.module_home.page.state.AskDetailViewModel;
import com.zalvodex.lib_common.recyclerview.DRecyclerView;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

public abstract class ActivityAskDetailBinding extends ViewDataBinding {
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

  /**
   * Adapter for the recycler view rv; the concrete subclass pushes it into rv during binding.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  @Bindable
  protected AskDetailActivity.ClickProxy mClick;

  @Bindable
  protected AskDetailViewModel mVm;

  /**
   * Six views are passed in a fixed order and assigned to final fields, so the subclass must
   * supply them in the order of the parameter list.
   */
  protected ActivityAskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBottom, RelativeLayout rlRoot, DRecyclerView rv, TopBar topBar,
      TextView tvComment, TextView tvCommentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
    this.rv = rv;
    this.topBar = topBar;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClick(@Nullable AskDetailActivity.ClickProxy click);

  @Nullable
  public AskDetailActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable AskDetailViewModel vm);

  @Nullable
  public AskDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the ask detail layout resource.
    return ViewDataBinding.<ActivityAskDetailBinding>inflateInternal(inflater, R.layout.activity_ask_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAskDetailBinding>inflateInternal(inflater, R.layout.activity_ask_detail, null, false, component);
  }

  public static ActivityAskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that was inflated from the ask detail layout.
    return (ActivityAskDetailBinding)bind(component, view, R.layout.activity_ask_detail);
  }
}
