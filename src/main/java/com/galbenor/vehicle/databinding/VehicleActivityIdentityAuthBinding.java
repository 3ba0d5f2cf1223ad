/*
 * Binds the identity-auth form layout, rooted at a NestedScrollView, and exposes fifteen public
 * final view fields covering buttons, text inputs, radio controls, a LinearLayout area and labels.
 * The inflate methods build the view tree and hand its root to bind. bind resolves each child by
 * id, stopping at the first absent one, and passes the checked views to the private constructor.
 * The root itself is published twice, through getRoot and through the scrollView field.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.res.widget.ClearEditText;
import cn.zalvodex.res.widget.ResCountDownButton;

import com.galbenor.vehicle.R;

public final class VehicleActivityIdentityAuthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ResCountDownButton btnSendPin;

  @NonNull
  public final ClearEditText editIdNumber;

  @NonNull
  public final ClearEditText editName;

  @NonNull
  public final ClearEditText editPhone;

  @NonNull
  public final EditText editPinCode;

  @NonNull
  public final ClearEditText editPlateNumber;

  @NonNull
  public final RadioButton radioCarBuyer;

  @NonNull
  public final RadioButton radioCarUsed;

  @NonNull
  public final RadioGroup radioGroupAuthType;

  @NonNull
  public final LinearLayout rlVerifyArea;

  /**
   * scrollView holds the same object that getRoot returns, because bind fills it with the root
   * view instead of a child found by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtCarBuyerIdNumber;

  @NonNull
  public final TextView txtCarBuyerName;

  @NonNull
  public final TextView txtCarBuyerPhone;

  /**
   * Private, so in this class instances come only from bind, which has already null-checked every
   * child view it passes in.
   */
  private VehicleActivityIdentityAuthBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull ResCountDownButton btnSendPin,
      @NonNull ClearEditText editIdNumber, @NonNull ClearEditText editName,
      @NonNull ClearEditText editPhone, @NonNull EditText editPinCode,
      @NonNull ClearEditText editPlateNumber, @NonNull RadioButton radioCarBuyer,
      @NonNull RadioButton radioCarUsed, @NonNull RadioGroup radioGroupAuthType,
      @NonNull LinearLayout rlVerifyArea, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtCarBuyerIdNumber, @NonNull TextView txtCarBuyerName,
      @NonNull TextView txtCarBuyerPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendPin = btnSendPin;
    this.editIdNumber = editIdNumber;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPinCode = editPinCode;
    this.editPlateNumber = editPlateNumber;
    this.radioCarBuyer = radioCarBuyer;
    this.radioCarUsed = radioCarUsed;
    this.radioGroupAuthType = radioGroupAuthType;
    this.rlVerifyArea = rlVerifyArea;
    this.scrollView = scrollView;
    this.txtCarBuyerIdNumber = txtCarBuyerIdNumber;
    this.txtCarBuyerName = txtCarBuyerName;
    this.txtCarBuyerPhone = txtCarBuyerPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the layout root rather than the parent, which bind
    // needs. A supplied parent still provides layout params before the manual attach below.
    View root = inflater.inflate(R.layout.vehicle_activity_identity_auth, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, because no null check comes before
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityIdentityAuthBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the first one hit is named.
      id = R.id.btn_next;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_pin;
      // Each cast assumes the view with that id has the stated type. A view of another type throws
      // ClassCastException here instead of the missing-view error.
      ResCountDownButton btnSendPin = (ResCountDownButton) rootView.findViewById(id);
      if (btnSendPin == null) {
        break missingId;
      }

      id = R.id.edit_id_number;
      ClearEditText editIdNumber = (ClearEditText) rootView.findViewById(id);
      if (editIdNumber == null) {
        break missingId;
      }

      id = R.id.edit_name;
      ClearEditText editName = (ClearEditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      ClearEditText editPhone = (ClearEditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pin_code;
      EditText editPinCode = (EditText) rootView.findViewById(id);
      if (editPinCode == null) {
        break missingId;
      }

      id = R.id.edit_plate_number;
      ClearEditText editPlateNumber = (ClearEditText) rootView.findViewById(id);
      if (editPlateNumber == null) {
        break missingId;
      }

      id = R.id.radio_car_buyer;
      RadioButton radioCarBuyer = (RadioButton) rootView.findViewById(id);
      if (radioCarBuyer == null) {
        break missingId;
      }

      id = R.id.radio_car_used;
      RadioButton radioCarUsed = (RadioButton) rootView.findViewById(id);
      if (radioCarUsed == null) {
        break missingId;
      }

      id = R.id.radio_group_auth_type;
      RadioGroup radioGroupAuthType = (RadioGroup) rootView.findViewById(id);
      if (radioGroupAuthType == null) {
        break missingId;
      }

      id = R.id.rl_verify_area;
      LinearLayout rlVerifyArea = (LinearLayout) rootView.findViewById(id);
      if (rlVerifyArea == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is used directly. id still holds
      // rl_verify_area's value at this point, but that does not matter, because every later break
      // is preceded by a fresh assignment to id.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.txt_car_buyer_id_number;
      TextView txtCarBuyerIdNumber = (TextView) rootView.findViewById(id);
      if (txtCarBuyerIdNumber == null) {
        break missingId;
      }

      id = R.id.txt_car_buyer_name;
      TextView txtCarBuyerName = (TextView) rootView.findViewById(id);
      if (txtCarBuyerName == null) {
        break missingId;
      }

      id = R.id.txt_car_buyer_phone;
      TextView txtCarBuyerPhone = (TextView) rootView.findViewById(id);
      if (txtCarBuyerPhone == null) {
        break missingId;
      }

      // rootView is cast a second time and passes the same object that was stored in scrollView,
      // so the constructor receives one NestedScrollView in two arguments.
      return new VehicleActivityIdentityAuthBinding((NestedScrollView) rootView, btnNext,
          btnSendPin, editIdNumber, editName, editPhone, editPinCode, editPlateNumber,
          radioCarBuyer, radioCarUsed, radioGroupAuthType, rlVerifyArea, scrollView,
          txtCarBuyerIdNumber, txtCarBuyerName, txtCarBuyerPhone);
    }
    // getResourceName gives the full package, type and entry form of the id. For example, an
    // absent edit_phone view produces a message ending in its id entry name, so the failing view
    // can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
