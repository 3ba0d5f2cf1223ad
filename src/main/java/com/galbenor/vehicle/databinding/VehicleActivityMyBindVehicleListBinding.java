/*
 * Binds the bound-vehicle list layout, a LinearLayout root holding a Button, a LinearLayout and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds each child by id
 * in a fixed order and returns an instance exposing all three as public final fields. The first
 * missing child stops the lookups and raises a NullPointerException that names it.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleActivityMyBindVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCar;

  @NonNull
  public final LinearLayout llDataEmpty;

  @NonNull
  public final RecyclerView recyclerVehicle;

  private VehicleActivityMyBindVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCar, @NonNull LinearLayout llDataEmpty,
      @NonNull RecyclerView recyclerVehicle) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.llDataEmpty = llDataEmpty;
    this.recyclerVehicle = recyclerVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityMyBindVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityMyBindVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which is the
    // view bind expects. The parent, if present, only contributes layout params here.
    View root = inflater.inflate(R.layout.vehicle_activity_my_bind_vehicle_list, parent, false);
    if (attachToParent) {
      // An attach request needs a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityMyBindVehicleListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it naming the view that was not
      // found. For example, if btn_add_car is absent, the error names it and the other two lookups
      // are skipped.
      id = R.id.btn_add_car;
      Button btnAddCar = (Button) rootView.findViewById(id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.ll_data_empty;
      LinearLayout llDataEmpty = (LinearLayout) rootView.findViewById(id);
      if (llDataEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_vehicle;
      RecyclerView recyclerVehicle = (RecyclerView) rootView.findViewById(id);
      if (recyclerVehicle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of another type throws
      // ClassCastException.
      return new VehicleActivityMyBindVehicleListBinding((LinearLayout) rootView, btnAddCar,
          llDataEmpty, recyclerVehicle);
    }
    // getResourceName turns the numeric id back into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
