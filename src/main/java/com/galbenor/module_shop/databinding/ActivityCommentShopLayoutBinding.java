/*
 * Gives typed access to the shop-review screen's views: an EditTextPlus, a platform RatingBar and
 * a MaterialRatingBar, a RecyclerView, an AddPicView, several TextViews and containers, and an
 * included shop-info block. The abstract class only stores the views handed to its constructor. A
 * concrete subclass maps the inflated tree onto those views and tracks changes in the included
 * block. Instances come from inflate, which inflates R.layout.activity_comment_shop_layout, or
 * from bind on an existing root. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.edittext.EditTextPlus;
import com.zalvodex.lib_common.widget.ninegrid.AddPicView;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class ActivityCommentShopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditTextPlus etContent;

  /**
   * Holds the included layout's own binding rather than a view, so that block's views are reached
   * through this object.
   */
  @NonNull
  public final IncludeShopInfoLayoutBinding includeShopInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOnce;

  @NonNull
  public final LinearLayout llOnceCommentInfo;

  @NonNull
  public final RatingBar onceRatingBar;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlFollowUp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View titleSpLine;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFirstOrFollowUp;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleFollow;

  @NonNull
  public final AddPicView viewAddPic;

  /**
   * Arguments follow the field order. The subclass shown passes 1 as _localFieldCount, reserving
   * that observed field for includeShopInfo.
   */
  protected ActivityCommentShopLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditTextPlus etContent, IncludeShopInfoLayoutBinding includeShopInfo,
      LinearLayout llBottom, LinearLayout llOnce, LinearLayout llOnceCommentInfo,
      RatingBar onceRatingBar, MaterialRatingBar ratingBar, RelativeLayout rlFollowUp,
      RecyclerView rv, View titleSpLine, TopBar topBar, TextView tvComment,
      TextView tvFirstOrFollowUp, TextView tvInputCount, TextView tvSubmit, TextView tvTitleFollow,
      AddPicView viewAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.includeShopInfo = includeShopInfo;
    // Registers the included binding as contained in this one so the base class treats it as a
    // child. It runs after the assignment so that the field is already set.
    setContainedBinding(this.includeShopInfo);
    this.llBottom = llBottom;
    this.llOnce = llOnce;
    this.llOnceCommentInfo = llOnceCommentInfo;
    this.onceRatingBar = onceRatingBar;
    this.ratingBar = ratingBar;
    this.rlFollowUp = rlFollowUp;
    this.rv = rv;
    this.titleSpLine = titleSpLine;
    this.topBar = topBar;
    this.tvComment = tvComment;
    this.tvFirstOrFollowUp = tvFirstOrFollowUp;
    this.tvInputCount = tvInputCount;
    this.tvSubmit = tvSubmit;
    this.tvTitleFollow = tvTitleFollow;
    this.viewAddPic = viewAddPic;
  }

  @NonNull
  public static ActivityCommentShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a parent end here. The component argument lets a caller supply
    // binding adapters other than the default ones.
    return ViewDataBinding.<ActivityCommentShopLayoutBinding>inflateInternal(inflater, R.layout.activity_comment_shop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller decides where the returned root is added.
    return ViewDataBinding.<ActivityCommentShopLayoutBinding>inflateInternal(inflater, R.layout.activity_comment_shop_layout, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; the included shop-info block is mapped along
   * with the rest.
   */
  public static ActivityCommentShopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentShopLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommentShopLayoutBinding)bind(component, view, R.layout.activity_comment_shop_layout);
  }
}
