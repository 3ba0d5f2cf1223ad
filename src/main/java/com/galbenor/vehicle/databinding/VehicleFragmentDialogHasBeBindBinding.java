/*
 * Gives typed access to the views of the vehicle_fragment_dialog_has_be_bind layout, whose root is
 * a FrameLayout. The bound views are a close image, a RecyclerView, and text views for the title,
 * message, cancel and confirm. Instances come only from bind, called directly or through inflate
 * once the layout is built. bind looks up the six views in declaration order and throws on the
 * first one missing, naming its resource.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleFragmentDialogHasBeBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBtnClose;

  @NonNull
  public final RecyclerView recyclerBindVehicle;

  @NonNull
  public final TextView txtBtnDialogCancel;

  @NonNull
  public final TextView txtBtnDialogConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private VehicleFragmentDialogHasBeBindBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBtnClose, @NonNull RecyclerView recyclerBindVehicle,
      @NonNull TextView txtBtnDialogCancel, @NonNull TextView txtBtnDialogConfirm,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.recyclerBindVehicle = recyclerBindVehicle;
    this.txtBtnDialogCancel = txtBtnDialogCancel;
    this.txtBtnDialogConfirm = txtBtnDialogConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentDialogHasBeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentDialogHasBeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own FrameLayout
    // root, which the cast in bind depends on. Attaching to the parent happens afterwards, and
    // only when asked.
    View root = inflater.inflate(R.layout.vehicle_fragment_dialog_has_be_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentDialogHasBeBindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_btn_close;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout, not only as direct children.
      ImageView imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.recycler_bind_vehicle;
      RecyclerView recyclerBindVehicle = rootView.findViewById(id);
      if (recyclerBindVehicle == null) {
        break missingId;
      }

      id = R.id.txt_btn_dialog_cancel;
      TextView txtBtnDialogCancel = rootView.findViewById(id);
      if (txtBtnDialogCancel == null) {
        break missingId;
      }

      id = R.id.txt_btn_dialog_confirm;
      TextView txtBtnDialogConfirm = rootView.findViewById(id);
      if (txtBtnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all six lookups succeed, so a root of another type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new VehicleFragmentDialogHasBeBindBinding((FrameLayout) rootView, imgBtnClose,
          recyclerBindVehicle, txtBtnDialogCancel, txtBtnDialogConfirm, txtMessage, txtTitle);
    }
    // This line is reached only by a break, with id holding the first ID whose lookup returned
    // null. For example, if only txt_message is absent, the message names txt_message, and
    // txt_title, which comes after it, is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
