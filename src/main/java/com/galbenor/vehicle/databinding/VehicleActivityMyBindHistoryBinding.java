/*
 * Binds the bind-history layout, a LinearLayout root holding one LinearLayout and one
 * RecyclerView. inflate creates the tree from the layout resource and forwards its root to bind.
 * bind looks up both children by id and returns an instance exposing them. If either child is
 * missing, bind throws instead.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleActivityMyBindHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDataEmpty;

  @NonNull
  public final RecyclerView recyclerVehicle;

  private VehicleActivityMyBindHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDataEmpty, @NonNull RecyclerView recyclerVehicle) {
    this.rootView = rootView;
    this.llDataEmpty = llDataEmpty;
    this.recyclerVehicle = recyclerVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityMyBindHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityMyBindHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then casts to
    // LinearLayout. When a parent is given, it is used only for layout params, and addView below
    // performs any attach.
    View root = inflater.inflate(R.layout.vehicle_activity_my_bind_history, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityMyBindHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // ll_data_empty is checked before recycler_vehicle, so when both are absent only
      // ll_data_empty is named in the error.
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

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException.
      return new VehicleActivityMyBindHistoryBinding((LinearLayout) rootView, llDataEmpty,
          recyclerVehicle);
    }
    // id still holds the value of the lookup that broke out, so the message names exactly that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
