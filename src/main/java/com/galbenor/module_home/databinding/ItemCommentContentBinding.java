/*
 * Declares the views of the comment row layout and its two bound variables: a view-model that
 * supplies the text and a click proxy that receives taps. The static inflate and bind methods
 * resolve R.layout.item_comment_content through ViewDataBinding and return the concrete subclass.
 * The overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass implements setVm and setClick, which fill mVm and mClick for the getters to return.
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
import com.galbenor.module_home.page.item.CommentDataItem;
import com.galbenor.module_home.page.item.state.CommentDataItemViewModel;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class ItemCommentContentBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivHallFame;

  @NonNull
  public final TextView likeView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final TagTextView tvAuthorName;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TagTextView tvCommentContent;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentStatus;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TagTextView tvReplyOne;

  @NonNull
  public final TagTextView tvReplyThree;

  @NonNull
  public final TagTextView tvReplyTwo;

  /**
   * Source of the author name, comment text, time and like-count strings. It is written only
   * through the subclass's setVm, which also schedules a rebind.
   */
  @Bindable
  protected CommentDataItemViewModel mVm;

  /**
   * Receives the taps. It may be null; the subclass then checks for null at tap time and does
   * nothing.
   */
  @Bindable
  protected CommentDataItem.ClickProxy mClick;

  /**
   * Although declared last, ivVip is the constructor's third view parameter, right after
   * ivHallFame. A subclass must pass views in parameter order, not declaration order.
   */
  @NonNull
  public final ImageView ivVip;

  /**
   * The subclass has already found and cast the views. _localFieldCount tells the base class how
   * many observable fields may be watched; the comment row passes 4.
   */
  protected ItemCommentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivAvatar, ImageView ivHallFame, ImageView ivVip, TextView likeView,
      View lineView, LinearLayout llReply, RelativeLayout rlTop, RelativeLayout rlTopOne,
      TagTextView tvAuthorName, TextView tvCarType, TagTextView tvCommentContent,
      TextView tvCommentMore, TextView tvCommentStatus, TextView tvCommentTime,
      TagTextView tvReplyOne, TagTextView tvReplyThree, TagTextView tvReplyTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHallFame = ivHallFame;
    this.ivVip = ivVip;
    this.likeView = likeView;
    this.lineView = lineView;
    this.llReply = llReply;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.tvAuthorName = tvAuthorName;
    this.tvCarType = tvCarType;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentStatus = tvCommentStatus;
    this.tvCommentTime = tvCommentTime;
    this.tvReplyOne = tvReplyOne;
    this.tvReplyThree = tvReplyThree;
    this.tvReplyTwo = tvReplyTwo;
  }

  /**
   * Abstract so that the concrete binding can store the value, set the view-model dirty bit and
   * request a rebind in one call.
   */
  public abstract void setVm(@Nullable CommentDataItemViewModel vm);

  /**
   * Returns the last value given to setVm, or null before any call.
   */
  @Nullable
  public CommentDataItemViewModel getVm() {
    return mVm;
  }

  /**
   * The concrete setter stores the proxy only; the views read it when tapped.
   */
  public abstract void setClick(@Nullable CommentDataItem.ClickProxy click);

  @Nullable
  public CommentDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. The component arrives as
    // Object and is passed on unchanged.
    return ViewDataBinding.<ItemCommentContentBinding>inflateInternal(inflater, R.layout.item_comment_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemCommentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree detached; the caller adds binding.getRoot() where
    // it is needed.
    return ViewDataBinding.<ItemCommentContentBinding>inflateInternal(inflater, R.layout.item_comment_content, null, false, component);
  }

  public static ItemCommentContentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one. The view must be the
    // root of item_comment_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCommentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since bind chooses the binding
    // class by layout id.
    return (ItemCommentContentBinding)bind(component, view, R.layout.item_comment_content);
  }
}
