/*
 * Binds the brand service section: a LinearLayout root holding the txt_configuration, txt_mileage
 * and txt_search_dealer text views. bind checks them in that order and stops at the first missing
 * one, so the thrown message names only one id even when several are absent. inflate only adds
 * creating the view before the same check.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianBrandServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout llBrandServer;

  @NonNull
  public final TextView txtConfiguration;

  @NonNull
  public final TextView txtMileage;

  @NonNull
  public final TextView txtSearchDealer;

  private VehicleLayoutMianBrandServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBrandServer, @NonNull TextView txtConfiguration,
      @NonNull TextView txtMileage, @NonNull TextView txtSearchDealer) {
    this.rootView = rootView;
    this.llBrandServer = llBrandServer;
    this.txtConfiguration = txtConfiguration;
    this.txtMileage = txtMileage;
    this.txtSearchDealer = txtSearchDealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianBrandServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianBrandServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while inflation stays detached. The addView below attaches
    // only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_layout_mian_brand_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianBrandServerBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent id.
    int id;
    missingId: {
      LinearLayout llBrandServer = (LinearLayout) rootView;

      id = R.id.txt_configuration;
      TextView txtConfiguration = rootView.findViewById(id);
      if (txtConfiguration == null) {
        break missingId;
      }

      id = R.id.txt_mileage;
      TextView txtMileage = rootView.findViewById(id);
      if (txtMileage == null) {
        break missingId;
      }

      // This lookup is reached only once both earlier text views were found; if it is missing, the
      // message names txt_search_dealer.
      id = R.id.txt_search_dealer;
      TextView txtSearchDealer = rootView.findViewById(id);
      if (txtSearchDealer == null) {
        break missingId;
      }

      return new VehicleLayoutMianBrandServerBinding((LinearLayout) rootView, llBrandServer,
          txtConfiguration, txtMileage, txtSearchDealer);
    }
    // Runs only after a break, with id set to the failing lookup; getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
