/*
 * Binding for the item_me_attention layout. It holds a ShapedImageView head image and a state text
 * view, and it carries two bindable values from CustomerFanItem: a ClickProxy and a ViewModel.
 * Concrete subclasses implement setClick and setVm, which store into mClick and mVm, and the
 * getters return those stored fields. Static factories inflate the layout or attach to an existing
 * view, using the default component unless one is given.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.galbenor.module_me.adapter.CustomerFanItem;
import com.zalvodex.lib_common.widget.image.ShapedImageView;

public abstract class ItemMeAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView imgUserHead;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected CustomerFanItem.ClickProxy mClick;

  @Bindable
  protected CustomerFanItem.ViewModel mVm;

  protected ItemMeAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView imgUserHead, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserHead = imgUserHead;
    this.tvState = tvState;
  }

  /**
   * Abstract so that the concrete subclass can store the value and mark its bindings dirty.
   */
  public abstract void setClick(@Nullable CustomerFanItem.ClickProxy click);

  @Nullable
  public CustomerFanItem.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable CustomerFanItem.ViewModel vm);

  @Nullable
  public CustomerFanItem.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and root may be null.
    return ViewDataBinding.<ItemMeAttentionBinding>inflateInternal(inflater, R.layout.item_me_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeAttentionBinding>inflateInternal(inflater, R.layout.item_me_attention, null, false, component);
  }

  /**
   * Attaches to an existing view. The cast in the overload assumes it was inflated from
   * item_me_attention.
   */
  public static ItemMeAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeAttentionBinding)bind(component, view, R.layout.item_me_attention);
  }
}
