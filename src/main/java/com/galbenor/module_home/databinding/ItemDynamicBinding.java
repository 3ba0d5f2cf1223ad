/*
 * Holds typed references to the views of the item_dynamic layout together with two bindable
 * variables, a DynamicDataItem.ClickProxy and a DynamicViewModel. The constructor stores
 * thirty-seven views in the same positional order as its parameters. setClick and setVm are
 * abstract, while their getters read the protected fields directly. The static factories mirror
 * each other: overloads without a component pass DataBindingUtil's default component to the
 * overloads that call the library with R.layout.item_dynamic.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalvodex.res.widget.AutoScaleLayout;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.DynamicDataItem;
import com.galbenor.module_home.page.item.state.DynamicViewModel;
import com.zalvodex.lib_common.widget.AttentionView;
import com.zalvodex.lib_common.widget.image.AutoScaleImageView;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final AttentionView attentionView;

  @NonNull
  public final AutoScaleLayout autoLayout;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  /**
   * ivFirst, ivTwo, ivThree, ivFour and ivOneImg share the AutoScaleImageView type. The other
   * image fields are plain ImageViews, apart from the ShapedImageView ivAvatar.
   */
  @NonNull
  public final AutoScaleImageView ivFirst;

  @NonNull
  public final AutoScaleImageView ivFour;

  @NonNull
  public final ImageView ivHallFame;

  @NonNull
  public final ImageView ivHallMark;

  @NonNull
  public final AutoScaleImageView ivOneImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final AutoScaleImageView ivThree;

  @NonNull
  public final AutoScaleImageView ivTwo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llLongText;

  @NonNull
  public final LinearLayout llThanFour;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final RelativeLayout rlType1;

  @NonNull
  public final RelativeLayout rlType2;

  /**
   * Despite the rl prefix it shares with the RelativeLayout fields, this view is a
   * ConstraintLayout, so code that casts it or builds its layout params must use ConstraintLayout
   * types.
   */
  @NonNull
  public final ConstraintLayout rlUsername;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library, which places its children in wrapping
   * rows.
   */
  @NonNull
  public final TagFlowLayout topicFlow;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorName2;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarType2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TagTextView tvLongTextInfo;

  @NonNull
  public final TagTextView tvLongTextTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TagTextView tvTagDynamic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @Bindable
  protected DynamicDataItem.ClickProxy mClick;

  /**
   * Last view model passed to setVm and null until then. Like mClick, it is a bindable variable
   * that can be set by id or through its setter.
   */
  @Bindable
  protected DynamicViewModel mVm;

  /**
   * Assigns each view argument to the field of the same name. Subclasses must pass views in
   * exactly this order, since many share a type and a swap would still compile.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AttentionView attentionView, AutoScaleLayout autoLayout, ShapedImageView ivAvatar,
      ImageView ivDelete, AutoScaleImageView ivFirst, AutoScaleImageView ivFour,
      ImageView ivHallFame, ImageView ivHallMark, AutoScaleImageView ivOneImg, ImageView ivShare,
      AutoScaleImageView ivThree, AutoScaleImageView ivTwo, ImageView ivVideo,
      LinearLayout llLongText, LinearLayout llThanFour, RelativeLayout rlBottom,
      RelativeLayout rlContent, RelativeLayout rlImage, RelativeLayout rlTop,
      RelativeLayout rlTopOne, RelativeLayout rlType1, RelativeLayout rlType2,
      ConstraintLayout rlUsername, TagFlowLayout topicFlow, TextView tvAuthorName,
      TextView tvAuthorName2, TextView tvCarType, TextView tvCarType2, TextView tvComment,
      TextView tvCount, TextView tvLike, TagTextView tvLongTextInfo, TagTextView tvLongTextTitle,
      TextView tvNum, TagTextView tvTagDynamic, TextView tvTime, TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionView = attentionView;
    this.autoLayout = autoLayout;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivFirst = ivFirst;
    this.ivFour = ivFour;
    this.ivHallFame = ivHallFame;
    this.ivHallMark = ivHallMark;
    this.ivOneImg = ivOneImg;
    this.ivShare = ivShare;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVideo = ivVideo;
    this.llLongText = llLongText;
    this.llThanFour = llThanFour;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlImage = rlImage;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.rlType1 = rlType1;
    this.rlType2 = rlType2;
    this.rlUsername = rlUsername;
    this.topicFlow = topicFlow;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorName2 = tvAuthorName2;
    this.tvCarType = tvCarType;
    this.tvCarType2 = tvCarType2;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvLike = tvLike;
    this.tvLongTextInfo = tvLongTextInfo;
    this.tvLongTextTitle = tvLongTextTitle;
    this.tvNum = tvNum;
    this.tvTagDynamic = tvTagDynamic;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  public abstract void setClick(@Nullable DynamicDataItem.ClickProxy Click);

  @Nullable
  public DynamicDataItem.ClickProxy getClick() {
    // Returns the stored field directly, or null if no proxy has been stored.
    return mClick;
  }

  public abstract void setVm(@Nullable DynamicViewModel Vm);

  @Nullable
  public DynamicViewModel getVm() {
    // Returns mVm as last stored, or null before any view model is set.
    return mVm;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root, if non-null,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_dynamic.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
