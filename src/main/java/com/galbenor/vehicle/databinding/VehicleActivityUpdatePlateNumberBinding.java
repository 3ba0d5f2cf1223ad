/*
 * Binds the plate-number update layout, a LinearLayout root holding a Button, an EditText and a
 * TextView. inflate builds the tree from the layout resource and hands its root to bind. bind
 * looks the three children up by id in a fixed order and returns an instance exposing them. The
 * first child that cannot be found ends the lookups with a NullPointerException naming it.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleActivityUpdatePlateNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etNewPlateNumberContent;

  @NonNull
  public final TextView tvLen;

  private VehicleActivityUpdatePlateNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btConfirm, @NonNull EditText etNewPlateNumberContent, @NonNull TextView tvLen) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etNewPlateNumberContent = etNewPlateNumberContent;
    this.tvLen = tvLen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityUpdatePlateNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityUpdatePlateNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the call returns the layout root rather than the parent, which
    // keeps bind's cast to LinearLayout valid. A supplied parent only gives layout params here.
    View root = inflater.inflate(R.layout.vehicle_activity_update_plate_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityUpdatePlateNumberBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in a fixed order. If et_new_plate_number_content is missing, id holds its
      // value when the break occurs, so the error names it and the tv_len lookup is never reached.
      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_plate_number_content;
      EditText etNewPlateNumberContent = (EditText) rootView.findViewById(id);
      if (etNewPlateNumberContent == null) {
        break missingId;
      }

      id = R.id.tv_len;
      // The cast assumes the view with this id is a TextView; a different type throws
      // ClassCastException here.
      TextView tvLen = (TextView) rootView.findViewById(id);
      if (tvLen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails with
      // ClassCastException.
      return new VehicleActivityUpdatePlateNumberBinding((LinearLayout) rootView, btConfirm,
          etNewPlateNumberContent, tvLen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
