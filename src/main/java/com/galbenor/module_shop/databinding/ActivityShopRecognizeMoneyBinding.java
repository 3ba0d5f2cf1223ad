/*
 * Exposes the views of the activity_shop_recognize_money layout as final, typed fields, including
 * a pair of SuperTextView fields and several text views for copying. Screen code gets an instance
 * by inflating the layout through a static inflate method or by wrapping an already-inflated tree
 * with bind. Both paths go through ViewDataBinding with this layout id, using the default binding
 * component unless the deprecated overloads receive one. Only view references are held; nothing
 * here tracks data.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.galbenor.module_shop.R;
import com.zalvodex.lib_common.widget.image.ShapedImageView;
import com.zalvodex.lib_common.widget.titlebar.TopBar;

/**
 * Abstract; a concrete subclass is what inflate and bind actually return, so code should keep to
 * this type.
 */
public abstract class ActivityShopRecognizeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivCover;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineAccountName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlOrderInfo;

  @NonNull
  public final RelativeLayout rlShopFreight;

  @NonNull
  public final RelativeLayout rlShopIntegral;

  @NonNull
  public final RelativeLayout rlShopPrice;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCopyBankName;

  @NonNull
  public final TextView tvCopyCount;

  @NonNull
  public final TextView tvCopyNameAccount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMany;

  /**
   * Typed as SuperTextView rather than TextView, so callers can use that widget's own methods on
   * it without a cast.
   */
  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvPersonNum;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewLine2;

  /**
   * Views arrive in field order. Three adjacent copy text views and many other same-typed TextView
   * parameters mean a reordering would still compile but wire fields to the wrong views.
   */
  protected ActivityShopRecognizeMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView ivCover, View line1, View line2, View lineAccountName,
      LinearLayout llRoot, RelativeLayout rlAccount, RelativeLayout rlOrderInfo,
      RelativeLayout rlShopFreight, RelativeLayout rlShopIntegral, RelativeLayout rlShopPrice,
      TopBar topBar, TextView tvAccountName, TextView tvBankAccount, TextView tvBankName,
      TextView tvCopyBankName, TextView tvCopyCount, TextView tvCopyNameAccount, TextView tvCount,
      TextView tvMany, SuperTextView tvName, SuperTextView tvPersonNum, TextView tvSelect,
      TextView tvSubmit, TextView tvTitle, TextView tvTotalPrice, View viewLine2) {
    // _localFieldCount sizes the base class's table of observed local fields and must be passed
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.line1 = line1;
    this.line2 = line2;
    this.lineAccountName = lineAccountName;
    this.llRoot = llRoot;
    this.rlAccount = rlAccount;
    this.rlOrderInfo = rlOrderInfo;
    this.rlShopFreight = rlShopFreight;
    this.rlShopIntegral = rlShopIntegral;
    this.rlShopPrice = rlShopPrice;
    this.topBar = topBar;
    this.tvAccountName = tvAccountName;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvCopyBankName = tvCopyBankName;
    this.tvCopyCount = tvCopyCount;
    this.tvCopyNameAccount = tvCopyNameAccount;
    this.tvCount = tvCount;
    this.tvMany = tvMany;
    this.tvName = tvName;
    this.tvPersonNum = tvPersonNum;
    this.tvSelect = tvSelect;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine2 = viewLine2;
  }

  /**
   * A true attachToRoot adds the new tree to root as well as returning it. With false, root only
   * lends layout parameters.
   */
  @NonNull
  public static ActivityShopRecognizeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopRecognizeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopRecognizeMoneyBinding>inflateInternal(inflater, R.layout.activity_shop_recognize_money, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root carries no XML layout params until a caller places it
   * in a container.
   */
  @NonNull
  public static ActivityShopRecognizeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShopRecognizeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopRecognizeMoneyBinding>inflateInternal(inflater, R.layout.activity_shop_recognize_money, null, false, component);
  }

  /**
   * The view must come from activity_shop_recognize_money, because the base lookup is keyed by
   * that layout id.
   */
  public static ActivityShopRecognizeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopRecognizeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast trusts the base call to return this layout's binding type.
    return (ActivityShopRecognizeMoneyBinding)bind(component, view, R.layout.activity_shop_recognize_money);
  }
}
