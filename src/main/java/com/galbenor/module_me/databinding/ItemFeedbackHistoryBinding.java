/*
 * Holds the views of the item_feedback_history layout: a NineGridView and five text views for
 * content, type, reply and two times. Static factories either inflate the layout through
 * inflateInternal or attach to an existing view through bind, using
 * R.layout.item_feedback_history. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.zalvodex.lib_common.widget.ninegrid.NineGridView;

public abstract class ItemFeedbackHistoryBinding extends ViewDataBinding {
  /**
   * NineGridView comes from lib_common's ninegrid widget package.
   */
  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvModifyTime;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvType;

  protected ItemFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NineGridView nineGrid, TextView tvContent, TextView tvCreateTime, TextView tvModifyTime,
      TextView tvReplay, TextView tvType) {
    // Each view reference is final and set here once, and _localFieldCount is handed to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.nineGrid = nineGrid;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvModifyTime = tvModifyTime;
    this.tvReplay = tvReplay;
    this.tvType = tvType;
  }

  /**
   * When attachToRoot is true the tree is added to root, and a null root yields an unattached
   * tree.
   */
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the caller must add the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ItemFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, null, false, component);
  }

  /**
   * Reuses an already inflated view. The cast in the overload expects it to come from
   * item_feedback_history.
   */
  public static ItemFeedbackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedbackHistoryBinding)bind(component, view, R.layout.item_feedback_history);
  }
}
