/*
 * Declares the binding type for the fragment_me_main layout: one final, non-null field per view
 * the layout exposes, two bindable variables (a view model and a click proxy), and static
 * factories. The subclass passes every view into the protected constructor, so the fields are set
 * once and never change. The variables change only through the abstract setters left to the
 * subclass. The inflate and bind overloads that take no component delegate to those that do, using
 * the default binding component.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;

public abstract class FragmentMeMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnScan;

  @NonNull
  public final android.widget.ImageView imgBtnSetting;

  @NonNull
  public final android.widget.ImageView imgFamousTip;

  @NonNull
  public final com.zalvodex.lib_common.widget.image.ShapedImageView imgHead;

  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.view.View lineSparoter;

  @NonNull
  public final android.widget.LinearLayout llUserLogin;

  @NonNull
  public final android.widget.RelativeLayout rlMeTopBtn;

  @NonNull
  public final android.widget.RelativeLayout rlShare;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView4;

  @NonNull
  public final android.widget.TextView tvAttentionCount;

  @NonNull
  public final android.widget.TextView tvBindVehicleInfo;

  @NonNull
  public final android.widget.TextView tvBtnBindVehicle;

  @NonNull
  public final android.widget.TextView tvBtnSignin;

  @NonNull
  public final android.widget.TextView tvCollectCount;

  @NonNull
  public final android.widget.TextView tvFansCount;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView txtUnreadCount;

  /**
   * Protected and set through the subclass's setVm. getVm returns whatever was last stored.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.viewmodel.MeMainViewModel mVm;

  /**
   * Set through setClick in the subclass and read back by getClick.
   */
  @Bindable
  protected com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy mClick;

  /**
   * Parameters arrive in the same order as the fields, and the subclass must pass them in this
   * order. Many share the TextView type, so a swapped pair would still compile.
   */
  protected FragmentMeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnScan,
      android.widget.ImageView imgBtnSetting,
      android.widget.ImageView imgFamousTip,
      com.zalvodex.lib_common.widget.image.ShapedImageView imgHead,
      android.widget.ImageView imgIcon,
      android.view.View lineSparoter,
      android.widget.LinearLayout llUserLogin,
      android.widget.RelativeLayout rlMeTopBtn,
      android.widget.RelativeLayout rlShare,
      android.widget.TextView textView,
      android.widget.TextView textView2,
      android.widget.TextView textView3,
      android.widget.TextView textView4,
      android.widget.TextView tvAttentionCount,
      android.widget.TextView tvBindVehicleInfo,
      android.widget.TextView tvBtnBindVehicle,
      android.widget.TextView tvBtnSignin,
      android.widget.TextView tvCollectCount,
      android.widget.TextView tvFansCount,
      android.widget.TextView tvUserName,
      android.widget.TextView txtUnreadCount) {
    // _localFieldCount tells the base class how many observable fields the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.imgBtnSetting = imgBtnSetting;
    this.imgFamousTip = imgFamousTip;
    this.imgHead = imgHead;
    this.imgIcon = imgIcon;
    this.lineSparoter = lineSparoter;
    this.llUserLogin = llUserLogin;
    this.rlMeTopBtn = rlMeTopBtn;
    this.rlShare = rlShare;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAttentionCount = tvAttentionCount;
    this.tvBindVehicleInfo = tvBindVehicleInfo;
    this.tvBtnBindVehicle = tvBtnBindVehicle;
    this.tvBtnSignin = tvBtnSignin;
    this.tvCollectCount = tvCollectCount;
    this.tvFansCount = tvFansCount;
    this.tvUserName = tvUserName;
    this.txtUnreadCount = txtUnreadCount;
  }

  public abstract void setVm(@Nullable com.galbenor.module_me.mvvm.viewmodel.MeMainViewModel vm);

  @Nullable
  public com.galbenor.module_me.mvvm.viewmodel.MeMainViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy click);

  @Nullable
  public com.galbenor.module_me.mvvm.view.MeMainFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component. The overload it calls is deprecated for direct
    // use but still does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_me_main and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<FragmentMeMainBinding>inflateInternal(inflater, R.layout.fragment_me_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached and gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMeMainBinding>inflateInternal(inflater, R.layout.fragment_me_main, null, false, component);
  }

  public static FragmentMeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_me_main. The cast assumes that layout.
    return (FragmentMeMainBinding)bind(component, view, R.layout.fragment_me_main);
  }
}
