/*
 * Binds a user-service card layout, keeping typed references to an image, a title text and the
 * root itself. inflate builds the hierarchy from the layout resource and passes its root to bind.
 * bind searches only for the two identified children; the root is reused as layoutRootUserServer.
 * Any missing child makes bind throw instead of returning a partly filled binding.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianUserserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUserserverPic;

  @NonNull
  public final LinearLayout layoutRootUserServer;

  @NonNull
  public final TextView txtUserserverTitle;

  private VehicleLayoutMianUserserveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUserserverPic, @NonNull LinearLayout layoutRootUserServer,
      @NonNull TextView txtUserserverTitle) {
    this.rootView = rootView;
    this.imgUserserverPic = imgUserserverPic;
    this.layoutRootUserServer = layoutRootUserServer;
    this.txtUserserverTitle = txtUserserverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianUserserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianUserserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true the root is
    // added with addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.vehicle_layout_mian_userserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianUserserveBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.img_userserver_pic;
      ImageView imgUserserverPic = rootView.findViewById(id);
      if (imgUserserverPic == null) {
        break missingId;
      }

      // No lookup is made for this field: the root view fills it, so layoutRootUserServer and
      // getRoot are the same object. The cast happens before txt_userserver_title is searched for,
      // so a root of another type fails with ClassCastException first.
      LinearLayout layoutRootUserServer = (LinearLayout) rootView;

      id = R.id.txt_userserver_title;
      TextView txtUserserverTitle = rootView.findViewById(id);
      if (txtUserserverTitle == null) {
        break missingId;
      }

      return new VehicleLayoutMianUserserveBinding((LinearLayout) rootView, imgUserserverPic,
          layoutRootUserServer, txtUserserverTitle);
    }
    // Example: if txt_userserver_title is absent, id was last set to that id, and the thrown
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
