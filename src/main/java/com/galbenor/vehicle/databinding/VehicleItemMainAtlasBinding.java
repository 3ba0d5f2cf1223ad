/*
 * Binds the vehicle_item_main_atlas layout, a CardView root with two ImageViews and a plain View,
 * to final fields. The inflate overloads create the hierarchy and pass it to bind, which checks
 * the three ids in order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleItemMainAtlasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAtlasCover;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final View viewCover;

  /**
   * Private, so each instance comes through bind after all three children are confirmed.
   */
  private VehicleItemMainAtlasBinding(@NonNull CardView rootView, @NonNull ImageView imgAtlasCover,
      @NonNull ImageView imgVideo, @NonNull View viewCover) {
    this.rootView = rootView;
    this.imgAtlasCover = imgAtlasCover;
    this.imgVideo = imgVideo;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemMainAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemMainAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the view, so the addView call is the only
    // attachment. It requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_item_main_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemMainAtlasBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // If img_atlas_cover and img_video are found but view_cover is not, id is R.id.view_cover
    // after the break, and that name appears in the exception.
    missingId: {
      id = R.id.img_atlas_cover;
      ImageView imgAtlasCover = rootView.findViewById(id);
      if (imgAtlasCover == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView.
      return new VehicleItemMainAtlasBinding((CardView) rootView, imgAtlasCover, imgVideo,
          viewCover);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
