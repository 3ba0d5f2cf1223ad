/*
 * Binds the activity_vip_layout layout, exposing ten views and three bindable variables: a
 * VipViewModel, a MultipleAdapter and a VipActivity click proxy. The views cover a progress bar, a
 * back image, a shaped background image, a container, a RecyclerView and five text views. The
 * concrete binding returned by ViewDataBinding implements the three setters and applies their
 * values on a binding pass. Callers inflate or bind first, then set the variables.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_me.R;
import com.galbenor.module_me.mvvm.view.VipActivity;
import com.galbenor.module_me.mvvm.viewmodel.VipViewModel;
import com.zalvodex.lib_common.recyclerview.MultipleAdapter;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ActivityVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar gamePro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapedImageView ivBg;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvVipDetail;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipLevelCount;

  @NonNull
  public final TextView tvVipLevelName;

  /**
   * Last view model set through setVm; null until assigned.
   */
  @Bindable
  protected VipViewModel mVm;

  /**
   * Last adapter set through setAdapter; null until assigned.
   */
  @Bindable
  protected MultipleAdapter mAdapter;

  /**
   * Click handler for the screen; null means no handler is attached.
   */
  @Bindable
  protected VipActivity.ClickProxy mClick;

  /**
   * The ten view references are final and assigned once, after the base class records the root and
   * the count of observed fields.
   */
  protected ActivityVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar gamePro, ImageView ivBack, ShapedImageView ivBg, RelativeLayout rlVip,
      RecyclerView rv, TextView tvCount, TextView tvVipDetail, TextView tvVipInfo,
      TextView tvVipLevelCount, TextView tvVipLevelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gamePro = gamePro;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rlVip = rlVip;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvVipDetail = tvVipDetail;
    this.tvVipInfo = tvVipInfo;
    this.tvVipLevelCount = tvVipLevelCount;
    this.tvVipLevelName = tvVipLevelName;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views immediately.
   */
  public abstract void setVm(@Nullable VipViewModel vm);

  @Nullable
  public VipViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable MultipleAdapter adapter);

  @Nullable
  public MultipleAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the proxy; getClick returns the stored value.
   */
  public abstract void setClick(@Nullable VipActivity.ClickProxy click);

  @Nullable
  public VipActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVipLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityVipLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_layout, null, false, component);
  }

  public static ActivityVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_vip_layout instead of inflating a new one.
    return (ActivityVipLayoutBinding)bind(component, view, R.layout.activity_vip_layout);
  }
}
