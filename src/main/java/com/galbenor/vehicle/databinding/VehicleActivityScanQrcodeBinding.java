/*
 * Binds the QR-scan layout, whose ConstraintLayout root holds one required ZXingView. Both inflate
 * methods build the tree and forward its root to bind. bind finds the ZXingView by id and returns
 * an instance holding the root and that view. If the view is missing, bind throws a
 * NullPointerException naming its resource.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.galbenor.vehicle.R;

public final class VehicleActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZXingView zxingView;

  private VehicleActivityScanQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which bind casts to
    // ConstraintLayout. Any attaching is done below.
    View root = inflater.inflate(R.layout.vehicle_activity_scan_qrcode, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, because parent is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.zxing_view;
      ZXingView zxingView = (ZXingView) rootView.findViewById(id);
      if (zxingView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new VehicleActivityScanQrcodeBinding((ConstraintLayout) rootView, zxingView);
    }
    // zxing_view is the only lookup, so this message can name only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
