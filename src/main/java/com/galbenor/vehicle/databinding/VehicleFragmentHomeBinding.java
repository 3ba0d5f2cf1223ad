/*
 * Binds the vehicle_fragment_home layout, rooted in a ConstraintLayout, to a FrameLayout
 * container, a ConstraintLayout Group and two floating-window images. inflate builds the layout
 * and passes its root to bind. bind looks up each view, throws on the first missing one, and
 * otherwise calls the private constructor.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so changing this one's visibility shows or hides those views together.
   */
  @NonNull
  public final Group groupFloatingWindow;

  @NonNull
  public final ImageView imgFloatingWindow;

  @NonNull
  public final ImageView imgFloatingWindowClose;

  private VehicleFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull Group groupFloatingWindow,
      @NonNull ImageView imgFloatingWindow, @NonNull ImageView imgFloatingWindowClose) {
    this.rootView = rootView;
    this.container = container;
    this.groupFloatingWindow = groupFloatingWindow;
    this.imgFloatingWindow = imgFloatingWindow;
    this.imgFloatingWindowClose = imgFloatingWindowClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order container, group_floating_window, img_floating_window,
      // img_floating_window_close. The first null ends the block with id still set to that view's
      // ID.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_floating_window;
      Group groupFloatingWindow = rootView.findViewById(id);
      if (groupFloatingWindow == null) {
        break missingId;
      }

      id = R.id.img_floating_window;
      ImageView imgFloatingWindow = rootView.findViewById(id);
      if (imgFloatingWindow == null) {
        break missingId;
      }

      id = R.id.img_floating_window_close;
      ImageView imgFloatingWindowClose = rootView.findViewById(id);
      if (imgFloatingWindowClose == null) {
        break missingId;
      }

      return new VehicleFragmentHomeBinding((ConstraintLayout) rootView, container,
          groupFloatingWindow, imgFloatingWindow, imgFloatingWindowClose);
    }
    // The error is a NullPointerException that carries the resource name. A layout lacking any of
    // these four IDs therefore fails here, at bind time, rather than later when a field is first
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
