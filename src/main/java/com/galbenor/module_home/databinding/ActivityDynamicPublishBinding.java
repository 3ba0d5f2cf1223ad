/*
 * Declares the typed handle for the activity_dynamic_publish layout. It holds final fields for the
 * layout's views, two bindable variables (a click proxy and the view model), and static factories
 * that either inflate that layout or attach to an already inflated view. The concrete subclass
 * ActivityDynamicPublishBindingImpl fills the view fields through this class's constructor and
 * implements the abstract setters. Callers create an instance through inflate or bind, then pass
 * the click proxy to setClick so that taps reach the page.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.PublishActivity;
import com.galbenor.module_home.page.state.PublishViewModel;
import com.zalvodex.lib_common.widget.edittext.EditTextPlus;
import com.zalvodex.lib_common.widget.ninegrid.AddPicView;

// This DataBinding class for publish dynamic page
public abstract class ActivityDynamicPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPlus etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTopic;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvEditNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AddPicView viewAddPic;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Protected so the subclass can write it; getClick returns this field as is, so it stays null
   * until setClick has run.
   */
  @Bindable
  protected PublishActivity.ClickProxy mClick;

  /**
   * Holds the layout's vm variable; it is written by setVm in the subclass and read back by getVm.
   */
  @Bindable
  protected PublishViewModel mVm;

  /**
   * Receives the views the subclass has already looked up and passes _localFieldCount on to
   * ViewDataBinding, which sizes its table of observed fields from it; the subclass passes 0.
   */
  protected ActivityDynamicPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextPlus etContent, ImageView ivDelete, View lineView, LinearLayout llContent,
      RelativeLayout rlLocation, RelativeLayout rlRoot, RelativeLayout rlTopic,
      RelativeLayout topBar, TextView tvEditNum, TextView tvLocation, TextView tvPublish,
      TextView tvTitle, AddPicView viewAddPic, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.lineView = lineView;
    this.llContent = llContent;
    this.rlLocation = rlLocation;
    this.rlRoot = rlRoot;
    this.rlTopic = rlTopic;
    this.topBar = topBar;
    this.tvEditNum = tvEditNum;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.viewAddPic = viewAddPic;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setClick(@Nullable PublishActivity.ClickProxy click);

  @Nullable
  public PublishActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable PublishViewModel vm);

  @Nullable
  public PublishViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so binding adapters that need a
    // component get the one configured there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_dynamic_publish under root and returns the binding created
    // for that layout id; the component argument survives only in these deprecated overloads.
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller gets a
    // detached root view and must add it to a parent itself.
    return ViewDataBinding.<ActivityDynamicPublishBinding>inflateInternal(inflater, R.layout.activity_dynamic_publish, null, false, component);
  }

  public static ActivityDynamicPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view using the activity_dynamic_publish layout id, then
    // casts it to this type.
    return (ActivityDynamicPublishBinding)bind(component, view, R.layout.activity_dynamic_publish);
  }
}
