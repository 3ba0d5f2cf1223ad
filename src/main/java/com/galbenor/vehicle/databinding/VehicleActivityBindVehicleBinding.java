/*
 * Binds the vehicle_activity_bind_vehicle layout to typed fields: a ConstraintLayout root with a
 * Button, a ClearEditText, an ImageView, a LinearLayout and two TextViews. Both inflate overloads
 * finish in bind, which looks up the six children in order and throws a NullPointerException
 * naming the first absent id. A returned object always has every field set and never changes it
 * afterwards.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.res.widget.ClearEditText;

import com.galbenor.vehicle.R;

public final class VehicleActivityBindVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBindNext;

  /**
   * Typed as ClearEditText, so the view under edit_vin must be that class or a subclass; a plain
   * EditText with this id would make bind throw ClassCastException.
   */
  @NonNull
  public final ClearEditText editVin;

  @NonNull
  public final ImageView imgBtnScanQrcode;

  @NonNull
  public final LinearLayout layoutInputVin;

  @NonNull
  public final TextView txtBindTitle;

  @NonNull
  public final TextView txtBindVinLabel;

  private VehicleActivityBindVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBindNext, @NonNull ClearEditText editVin,
      @NonNull ImageView imgBtnScanQrcode, @NonNull LinearLayout layoutInputVin,
      @NonNull TextView txtBindTitle, @NonNull TextView txtBindVinLabel) {
    this.rootView = rootView;
    this.btnBindNext = btnBindNext;
    this.editVin = editVin;
    this.imgBtnScanQrcode = imgBtnScanQrcode;
    this.layoutInputVin = layoutInputVin;
    this.txtBindTitle = txtBindTitle;
    this.txtBindVinLabel = txtBindVinLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityBindVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent-derived layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityBindVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added
    // below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_activity_bind_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityBindVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_bind_next;
      Button btnBindNext = rootView.findViewById(id);
      if (btnBindNext == null) {
        break missingId;
      }

      id = R.id.edit_vin;
      // The generic findViewById result is cast to ClearEditText on assignment, so a type mismatch
      // surfaces as ClassCastException rather than the missing-view message.
      ClearEditText editVin = rootView.findViewById(id);
      if (editVin == null) {
        break missingId;
      }

      id = R.id.img_btn_scan_qrcode;
      ImageView imgBtnScanQrcode = rootView.findViewById(id);
      if (imgBtnScanQrcode == null) {
        break missingId;
      }

      id = R.id.layout_input_vin;
      LinearLayout layoutInputVin = rootView.findViewById(id);
      if (layoutInputVin == null) {
        break missingId;
      }

      id = R.id.txt_bind_title;
      TextView txtBindTitle = rootView.findViewById(id);
      if (txtBindTitle == null) {
        break missingId;
      }

      id = R.id.txt_bind_vin_label;
      TextView txtBindVinLabel = rootView.findViewById(id);
      if (txtBindVinLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the two TextViews share a type, so swapping
      // txtBindTitle and txtBindVinLabel would compile and bind each field to the other's view.
      return new VehicleActivityBindVehicleBinding((ConstraintLayout) rootView, btnBindNext,
          editVin, imgBtnScanQrcode, layoutInputVin, txtBindTitle, txtBindVinLabel);
    }
    // Converts the id of the failed lookup to its package:id/name form so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
