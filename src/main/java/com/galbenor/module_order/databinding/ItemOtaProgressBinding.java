/*
 * Binds four views of the item_ota_progress layout, an image view and three text views, to final
 * non-null fields. Callers either inflate the layout through a static inflate overload or attach
 * to an existing view with bind. Each convenience overload supplies the default component to its
 * deprecated counterpart, and those call ViewDataBinding with R.layout.item_ota_progress.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;

public abstract class ItemOtaProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShowDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is protected because the class is abstract, so only a subclass can call it.
   */
  protected ItemOtaProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLevel, TextView tvDesc, TextView tvShowDetail, TextView tvTitle) {
    // Superclass setup runs before the four view references are copied into their final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.tvDesc = tvDesc;
    this.tvShowDetail = tvShowDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is used. It is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is null, the returned view has no parent and no
    // LayoutParams from one.
    return ViewDataBinding.<ItemOtaProgressBinding>inflateInternal(inflater, R.layout.item_ota_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtaProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtaProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the root element's layout_ attributes take effect only after
    // the caller adds the view to a parent.
    return ViewDataBinding.<ItemOtaProgressBinding>inflateInternal(inflater, R.layout.item_ota_progress, null, false, component);
  }

  public static ItemOtaProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtaProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the superclass. The view passed should be the root
    // of an item_ota_progress tree.
    return (ItemOtaProgressBinding)bind(component, view, R.layout.item_ota_progress);
  }
}
