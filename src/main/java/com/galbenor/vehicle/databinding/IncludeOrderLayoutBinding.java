/*
 * Binds the order summary layout to typed fields. inflate builds the LinearLayout tree from
 * R.layout.include_order_layout and passes it to bind. bind resolves the cover image, the button
 * row, the ll_remaining row and twelve TextViews by id, one at a time in a fixed order. The
 * llOrderCar container is not looked up, because it is the root itself. Callers fill the texts
 * through the public fields and reach the whole tree through getRoot. The first missing id stops
 * binding with a NullPointerException that names it.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class IncludeOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llOrderBtn;

  /**
   * This is the same object as rootView, so hiding it or changing its padding affects the whole
   * layout, not a nested block.
   */
  @NonNull
  public final LinearLayout llOrderCar;

  /**
   * This row is found by id, unlike llOrderCar, so it is a distinct view that can be shown or
   * hidden apart from the root.
   */
  @NonNull
  public final LinearLayout llRemaining;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCarConfig;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEnterOrder;

  @NonNull
  public final TextView tvEnterPay;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvRemainingHour;

  @NonNull
  public final TextView tvRemainingMinus;

  @NonNull
  public final TextView tvRemainingSec;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so every instance comes from bind. By that point each of the
   * sixteen view arguments has been checked or cast.
   */
  private IncludeOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llOrderBtn, @NonNull LinearLayout llOrderCar,
      @NonNull LinearLayout llRemaining, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCarConfig, @NonNull TextView tvCarPrice, @NonNull TextView tvDeposit,
      @NonNull TextView tvEnterOrder, @NonNull TextView tvEnterPay,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvRemainingHour,
      @NonNull TextView tvRemainingMinus, @NonNull TextView tvRemainingSec, @NonNull TextView tvTag,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llOrderBtn = llOrderBtn;
    this.llOrderCar = llOrderCar;
    this.llRemaining = llRemaining;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCarConfig = tvCarConfig;
    this.tvCarPrice = tvCarPrice;
    this.tvDeposit = tvDeposit;
    this.tvEnterOrder = tvEnterOrder;
    this.tvEnterPay = tvEnterPay;
    this.tvOrderDetail = tvOrderDetail;
    this.tvRemainingHour = tvRemainingHour;
    this.tvRemainingMinus = tvRemainingMinus;
    this.tvRemainingSec = tvRemainingSec;
    this.tvTag = tvTag;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root parent-based layout params. The addView
    // below attaches only when asked, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderLayoutBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, and a break leaves it there, so the thrown message names
    // the first missing id. For example, with iv_cover, ll_order_btn and ll_remaining present but
    // tv_cancel_order absent, the message names tv_cancel_order and the remaining eleven ids are
    // never checked.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_order_btn;
      LinearLayout llOrderBtn = rootView.findViewById(id);
      if (llOrderBtn == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root doubles as llOrderCar. A root
      // that is not a LinearLayout throws ClassCastException at this point, before the later
      // lookups run.
      LinearLayout llOrderCar = (LinearLayout) rootView;

      id = R.id.ll_remaining;
      LinearLayout llRemaining = rootView.findViewById(id);
      if (llRemaining == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_car_config;
      TextView tvCarConfig = rootView.findViewById(id);
      if (tvCarConfig == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = rootView.findViewById(id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_enter_order;
      TextView tvEnterOrder = rootView.findViewById(id);
      if (tvEnterOrder == null) {
        break missingId;
      }

      id = R.id.tv_enter_pay;
      TextView tvEnterPay = rootView.findViewById(id);
      if (tvEnterPay == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_remaining_hour;
      TextView tvRemainingHour = rootView.findViewById(id);
      if (tvRemainingHour == null) {
        break missingId;
      }

      id = R.id.tv_remaining_minus;
      TextView tvRemainingMinus = rootView.findViewById(id);
      if (tvRemainingMinus == null) {
        break missingId;
      }

      id = R.id.tv_remaining_sec;
      TextView tvRemainingSec = rootView.findViewById(id);
      if (tvRemainingSec == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView fills both the root and llOrderCar, so those two fields point at one
      // LinearLayout.
      return new IncludeOrderLayoutBinding((LinearLayout) rootView, ivCover, llOrderBtn, llOrderCar,
          llRemaining, tvCancelOrder, tvCarConfig, tvCarPrice, tvDeposit, tvEnterOrder, tvEnterPay,
          tvOrderDetail, tvRemainingHour, tvRemainingMinus, tvRemainingSec, tvTag, tvType);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
