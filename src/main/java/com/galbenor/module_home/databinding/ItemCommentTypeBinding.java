/*
 * Gives typed access to the views of the item_comment_type layout: two plain View dividers and a
 * count TextView are held as final fields, and static factories build the binding either by
 * inflating the layout or by attaching to a view already inflated from it. Each overload without a
 * component forwards to its component overload with DataBindingUtil's default component, so every
 * path ends in the same library call keyed by R.layout.item_comment_type.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;

public abstract class ItemCommentTypeBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineViewTop;

  @NonNull
  public final TextView tvNum;

  /**
   * Receives views already located in the inflated tree, so the final fields are set once here and
   * stay fixed for the life of the binding.
   */
  protected ItemCommentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, View lineViewTop, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.lineViewTop = lineViewTop;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentTypeBinding>inflateInternal(inflater, R.layout.item_comment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view comes back detached, and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ItemCommentTypeBinding>inflateInternal(inflater, R.layout.item_comment_type, null, false, component);
  }

  public static ItemCommentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_comment_type layout.
    return (ItemCommentTypeBinding)bind(component, view, R.layout.item_comment_type);
  }
}
