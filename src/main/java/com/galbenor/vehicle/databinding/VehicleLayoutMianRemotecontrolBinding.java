/*
 * Binds a remote-control card layout, keeping typed references to an image, the root itself and
 * one RelativeLayout. inflate builds the hierarchy from the layout resource and passes its root to
 * bind. bind looks up the two identified children and throws as soon as one is missing, so a
 * returned binding has every field set.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianRemotecontrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgServerPic;

  @NonNull
  public final LinearLayout llRemoteControl;

  @NonNull
  public final RelativeLayout rlBtnVirtual;

  private VehicleLayoutMianRemotecontrolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgServerPic, @NonNull LinearLayout llRemoteControl,
      @NonNull RelativeLayout rlBtnVirtual) {
    this.rootView = rootView;
    this.imgServerPic = imgServerPic;
    this.llRemoteControl = llRemoteControl;
    this.rlBtnVirtual = rlBtnVirtual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianRemotecontrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianRemotecontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_layout_mian_remotecontrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianRemotecontrolBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.img_server_pic;
      ImageView imgServerPic = rootView.findViewById(id);
      if (imgServerPic == null) {
        break missingId;
      }

      // llRemoteControl is not searched for, because it is the root itself, so it and getRoot
      // refer to the same view. The cast runs before rl_btn_virtual is looked up, so a root that
      // is not a LinearLayout throws ClassCastException even when that child is also missing.
      LinearLayout llRemoteControl = (LinearLayout) rootView;

      id = R.id.rl_btn_virtual;
      RelativeLayout rlBtnVirtual = rootView.findViewById(id);
      if (rlBtnVirtual == null) {
        break missingId;
      }

      return new VehicleLayoutMianRemotecontrolBinding((LinearLayout) rootView, imgServerPic,
          llRemoteControl, rlBtnVirtual);
    }
    // id still holds the id of whichever lookup failed, so the message names either img_server_pic
    // or rl_btn_virtual.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
