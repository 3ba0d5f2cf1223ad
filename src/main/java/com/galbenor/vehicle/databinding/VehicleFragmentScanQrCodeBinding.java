/*
 * Gives typed access to the QR-scan layout: a ConstraintLayout root holding a single ZXingView.
 * inflate builds the tree from the layout resource, attaches it to a parent if asked, and passes
 * the root to bind. bind looks up the zxingview id and builds the holder, or throws a
 * NullPointerException naming that id if it is absent.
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

/**
 * This class implements ViewBinding, so callers reach the layout through getRoot and the zxingview
 * field.
 */
public final class VehicleFragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The scanning view is taken straight from the layout; this holder does not start or stop the
   * camera.
   */
  @NonNull
  public final ZXingView zxingview;

  private VehicleFragmentScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attach false and then adds the view by hand, so bind gets the layout root
    // rather than the parent. A null parent together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.vehicle_fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentScanQrCodeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.zxingview;
      ZXingView zxingview = (ZXingView) rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even when
      // zxingview was found.
      return new VehicleFragmentScanQrCodeBinding((ConstraintLayout) rootView, zxingview);
    }
    // This is reached only after the break, and the resource name of the failed id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
