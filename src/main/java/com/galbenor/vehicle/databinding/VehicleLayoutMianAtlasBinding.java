/*
 * Binds the atlas section layout, whose ConstraintLayout root holds a title bar, a RecyclerView
 * and a text view. Callers inflate through either overload or pass an existing root to bind. bind
 * resolves each child by id in a fixed order and throws on the first one that is absent. The
 * resulting object exposes the views as non-null final fields.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianAtlasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout clAtlas;

  @NonNull
  public final RelativeLayout latyouAtlasTitle;

  @NonNull
  public final RecyclerView rvAtlas;

  @NonNull
  public final TextView tvBtnAtlasMore;

  private VehicleLayoutMianAtlasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAtlas, @NonNull RelativeLayout latyouAtlasTitle,
      @NonNull RecyclerView rvAtlas, @NonNull TextView tvBtnAtlasMore) {
    this.rootView = rootView;
    this.clAtlas = clAtlas;
    this.latyouAtlasTitle = latyouAtlasTitle;
    this.rvAtlas = rvAtlas;
    this.tvBtnAtlasMore = tvBtnAtlasMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_layout_mian_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianAtlasBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent id.
    int id;
    missingId: {
      // This root cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clAtlas = (ConstraintLayout) rootView;

      id = R.id.latyou_atlas_title;
      RelativeLayout latyouAtlasTitle = rootView.findViewById(id);
      if (latyouAtlasTitle == null) {
        break missingId;
      }

      id = R.id.rv_atlas;
      RecyclerView rvAtlas = rootView.findViewById(id);
      if (rvAtlas == null) {
        break missingId;
      }

      id = R.id.tv_btn_atlas_more;
      TextView tvBtnAtlasMore = rootView.findViewById(id);
      if (tvBtnAtlasMore == null) {
        break missingId;
      }

      return new VehicleLayoutMianAtlasBinding((ConstraintLayout) rootView, clAtlas,
          latyouAtlasTitle, rvAtlas, tvBtnAtlasMore);
    }
    // id still holds the last id tried. For example, with rv_atlas absent it is R.id.rv_atlas, and
    // getResourceName turns it into a package:type/entry string for the message; tv_btn_atlas_more
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
