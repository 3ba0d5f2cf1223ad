/*
 * Binds layout item_action: it exposes a cover AutoScaleImageView, a tag ImageView and five
 * TextViews, and carries one bindable variable, an ActionDataItem.Logic. Callers hand a Logic to
 * setLogic, which the subclass implements by storing it in mLogic and scheduling a rebind that
 * draws the cover image from it. getLogic reads back the same field. Inflate and bind factories
 * all resolve R.layout.item_action, forwarding DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.ActionDataItem;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;

public abstract class ItemActionBinding extends ViewDataBinding {
  @NonNull
  public final AutoScaleImageView ivActionCover;

  @NonNull
  public final ImageView ivActionTag;

  @NonNull
  public final TextView tvActionLocation;

  @NonNull
  public final TextView tvActionSignUp;

  @NonNull
  public final TextView tvActionStatus;

  @NonNull
  public final TextView tvActionTime;

  @NonNull
  public final TextView tvActionTitle;

  /**
   * Written by setLogic in the subclass and read during executeBindings. While it is null, the
   * cover receives a null url and a null placeholder.
   */
  @Bindable
  protected ActionDataItem.Logic mLogic;

  protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleImageView ivActionCover, ImageView ivActionTag, TextView tvActionLocation,
      TextView tvActionSignUp, TextView tvActionStatus, TextView tvActionTime,
      TextView tvActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionCover = ivActionCover;
    this.ivActionTag = ivActionTag;
    this.tvActionLocation = tvActionLocation;
    this.tvActionSignUp = tvActionSignUp;
    this.tvActionStatus = tvActionStatus;
    this.tvActionTime = tvActionTime;
    this.tvActionTitle = tvActionTitle;
  }

  /**
   * Also reached through setVariable with BR.logic, so code that holds only the variable id can
   * set it.
   */
  public abstract void setLogic(@Nullable ActionDataItem.Logic logic);

  @Nullable
  public ActionDataItem.Logic getLogic() {
    // Returns the last value passed to setLogic and triggers no rebind.
    return mLogic;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionBinding>inflateInternal(inflater, R.layout.item_action, null, false, component);
  }

  public static ItemActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActionBinding)bind(component, view, R.layout.item_action);
  }
}
