/*
 * Holds references to the ten child views of the vehicle_item_my_vehicle layout under its CardView
 * root: four image views, a RelativeLayout, five TextViews and a plain View. Both inflate
 * overloads build the hierarchy and route it through bind, which resolves each child by id in a
 * fixed order and constructs the binding only when all are found. Fields are final and set once by
 * the private constructor, so the binding never changes after creation. A single missing id aborts
 * binding with a NullPointerException naming it, so layout and fields have to stay in step.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleItemMyVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDefaultVehicel;

  @NonNull
  public final ImageView imgVehicleModule;

  @NonNull
  public final RelativeLayout layoutDefaultVehicel;

  @NonNull
  public final TextView txtBtnUnbind;

  @NonNull
  public final TextView txtVehicleName;

  @NonNull
  public final TextView txtVehiclePlateNumber;

  @NonNull
  public final TextView txtVinLabel;

  @NonNull
  public final TextView txtVinValue;

  @NonNull
  public final ImageView vehicleImageview;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has found all ten children under this root.
   */
  private VehicleItemMyVehicleBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDefaultVehicel, @NonNull ImageView imgVehicleModule,
      @NonNull RelativeLayout layoutDefaultVehicel, @NonNull TextView txtBtnUnbind,
      @NonNull TextView txtVehicleName, @NonNull TextView txtVehiclePlateNumber,
      @NonNull TextView txtVinLabel, @NonNull TextView txtVinValue,
      @NonNull ImageView vehicleImageview, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgDefaultVehicel = imgDefaultVehicel;
    this.imgVehicleModule = imgVehicleModule;
    this.layoutDefaultVehicel = layoutDefaultVehicel;
    this.txtBtnUnbind = txtBtnUnbind;
    this.txtVehicleName = txtVehicleName;
    this.txtVehiclePlateNumber = txtVehiclePlateNumber;
    this.txtVinLabel = txtVinLabel;
    this.txtVinValue = txtVinValue;
    this.vehicleImageview = vehicleImageview;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Every field's view sits beneath this CardView, so it alone is attached or displayed by
    // callers.
    return rootView;
  }

  @NonNull
  public static VehicleItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to resolve against,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters, and false defers attachment to addView
    // below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a mismatched layout fails before the
    // caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static VehicleItemMyVehicleBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so the break carries the first absent id. If the first
    // eight views exist but vehicle_imageview is absent, the message names vehicle_imageview even
    // when view_line is also missing.
    missingId: {
      id = R.id.img_default_vehicel;
      ImageView imgDefaultVehicel = rootView.findViewById(id);
      if (imgDefaultVehicel == null) {
        break missingId;
      }

      id = R.id.img_vehicle_module;
      ImageView imgVehicleModule = rootView.findViewById(id);
      if (imgVehicleModule == null) {
        break missingId;
      }

      id = R.id.layout_default_vehicel;
      RelativeLayout layoutDefaultVehicel = rootView.findViewById(id);
      if (layoutDefaultVehicel == null) {
        break missingId;
      }

      id = R.id.txt_btn_unbind;
      TextView txtBtnUnbind = rootView.findViewById(id);
      if (txtBtnUnbind == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_name;
      TextView txtVehicleName = rootView.findViewById(id);
      if (txtVehicleName == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_plate_number;
      TextView txtVehiclePlateNumber = rootView.findViewById(id);
      if (txtVehiclePlateNumber == null) {
        break missingId;
      }

      id = R.id.txt_vin_label;
      TextView txtVinLabel = rootView.findViewById(id);
      if (txtVinLabel == null) {
        break missingId;
      }

      id = R.id.txt_vin_value;
      TextView txtVinValue = rootView.findViewById(id);
      if (txtVinValue == null) {
        break missingId;
      }

      id = R.id.vehicle_imageview;
      ImageView vehicleImageview = rootView.findViewById(id);
      if (vehicleImageview == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all ten lookups returned views. The cast assumes the layout root is a
      // CardView and throws ClassCastException if it is not.
      return new VehicleItemMyVehicleBinding((CardView) rootView, imgDefaultVehicel,
          imgVehicleModule, layoutDefaultVehicel, txtBtnUnbind, txtVehicleName,
          txtVehiclePlateNumber, txtVinLabel, txtVinValue, vehicleImageview, viewLine);
    }
    // getResourceName turns the integer id into its readable resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
