/*
 * Binds the vehicle_item_has_be_bind layout, whose ConstraintLayout root holds a CheckBox, six
 * TextViews and a plain View, to final fields that callers read directly. The inflate overloads
 * create the hierarchy and pass it to bind. bind resolves each child by id in a fixed sequence and
 * builds the instance only if none are absent. A missing child stops binding with a
 * NullPointerException carrying that id's resource name, so a layout that drifts from these fields
 * fails at inflation time.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleItemHasBeBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckBtn;

  @NonNull
  public final TextView txt4sLabel;

  @NonNull
  public final TextView txt4sName;

  @NonNull
  public final TextView txtBindVehicleEditionLabel;

  @NonNull
  public final TextView txtBindVehicleEditionName;

  @NonNull
  public final TextView txtVinLabel;

  @NonNull
  public final TextView txtVinValue;

  @NonNull
  public final View vehicleView;

  /**
   * Private, so each instance comes from bind, which has confirmed that all eight children exist
   * under this root.
   */
  private VehicleItemHasBeBindBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckBtn,
      @NonNull TextView txt4sLabel, @NonNull TextView txt4sName,
      @NonNull TextView txtBindVehicleEditionLabel, @NonNull TextView txtBindVehicleEditionName,
      @NonNull TextView txtVinLabel, @NonNull TextView txtVinValue, @NonNull View vehicleView) {
    this.rootView = rootView;
    this.ckBtn = ckBtn;
    this.txt4sLabel = txt4sLabel;
    this.txt4sName = txt4sName;
    this.txtBindVehicleEditionLabel = txtBindVehicleEditionLabel;
    this.txtBindVehicleEditionName = txtBindVehicleEditionName;
    this.txtVinLabel = txtVinLabel;
    this.txtVinValue = txtVinValue;
    this.vehicleView = vehicleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // All bound children lie beneath this ConstraintLayout, so it is the view to attach or
    // display.
    return rootView;
  }

  @NonNull
  public static VehicleItemHasBeBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes get no container to be
    // resolved against and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemHasBeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here, and false prevents the inflater from
    // attaching. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.vehicle_item_has_be_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemHasBeBindBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so the break leaves it on the first absent view. If
    // ck_btn exists but txt_4s_label does not, the message names txt_4s_label even when later ids
    // are also missing.
    missingId: {
      id = R.id.ck_btn;
      CheckBox ckBtn = rootView.findViewById(id);
      if (ckBtn == null) {
        break missingId;
      }

      id = R.id.txt_4s_label;
      TextView txt4sLabel = rootView.findViewById(id);
      if (txt4sLabel == null) {
        break missingId;
      }

      id = R.id.txt_4s_name;
      TextView txt4sName = rootView.findViewById(id);
      if (txt4sName == null) {
        break missingId;
      }

      id = R.id.txt_bind_vehicle_edition_label;
      TextView txtBindVehicleEditionLabel = rootView.findViewById(id);
      if (txtBindVehicleEditionLabel == null) {
        break missingId;
      }

      id = R.id.txt_bind_vehicle_edition_name;
      TextView txtBindVehicleEditionName = rootView.findViewById(id);
      if (txtBindVehicleEditionName == null) {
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

      id = R.id.vehicle_view;
      View vehicleView = rootView.findViewById(id);
      if (vehicleView == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view. The cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new VehicleItemHasBeBindBinding((ConstraintLayout) rootView, ckBtn, txt4sLabel,
          txt4sName, txtBindVehicleEditionLabel, txtBindVehicleEditionName, txtVinLabel, txtVinValue,
          vehicleView);
    }
    // getResourceName turns the integer id into its readable resource name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
