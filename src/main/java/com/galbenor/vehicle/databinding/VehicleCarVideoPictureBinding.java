/*
 * Binds the vehicle_car_video_picture layout, whose root is a LinearLayout, to typed fields for a
 * SlidingTabLayout and the view with ID vp. inflate builds the layout and hands its root to bind.
 * bind looks up both views, fails on the first one absent, and is the only caller of the private
 * constructor.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbenor.vehicle.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class VehicleCarVideoPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final ViewPager vp;

  private VehicleCarVideoPictureBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout slideTab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.slideTab = slideTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCarVideoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleCarVideoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so that bind receives
    // this layout's root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.vehicle_car_video_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleCarVideoPictureBinding bind(@NonNull View rootView) {
    int id;
    // slide_tab is checked before vp, so if both are absent the error names slide_tab.
    missingId: {
      id = R.id.slide_tab;
      SlidingTabLayout slideTab = rootView.findViewById(id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new VehicleCarVideoPictureBinding((LinearLayout) rootView, slideTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
