/*
 * Binds the vehicle_action_model_option layout to typed fields: a LinearLayout root and a single
 * TextView found by txt_action_title. Either inflate overload leads to bind, which returns a fully
 * set object or throws a NullPointerException naming the missing id.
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

public final class VehicleActionModelOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActionTitle;

  private VehicleActionModelOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActionTitle) {
    this.rootView = rootView;
    this.txtActionTitle = txtActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActionModelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActionModelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while attachment is left to the
    // check below, which calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_action_model_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActionModelOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txt_action_title;
      // Only rootView's own subtree is searched, so a view with the same id elsewhere in the
      // screen is never picked up.
      TextView txtActionTitle = rootView.findViewById(id);
      if (txtActionTitle == null) {
        break missingId;
      }

      return new VehicleActionModelOptionBinding((LinearLayout) rootView, txtActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
