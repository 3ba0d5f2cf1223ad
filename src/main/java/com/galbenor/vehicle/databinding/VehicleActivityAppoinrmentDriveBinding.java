/*
 * Binds the vehicle_activity_appoinrment_drive layout, a RelativeLayout root with 28 child views
 * of mixed types, to typed public fields. Either inflate overload ends in bind, which looks up
 * every child in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Each lookup also casts to the field's declared type, so the layout must keep every id on a
 * view of that type. Once constructed, the object only hands out these references and has no
 * further state or behaviour.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleActivityAppoinrmentDriveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAppoCar;

  @NonNull
  public final ImageView imgBtnBack;

  @NonNull
  public final ImageView imgBtnDetailCar;

  @NonNull
  public final ImageView imgBtnDetailName;

  @NonNull
  public final ImageView imgBtnDetailPhone;

  /**
   * Despite its img prefix this field is a RelativeLayout, and bind casts the view found under
   * img_car_show to that type.
   */
  @NonNull
  public final RelativeLayout imgCarShow;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as a plain View, so any widget with the id line_phone_num satisfies the lookup and the
   * field exposes only View methods.
   */
  @NonNull
  public final View linePhoneNum;

  @NonNull
  public final LinearLayout llDealerTitle;

  @NonNull
  public final RelativeLayout rlBtnCartype;

  @NonNull
  public final RelativeLayout rlBtnDealerList;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * A Button, not a TextView, so the view with id tv_btn_oppo must be a Button or one of its
   * subclasses.
   */
  @NonNull
  public final Button tvBtnOppo;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvDealerName;

  /**
   * Declared as EditText, so the layout's tv_name view must be editable; a plain TextView there
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * Also an EditText; bind fails on tv_phone_num if that view is changed to a plain TextView.
   */
  @NonNull
  public final EditText tvPhoneNum;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvRequred;

  @NonNull
  public final TextView tvRequredCar;

  @NonNull
  public final TextView tvRequredName;

  /**
   * The id tv_title is also used by other layouts; because bind searches only rootView's subtree,
   * it finds this layout's view only.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * This field and vvLine3 are plain View references, so their lookups succeed for any widget type
   * carrying those ids.
   */
  @NonNull
  public final View vvLine2;

  @NonNull
  public final View vvLine3;

  /**
   * Parameters are assigned one to one to the fields; many share the same type, so the order at
   * the call in bind must match this list exactly.
   */
  private VehicleActivityAppoinrmentDriveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAppoCar, @NonNull ImageView imgBtnBack,
      @NonNull ImageView imgBtnDetailCar, @NonNull ImageView imgBtnDetailName,
      @NonNull ImageView imgBtnDetailPhone, @NonNull RelativeLayout imgCarShow,
      @NonNull ImageView imgShare, @NonNull ImageView ivRight, @NonNull View linePhoneNum,
      @NonNull LinearLayout llDealerTitle, @NonNull RelativeLayout rlBtnCartype,
      @NonNull RelativeLayout rlBtnDealerList, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull Button tvBtnOppo, @NonNull TextView tvCarName,
      @NonNull TextView tvCarTitle, @NonNull TextView tvDealerName, @NonNull EditText tvName,
      @NonNull TextView tvNameTitle, @NonNull EditText tvPhoneNum, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvRequred, @NonNull TextView tvRequredCar, @NonNull TextView tvRequredName,
      @NonNull TextView tvTitle, @NonNull View vvLine2, @NonNull View vvLine3) {
    this.rootView = rootView;
    this.imgAppoCar = imgAppoCar;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnDetailCar = imgBtnDetailCar;
    this.imgBtnDetailName = imgBtnDetailName;
    this.imgBtnDetailPhone = imgBtnDetailPhone;
    this.imgCarShow = imgCarShow;
    this.imgShare = imgShare;
    this.ivRight = ivRight;
    this.linePhoneNum = linePhoneNum;
    this.llDealerTitle = llDealerTitle;
    this.rlBtnCartype = rlBtnCartype;
    this.rlBtnDealerList = rlBtnDealerList;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.tvBtnOppo = tvBtnOppo;
    this.tvCarName = tvCarName;
    this.tvCarTitle = tvCarTitle;
    this.tvDealerName = tvDealerName;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvRequred = tvRequred;
    this.tvRequredCar = tvRequredCar;
    this.tvRequredName = tvRequredName;
    this.tvTitle = tvTitle;
    this.vvLine2 = vvLine2;
    this.vvLine3 = vvLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityAppoinrmentDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the RelativeLayout root gets no parent-derived layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityAppoinrmentDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the code calls addView
    // itself, which fails if parent is null.
    View root = inflater.inflate(R.layout.vehicle_activity_appoinrment_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityAppoinrmentDriveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The lookups run in the fields' declaration order from img_appo_car to vv_line_3, so with
    // several views missing, the one reported is the earliest in that order.
    missingId: {
      id = R.id.img_appo_car;
      // findViewById is generic, so the assignment inserts a cast to ImageView; a wrong view type
      // here throws ClassCastException instead of reaching the null check and the named-id
      // message.
      ImageView imgAppoCar = rootView.findViewById(id);
      if (imgAppoCar == null) {
        break missingId;
      }

      id = R.id.img_btn_back;
      ImageView imgBtnBack = rootView.findViewById(id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.img_btn_detail_car;
      ImageView imgBtnDetailCar = rootView.findViewById(id);
      if (imgBtnDetailCar == null) {
        break missingId;
      }

      id = R.id.img_btn_detail_name;
      ImageView imgBtnDetailName = rootView.findViewById(id);
      if (imgBtnDetailName == null) {
        break missingId;
      }

      id = R.id.img_btn_detail_phone;
      ImageView imgBtnDetailPhone = rootView.findViewById(id);
      if (imgBtnDetailPhone == null) {
        break missingId;
      }

      id = R.id.img_car_show;
      // Cast to RelativeLayout; an ImageView placed under img_car_show would fail here despite the
      // id's prefix.
      RelativeLayout imgCarShow = rootView.findViewById(id);
      if (imgCarShow == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_phone_num;
      View linePhoneNum = rootView.findViewById(id);
      if (linePhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_dealer_title;
      LinearLayout llDealerTitle = rootView.findViewById(id);
      if (llDealerTitle == null) {
        break missingId;
      }

      id = R.id.rl_btn_cartype;
      RelativeLayout rlBtnCartype = rootView.findViewById(id);
      if (rlBtnCartype == null) {
        break missingId;
      }

      id = R.id.rl_btn_dealer_list;
      RelativeLayout rlBtnDealerList = rootView.findViewById(id);
      if (rlBtnDealerList == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_btn_oppo;
      Button tvBtnOppo = rootView.findViewById(id);
      if (tvBtnOppo == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      TextView tvCarTitle = rootView.findViewById(id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Cast to EditText; this check and the one for tv_phone_num are the only lookups that need
      // editable views.
      EditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      EditText tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_requred;
      TextView tvRequred = rootView.findViewById(id);
      if (tvRequred == null) {
        break missingId;
      }

      id = R.id.tv_requred_car;
      TextView tvRequredCar = rootView.findViewById(id);
      if (tvRequredCar == null) {
        break missingId;
      }

      id = R.id.tv_requred_name;
      TextView tvRequredName = rootView.findViewById(id);
      if (tvRequredName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_line_2;
      View vvLine2 = rootView.findViewById(id);
      if (vvLine2 == null) {
        break missingId;
      }

      id = R.id.vv_line_3;
      View vvLine3 = rootView.findViewById(id);
      if (vvLine3 == null) {
        break missingId;
      }

      // Twenty-eight children follow the root in constructor order; since many share a type, such
      // as the TextViews, a swapped pair would compile and bind fields to the wrong views without
      // any error.
      return new VehicleActivityAppoinrmentDriveBinding((RelativeLayout) rootView, imgAppoCar,
          imgBtnBack, imgBtnDetailCar, imgBtnDetailName, imgBtnDetailPhone, imgCarShow, imgShare,
          ivRight, linePhoneNum, llDealerTitle, rlBtnCartype, rlBtnDealerList, rlName, rlPhone,
          tvBtnOppo, tvCarName, tvCarTitle, tvDealerName, tvName, tvNameTitle, tvPhoneNum,
          tvPhoneTitle, tvRequred, tvRequredCar, tvRequredName, tvTitle, vvLine2, vvLine3);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
