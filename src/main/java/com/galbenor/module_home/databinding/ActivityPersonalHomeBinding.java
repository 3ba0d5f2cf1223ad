/*
 * Declares the personal home layout's binding: final references to its eighteen views, the
 * bindable view-model and click-proxy variables, and static factories. The setters are abstract
 * and the getters return the protected fields as they stand. Each inflate and bind overload
 * resolves to R.layout.activity_personal_home, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.PersonalHomeActivity;
import com.galbenor.module_home.page.state.PersonViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ActivityPersonalHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivHallFame;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final AutoScaleImageView ivPersonCover;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttentionNum;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager vp;

  /**
   * Bindable gives this property an id in BR so setVariable and change notifications can refer to
   * it.
   */
  @Bindable
  protected PersonViewModel mVm;

  @Bindable
  protected PersonalHomeActivity.ClickProxy mClick;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observable listeners; the views
   * arrive already found and cast from the inflated layout.
   */
  protected ActivityPersonalHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivAttention, ShapedImageView ivAvatar, ImageView ivHallFame,
      ImageView ivOperation, AutoScaleImageView ivPersonCover, LinearLayout llUserInfo,
      RelativeLayout rlInfo, RelativeLayout rlRoot, RelativeLayout rlUserAvatar,
      SlidingTabLayout slideTab, Toolbar toolbar, TextView tvAttentionNum, TextView tvCarType,
      TextView tvDesc, TextView tvFansNum, TextView tvUserName, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivAttention = ivAttention;
    this.ivAvatar = ivAvatar;
    this.ivHallFame = ivHallFame;
    this.ivOperation = ivOperation;
    this.ivPersonCover = ivPersonCover;
    this.llUserInfo = llUserInfo;
    this.rlInfo = rlInfo;
    this.rlRoot = rlRoot;
    this.rlUserAvatar = rlUserAvatar;
    this.slideTab = slideTab;
    this.toolbar = toolbar;
    this.tvAttentionNum = tvAttentionNum;
    this.tvCarType = tvCarType;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvUserName = tvUserName;
    this.vp = vp;
  }

  /**
   * Abstract so the concrete binding decides which views rebind when the view model changes.
   */
  public abstract void setVm(@Nullable PersonViewModel vm);

  @Nullable
  public PersonViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PersonalHomeActivity.ClickProxy click);

  /**
   * Returns the stored click proxy, null until one is set.
   */
  @Nullable
  public PersonalHomeActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * root may be null; attachToRoot true adds the inflated view to root as well as returning its
   * binding.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and builds its binding in one step through the base class, using the given
   * component.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomeBinding>inflateInternal(inflater, R.layout.activity_personal_home, null, false, component);
  }

  /**
   * Works on a view already inflated from activity_personal_home and returns a binding for it
   * instead of inflating again.
   */
  public static ActivityPersonalHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind lookup returns a general ViewDataBinding, so the result is cast to this
    // layout's type.
    return (ActivityPersonalHomeBinding)bind(component, view, R.layout.activity_personal_home);
  }
}
