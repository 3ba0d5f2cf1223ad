/*
 * Gives typed access to the views of the item_answer_content layout and holds its two data
 * variables, an AnswerItemViewModel and an AnswerDataItem.ClickProxy. Callers get an instance from
 * an inflate overload, or from bind on a view that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_answer_content, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setVm and setClick by storing into mVm and mClick, and the getters here return those
 * fields.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.AnswerDataItem;
import com.galbenor.module_home.page.item.state.AnswerItemViewModel;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class ItemAnswerContentBinding extends ViewDataBinding {

  /**
   * Last view model passed to setVm; it is null until one is set, and getVm returns it unchanged.
   */
  @Bindable
  protected AnswerItemViewModel mVm;

  /**
   * Last click handler passed to setClick; ItemAnswerContentBindingImpl ignores clicks while it is
   * null.
   */
  @Bindable
  protected AnswerDataItem.ClickProxy mClick;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivHallFame;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TagTextView tvAuthorName;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentStatus;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already resolved from the inflated layout and are kept as final fields, so they never
   * change for the life of the binding.
   */
  protected ItemAnswerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivAvatar, ImageView ivHallFame, ImageView ivVip, TextView likeView,
      View lineView, RelativeLayout rlTop, RelativeLayout rlTopOne, TextView tvAccept,
      TagTextView tvAuthorName, TextView tvCarType, TextView tvCommentContent,
      TextView tvCommentStatus, TextView tvCommentTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHallFame = ivHallFame;
    this.ivVip = ivVip;
    this.likeView = likeView;
    this.lineView = lineView;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.tvAccept = tvAccept;
    this.tvAuthorName = tvAuthorName;
    this.tvCarType = tvCarType;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentStatus = tvCommentStatus;
    this.tvCommentTime = tvCommentTime;
  }

  /**
   * ItemAnswerContentBindingImpl stores vm into mVm, marks it dirty and requests a rebind, so the
   * four texts are read again from the new model.
   */
  public abstract void setVm(@Nullable AnswerItemViewModel vm);

  @Nullable
  public AnswerItemViewModel getVm() {
    return mVm;
  }

  /**
   * Setting this does not by itself change any view, because the click listeners read the current
   * handler only when a click happens.
   */
  public abstract void setClick(@Nullable AnswerDataItem.ClickProxy click);

  @Nullable
  public AnswerDataItem.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemAnswerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerContentBinding>inflateInternal(inflater, R.layout.item_answer_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemAnswerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnswerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnswerContentBinding>inflateInternal(inflater, R.layout.item_answer_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_answer_content instead of inflating a new
   * one.
   */
  public static ItemAnswerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnswerContentBinding)bind(component, view, R.layout.item_answer_content);
  }
}
