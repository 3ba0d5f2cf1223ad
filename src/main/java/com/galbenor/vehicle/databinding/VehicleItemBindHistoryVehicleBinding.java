/*
 * Holds ready references to the nine child views of the vehicle_item_bind_history_vehicle layout
 * and to its CardView root, so callers reach them without repeated lookups. Both inflate overloads
 * build the hierarchy from that layout and pass it to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only when every lookup succeeds. Every field is
 * final and set once, so an instance never changes after binding. If a child is absent, binding
 * ends with a NullPointerException naming that id.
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

public final class VehicleItemBindHistoryVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgVehicleModule;

  @NonNull
  public final RelativeLayout layoutDefaultVehicel;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtVehicleName;

  @NonNull
  public final TextView txtVehiclePlateNumber;

  @NonNull
  public final TextView txtVinLabel;

  @NonNull
  public final TextView txtVinValue;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under the same root.
   */
  private VehicleItemBindHistoryVehicleBinding(@NonNull CardView rootView,
      @NonNull ImageView imgVehicleModule, @NonNull RelativeLayout layoutDefaultVehicel,
      @NonNull TextView tvBindType, @NonNull TextView tvTime, @NonNull TextView txtVehicleName,
      @NonNull TextView txtVehiclePlateNumber, @NonNull TextView txtVinLabel,
      @NonNull TextView txtVinValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgVehicleModule = imgVehicleModule;
    this.layoutDefaultVehicel = layoutDefaultVehicel;
    this.tvBindType = tvBindType;
    this.tvTime = tvTime;
    this.txtVehicleName = txtVehicleName;
    this.txtVehiclePlateNumber = txtVehiclePlateNumber;
    this.txtVinLabel = txtVinLabel;
    this.txtVinValue = txtVinValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Every public field refers to a view inside this root, so the root is the one view a caller
    // needs to attach or display.
    return rootView;
  }

  @NonNull
  public static VehicleItemBindHistoryVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemBindHistoryVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, while false stops
    // it from attaching; attachment is left to the explicit addView below. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.vehicle_item_bind_history_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout lacking a required id fails here rather than at first
    // use of a field.
    return bind(root);
  }

  @NonNull
  public static VehicleItemBindHistoryVehicleBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so after a break id holds the failing id. For example,
    // if the first eight views exist but view_line does not, id is R.id.view_line when control
    // leaves the block.
    missingId: {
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

      id = R.id.tv_bind_type;
      TextView tvBindType = rootView.findViewById(id);
      if (tvBindType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast assumes the layout's root is
      // a CardView and throws ClassCastException otherwise.
      return new VehicleItemBindHistoryVehicleBinding((CardView) rootView, imgVehicleModule,
          layoutDefaultVehicel, tvBindType, tvTime, txtVehicleName, txtVehiclePlateNumber,
          txtVinLabel, txtVinValue, viewLine);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
