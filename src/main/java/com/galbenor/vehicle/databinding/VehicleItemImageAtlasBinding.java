/*
 * Gives direct access to the views of the vehicle_item_image_atlas layout: a LinearLayout root
 * holding four image views of two custom types, a RelativeLayout, a RecyclerView and a TextView.
 * Inflation goes through bind, which finds each child by id one after another and builds the
 * immutable instance only if every one is present. The first absent id is reported in a
 * NullPointerException.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.res.widget.AutoScaleImageView;
import cn.zalvodex.res.widget.ShapedImageView;

import com.galbenor.vehicle.R;

public final class VehicleItemImageAtlasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScaleImageView ivFour;

  @NonNull
  public final ShapedImageView ivOne;

  @NonNull
  public final ShapedImageView ivThree;

  @NonNull
  public final ShapedImageView ivTwo;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, after checking each view against the same root.
   */
  private VehicleItemImageAtlasBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScaleImageView ivFour, @NonNull ShapedImageView ivOne,
      @NonNull ShapedImageView ivThree, @NonNull ShapedImageView ivTwo,
      @NonNull RelativeLayout rlImage, @NonNull RecyclerView rvVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rlImage = rlImage;
    this.rvVideo = rvVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemImageAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemImageAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when a parent is given, so attachment happens
    // only through addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.vehicle_item_image_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemImageAtlasBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // Lookups run in the order written, with iv_four before iv_one, iv_three and iv_two. When
    // several are absent, the message names the first in this sequence, not the lowest number.
    missingId: {
      id = R.id.iv_four;
      // The lookup type is inferred from the declared variable, so a view with this id of another
      // class fails with ClassCastException rather than yielding null.
      AutoScaleImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ShapedImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ShapedImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ShapedImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a LinearLayout for the cast
      // to hold.
      return new VehicleItemImageAtlasBinding((LinearLayout) rootView, ivFour, ivOne, ivThree,
          ivTwo, rlImage, rvVideo, tvName);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
