/*
 * Declares the abstract binding for the activity_publish_info layout. It holds fourteen view
 * references, set once in the constructor, plus bindable click-proxy and view-model variables
 * whose setters a concrete subclass must supply. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding, using the default DataBindingComponent unless one is
 * passed in.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.PublishInfoActivity;
import com.galbenor.module_home.page.state.PublishInfoViewModel;
import com.zalvodex.lib_webview.X5WebView;

public abstract class ActivityPublishInfoBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlHall;

  @NonNull
  public final RelativeLayout rlKeybordBottom;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final SwitchCompat switchHall;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvHall;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final X5WebView webView;

  @Bindable
  protected PublishInfoActivity.ClickProxy mClick;

  @Bindable
  protected PublishInfoViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable properties the subclass may
   * register.
   */
  protected ActivityPublishInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, RelativeLayout rlBottom, RelativeLayout rlHall, RelativeLayout rlKeybordBottom,
      RelativeLayout rlRoot, SwitchCompat switchHall, RelativeLayout topBar, TextView tvHall,
      TextView tvImage, TextView tvPublish, TextView tvTitle, TextView tvTopic, TextView tvVideo,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.rlBottom = rlBottom;
    this.rlHall = rlHall;
    this.rlKeybordBottom = rlKeybordBottom;
    this.rlRoot = rlRoot;
    this.switchHall = switchHall;
    this.topBar = topBar;
    this.tvHall = tvHall;
    this.tvImage = tvImage;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvVideo = tvVideo;
    this.webView = webView;
  }

  /**
   * Left abstract; storing mClick and scheduling any rebind is up to the subclass.
   */
  public abstract void setClick(@Nullable PublishInfoActivity.ClickProxy click);

  @Nullable
  public PublishInfoActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable PublishInfoViewModel vm);

  @Nullable
  public PublishInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if non-null, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishInfoBinding>inflateInternal(inflater, R.layout.activity_publish_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishInfoBinding>inflateInternal(inflater, R.layout.activity_publish_info, null, false, component);
  }

  public static ActivityPublishInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_publish_info, for example one set as the content
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_publish_info, since the layout id passed in
    // decides which binding class is built.
    return (ActivityPublishInfoBinding)bind(component, view, R.layout.activity_publish_info);
  }
}
