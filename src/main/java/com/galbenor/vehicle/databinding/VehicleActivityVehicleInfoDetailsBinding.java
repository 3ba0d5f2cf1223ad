/*
 * Holds typed references to the views of the vehicle_activity_vehicle_info_details layout, whose
 * root is a NestedScrollView. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a tree that already exists. The constructor is private, so bind is the only
 * place instances are made. bind looks up ten views by ID in a fixed order and throws on the first
 * one absent. Every field is final and set once, so the references stay tied to the tree that was
 * bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleActivityVehicleInfoDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the given root to NestedScrollView only after all ten
   * lookups succeed, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final RelativeLayout layoutPlateNumber;

  @NonNull
  public final View lineSparoter;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtPlateNumber;

  @NonNull
  public final TextView txtVehicleModelName;

  @NonNull
  public final TextView txtVin;

  private VehicleActivityVehicleInfoDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ImageView arrow4, @NonNull RelativeLayout layoutPlateNumber,
      @NonNull View lineSparoter, @NonNull TextView txtCustomerName,
      @NonNull TextView txtPlateNumber, @NonNull TextView txtVehicleModelName,
      @NonNull TextView txtVin) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.layoutPlateNumber = layoutPlateNumber;
    this.lineSparoter = lineSparoter;
    this.txtCustomerName = txtCustomerName;
    this.txtPlateNumber = txtPlateNumber;
    this.txtVehicleModelName = txtVehicleModelName;
    this.txtVin = txtVin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityVehicleInfoDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityVehicleInfoDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only resolves the
    // root's layout params, and attaching is done separately so that bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.vehicle_activity_vehicle_info_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityVehicleInfoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. id always holds
    // the ID last tried, so the message names the first missing view. For example, if arrow_1 and
    // arrow_2 are found but arrow_3 is not, id is R.id.arrow_3 at the break.
    missingId: {
      id = R.id.arrow_1;
      ImageView arrow1 = rootView.findViewById(id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = rootView.findViewById(id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = rootView.findViewById(id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = rootView.findViewById(id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.layout_plate_number;
      RelativeLayout layoutPlateNumber = rootView.findViewById(id);
      if (layoutPlateNumber == null) {
        break missingId;
      }

      id = R.id.line_sparoter;
      View lineSparoter = rootView.findViewById(id);
      if (lineSparoter == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = rootView.findViewById(id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_plate_number;
      TextView txtPlateNumber = rootView.findViewById(id);
      if (txtPlateNumber == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_model_name;
      TextView txtVehicleModelName = rootView.findViewById(id);
      if (txtVehicleModelName == null) {
        break missingId;
      }

      id = R.id.txt_vin;
      TextView txtVin = rootView.findViewById(id);
      if (txtVin == null) {
        break missingId;
      }

      return new VehicleActivityVehicleInfoDetailsBinding((NestedScrollView) rootView, arrow1,
          arrow2, arrow3, arrow4, layoutPlateNumber, lineSparoter, txtCustomerName, txtPlateNumber,
          txtVehicleModelName, txtVin);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
