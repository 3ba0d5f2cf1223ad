/*
 * Binds the vehicle_item_main_brandnews layout, a CardView root with a single ImageView, to final
 * fields. inflate builds the hierarchy and passes it to bind, which needs only one lookup and so
 * checks it directly, throwing a NullPointerException with the id's resource name if the view is
 * absent.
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

public final class VehicleItemMainBrandnewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBrandnewsCover;

  private VehicleItemMainBrandnewsBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBrandnewsCover) {
    // Reachable only through bind, so imgBrandnewsCover is always a view found under rootView.
    this.rootView = rootView;
    this.imgBrandnewsCover = imgBrandnewsCover;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemMainBrandnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemMainBrandnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is attached with
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.vehicle_item_main_brandnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemMainBrandnewsBinding bind(@NonNull View rootView) {
    // With one required view there is nothing to fall through to, so the failure is thrown right
    // at the lookup.
    int id = R.id.img_brandnews_cover;
    ImageView imgBrandnewsCover = rootView.findViewById(id);
    if (imgBrandnewsCover == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or this cast throws ClassCastException.
    return new VehicleItemMainBrandnewsBinding((CardView) rootView, imgBrandnewsCover);
  }
}
