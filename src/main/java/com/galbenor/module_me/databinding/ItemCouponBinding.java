/*
 * Holds direct references to the views of the item_coupon layout and gives static factories that
 * either inflate that layout or attach to a view tree already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_coupon, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). ItemCouponBindingImpl
 * finds the views and hands them to the protected constructor, and from then on the fields never
 * change.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import me.grantland.widget.AutofitTextView;

public abstract class ItemCouponBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so one binding object stays
   * tied to one inflated tree for its whole life.
   */
  @NonNull
  public final View couponDottedLine2;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView imgBtClip;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final View leftHalf;

  @NonNull
  public final RelativeLayout llCouponid;

  @NonNull
  public final RelativeLayout llDealar;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final View rightHalf;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final ImageView tipStatus;

  @NonNull
  public final TextView tvCouponid;

  @NonNull
  public final TextView tvCouponname;

  @NonNull
  public final AutofitTextView tvCoupontule;

  @NonNull
  public final TextView tvTimes;

  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View couponDottedLine2, View dottedLine, ImageButton expandCollapse,
      ExpandableTextView expandTextView, TextView expandableText, ImageView imgBtClip,
      ImageView ivRead, View leftHalf, RelativeLayout llCouponid, RelativeLayout llDealar,
      LinearLayout llPrice, View rightHalf, RelativeLayout rlCoupon, ImageView tipStatus,
      TextView tvCouponid, TextView tvCouponname, AutofitTextView tvCoupontule, TextView tvTimes) {
    // _localFieldCount tells the base class how many observable fields to track, and
    // ItemCouponBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDottedLine2 = couponDottedLine2;
    this.dottedLine = dottedLine;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.imgBtClip = imgBtClip;
    this.ivRead = ivRead;
    this.leftHalf = leftHalf;
    this.llCouponid = llCouponid;
    this.llDealar = llDealar;
    this.llPrice = llPrice;
    this.rightHalf = rightHalf;
    this.rlCoupon = rlCoupon;
    this.tipStatus = tipStatus;
    this.tvCouponid = tvCouponid;
    this.tvCouponname = tvCouponname;
    this.tvCoupontule = tvCoupontule;
    this.tvTimes = tvTimes;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Root may be null, in which case
   * the tree has no parent and no parent layout params.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The two parent-aware overloads
   * both end here.
   */
  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, because the component overload passes a null root and
   * false.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponBinding>inflateInternal(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * Attaches to an existing view instead of inflating. The cast in the component overload assumes
   * the view was inflated from item_coupon.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
