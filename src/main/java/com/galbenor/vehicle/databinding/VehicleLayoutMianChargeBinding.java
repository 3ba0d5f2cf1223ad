/*
 * Binds the charging section: a LinearLayout root with three image views, a ConstraintLayout and
 * two text views. bind runs the lookups in order and throws a NullPointerException naming the
 * first absent id. The root is cast to LinearLayout partway through and again at construction, and
 * the object keeps it both as rootView and as llCharge.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChargeIc1;

  @NonNull
  public final ImageView imgChargeIc2;

  @NonNull
  public final ImageView imgChargePic;

  /**
   * The same view as rootView, assigned from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final ConstraintLayout rlBtnVirtual;

  @NonNull
  public final TextView txtChargeRead;

  @NonNull
  public final TextView txtChargeRules;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has returned
   * non-null.
   */
  private VehicleLayoutMianChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgChargeIc1, @NonNull ImageView imgChargeIc2,
      @NonNull ImageView imgChargePic, @NonNull LinearLayout llCharge,
      @NonNull ConstraintLayout rlBtnVirtual, @NonNull TextView txtChargeRead,
      @NonNull TextView txtChargeRules) {
    this.rootView = rootView;
    this.imgChargeIc1 = imgChargeIc1;
    this.imgChargeIc2 = imgChargeIc2;
    this.imgChargePic = imgChargePic;
    this.llCharge = llCharge;
    this.rlBtnVirtual = rlBtnVirtual;
    this.txtChargeRead = txtChargeRead;
    this.txtChargeRules = txtChargeRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_layout_mian_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianChargeBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent id.
    int id;
    missingId: {
      id = R.id.img_charge_ic_1;
      ImageView imgChargeIc1 = rootView.findViewById(id);
      if (imgChargeIc1 == null) {
        break missingId;
      }

      id = R.id.img_charge_ic_2;
      ImageView imgChargeIc2 = rootView.findViewById(id);
      if (imgChargeIc2 == null) {
        break missingId;
      }

      id = R.id.img_charge_pic;
      ImageView imgChargePic = rootView.findViewById(id);
      if (imgChargePic == null) {
        break missingId;
      }

      // This cast sits between lookups. An absent img_charge id is reported before a wrong root
      // type, while a wrong root type throws ClassCastException before rl_btn_virtual is searched
      // for.
      LinearLayout llCharge = (LinearLayout) rootView;

      id = R.id.rl_btn_virtual;
      ConstraintLayout rlBtnVirtual = rootView.findViewById(id);
      if (rlBtnVirtual == null) {
        break missingId;
      }

      id = R.id.txt_charge_read;
      TextView txtChargeRead = rootView.findViewById(id);
      if (txtChargeRead == null) {
        break missingId;
      }

      id = R.id.txt_charge_rules;
      TextView txtChargeRules = rootView.findViewById(id);
      if (txtChargeRules == null) {
        break missingId;
      }

      return new VehicleLayoutMianChargeBinding((LinearLayout) rootView, imgChargeIc1, imgChargeIc2,
          imgChargePic, llCharge, rlBtnVirtual, txtChargeRead, txtChargeRules);
    }
    // For example, with txt_charge_read absent, id is R.id.txt_charge_read here and
    // txt_charge_rules is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
