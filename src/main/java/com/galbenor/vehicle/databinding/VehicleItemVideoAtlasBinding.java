/*
 * Wraps the video atlas item layout: it inflates the layout or takes an already inflated root,
 * finds the single cover image view by id, and keeps it with the root RelativeLayout in final
 * fields. Both inflate overloads end in bind, so every instance has passed its required-view
 * check.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.res.widget.ShapedImageView;

import com.galbenor.vehicle.R;

public final class VehicleItemVideoAtlasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapedImageView ivCover;

  private VehicleItemVideoAtlasBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapedImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemVideoAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemVideoAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vehicle_item_video_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemVideoAtlasBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent id.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ShapedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      return new VehicleItemVideoAtlasBinding((RelativeLayout) rootView, ivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
