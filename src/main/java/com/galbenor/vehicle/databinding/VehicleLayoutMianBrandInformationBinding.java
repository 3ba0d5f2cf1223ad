/*
 * Binds the brand information section, a LinearLayout root with one RecyclerView child. The root
 * is exposed twice, through getRoot and as llBarndInformation. bind fails with a
 * NullPointerException naming rv_brand_news when that child is missing.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianBrandInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBarndInformation;

  @NonNull
  public final RecyclerView rvBrandNews;

  private VehicleLayoutMianBrandInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBarndInformation, @NonNull RecyclerView rvBrandNews) {
    this.rootView = rootView;
    this.llBarndInformation = llBarndInformation;
    this.rvBrandNews = rvBrandNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianBrandInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianBrandInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The parent only supplies
    // layout params, and the manual addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vehicle_layout_mian_brand_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianBrandInformationBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before rv_brand_news is searched for.
      LinearLayout llBarndInformation = (LinearLayout) rootView;

      id = R.id.rv_brand_news;
      RecyclerView rvBrandNews = rootView.findViewById(id);
      if (rvBrandNews == null) {
        break missingId;
      }

      // The rootView and llBarndInformation arguments are the same view.
      return new VehicleLayoutMianBrandInformationBinding((LinearLayout) rootView,
          llBarndInformation, rvBrandNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
