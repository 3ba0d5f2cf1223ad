/*
 * Binds the vehicle_action_model_bind_history layout, a LinearLayout root holding one TextView, to
 * typed fields. Both inflate overloads finish in bind, which looks up the TextView and throws a
 * NullPointerException naming its id if it is absent. A returned object therefore always has both
 * fields set.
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

public final class VehicleActionModelBindHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActionTitle;

  private VehicleActionModelBindHistoryBinding(@NonNull LinearLayout rootView,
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
  public static VehicleActionModelBindHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActionModelBindHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below, and then a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.vehicle_action_model_bind_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActionModelBindHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.txt_action_title;
      // Assigning to TextView casts the found view, so a non-TextView carrying this id throws
      // ClassCastException before the null check.
      TextView txtActionTitle = rootView.findViewById(id);
      if (txtActionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when the TextView was found.
      return new VehicleActionModelBindHistoryBinding((LinearLayout) rootView, txtActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
