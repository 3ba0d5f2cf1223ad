/*
 * Gives typed access to twelve views of the item_ask_detail_content layout. It declares no data
 * variables or setters, so it only supplies view references, and callers fill the views
 * themselves. Instances come from the inflate overloads, which all end in inflateInternal with
 * R.layout.item_ask_detail_content, or from bind on a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.ninegrid.NineGridView;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class ItemAskDetailContentBinding extends ViewDataBinding {

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final ImageView ivHallFame;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final NineGridView nineGrid;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopOne;

  @NonNull
  public final TagTextView tvAcceptContent;

  @NonNull
  public final TagTextView tvAuthorName;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The twelve views arrive already resolved from the inflated layout and are kept as final
   * fields, so each reference stays fixed for the life of the binding. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ItemAskDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivAvatar, ImageView ivHallFame, LinearLayout llAccept, LinearLayout llUser,
      NineGridView nineGrid, RelativeLayout rlTop, RelativeLayout rlTopOne,
      TagTextView tvAcceptContent, TagTextView tvAuthorName, TextView tvCarType,
      TagTextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHallFame = ivHallFame;
    this.llAccept = llAccept;
    this.llUser = llUser;
    this.nineGrid = nineGrid;
    this.rlTop = rlTop;
    this.rlTopOne = rlTopOne;
    this.tvAcceptContent = tvAcceptContent;
    this.tvAuthorName = tvAuthorName;
    this.tvCarType = tvCarType;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   * With true, the inflated view is added to root.
   */
  @NonNull
  public static ItemAskDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one and passes it to
   * inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static ItemAskDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAskDetailContentBinding>inflateInternal(inflater, R.layout.item_ask_detail_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ItemAskDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAskDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAskDetailContentBinding>inflateInternal(inflater, R.layout.item_ask_detail_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_ask_detail_content instead of inflating a new
   * one.
   */
  public static ItemAskDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type using the same layout id as the inflate
    // overloads.
    return (ItemAskDetailContentBinding)bind(component, view, R.layout.item_ask_detail_content);
  }
}
