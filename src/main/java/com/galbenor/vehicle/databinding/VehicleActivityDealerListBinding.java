/*
 * Binds the dealer-list layout, whose LinearLayout root holds a RecyclerView, a LinearLayout and
 * two TextViews. inflate creates the view tree and hands it to bind. bind finds the four children
 * by id in a fixed order and builds an instance whose public final fields expose them. The first
 * child that is not found stops the remaining lookups and ends in a NullPointerException naming
 * its resource.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleActivityDealerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDealerList;

  @NonNull
  public final LinearLayout tvNodata;

  @NonNull
  public final TextView tvSelecedAddress;

  @NonNull
  public final TextView txtSelecedCity;

  private VehicleActivityDealerListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDealerList, @NonNull LinearLayout tvNodata,
      @NonNull TextView tvSelecedAddress, @NonNull TextView txtSelecedCity) {
    this.rootView = rootView;
    this.rvDealerList = rvDealerList;
    this.tvNodata = tvNodata;
    this.tvSelecedAddress = tvSelecedAddress;
    this.txtSelecedCity = txtSelecedCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the result is the layout root itself, not the parent, so bind
    // receives the view it expects. A given parent only lends layout params at this point.
    View root = inflater.inflate(R.layout.vehicle_activity_dealer_list, parent, false);
    if (attachToParent) {
      // An attach request with a null parent fails here, because parent is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityDealerListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_dealer_list;
      RecyclerView rvDealerList = (RecyclerView) rootView.findViewById(id);
      if (rvDealerList == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that it still holds the failing id after a break.
      // For example, if tv_nodata is absent, the error names that resource and the lookups for the
      // two TextViews never run.
      id = R.id.tv_nodata;
      LinearLayout tvNodata = (LinearLayout) rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_seleced_address;
      TextView tvSelecedAddress = (TextView) rootView.findViewById(id);
      if (tvSelecedAddress == null) {
        break missingId;
      }

      id = R.id.txt_seleced_city;
      TextView txtSelecedCity = (TextView) rootView.findViewById(id);
      if (txtSelecedCity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException rather than the missing-view error.
      return new VehicleActivityDealerListBinding((LinearLayout) rootView, rvDealerList, tvNodata,
          tvSelecedAddress, txtSelecedCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
