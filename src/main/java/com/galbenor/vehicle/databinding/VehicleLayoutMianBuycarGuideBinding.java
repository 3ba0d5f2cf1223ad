/*
 * Binds the purchase guide section, a LinearLayout root with ten required children: four image
 * views, three RelativeLayout containers and three text views. bind looks them up in declaration
 * order, and each lookup overwrites id before its null check, so a failure reports exactly the
 * first absent view. On success the private constructor stores all ten along with the root. The
 * root is reachable only through getRoot, not as a named field.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianBuycarGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIc1;

  @NonNull
  public final ImageView imgIc2;

  @NonNull
  public final ImageView imgIc3;

  @NonNull
  public final ImageView imgPurchaseGuidePic;

  @NonNull
  public final RelativeLayout rvIc1;

  @NonNull
  public final RelativeLayout rvIc2;

  @NonNull
  public final RelativeLayout rvIc3;

  @NonNull
  public final TextView tvCarAsk;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel2;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null.
   */
  private VehicleLayoutMianBuycarGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIc1, @NonNull ImageView imgIc2, @NonNull ImageView imgIc3,
      @NonNull ImageView imgPurchaseGuidePic, @NonNull RelativeLayout rvIc1,
      @NonNull RelativeLayout rvIc2, @NonNull RelativeLayout rvIc3, @NonNull TextView tvCarAsk,
      @NonNull TextView txtLabel1, @NonNull TextView txtLabel2) {
    this.rootView = rootView;
    this.imgIc1 = imgIc1;
    this.imgIc2 = imgIc2;
    this.imgIc3 = imgIc3;
    this.imgPurchaseGuidePic = imgPurchaseGuidePic;
    this.rvIc1 = rvIc1;
    this.rvIc2 = rvIc2;
    this.rvIc3 = rvIc3;
    this.tvCarAsk = tvCarAsk;
    this.txtLabel1 = txtLabel1;
    this.txtLabel2 = txtLabel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianBuycarGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianBuycarGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. The parent only shapes layout params, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vehicle_layout_mian_buycar_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianBuycarGuideBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent id.
    int id;
    missingId: {
      // Ids are checked in the same order as the constructor parameters. For example, with
      // img_ic_3 and tv_car_ask both absent, the third lookup breaks out and the message names
      // img_ic_3.
      id = R.id.img_ic_1;
      ImageView imgIc1 = rootView.findViewById(id);
      if (imgIc1 == null) {
        break missingId;
      }

      id = R.id.img_ic_2;
      ImageView imgIc2 = rootView.findViewById(id);
      if (imgIc2 == null) {
        break missingId;
      }

      id = R.id.img_ic_3;
      ImageView imgIc3 = rootView.findViewById(id);
      if (imgIc3 == null) {
        break missingId;
      }

      id = R.id.img_purchase_guide_pic;
      ImageView imgPurchaseGuidePic = rootView.findViewById(id);
      if (imgPurchaseGuidePic == null) {
        break missingId;
      }

      id = R.id.rv_ic_1;
      RelativeLayout rvIc1 = rootView.findViewById(id);
      if (rvIc1 == null) {
        break missingId;
      }

      id = R.id.rv_ic_2;
      RelativeLayout rvIc2 = rootView.findViewById(id);
      if (rvIc2 == null) {
        break missingId;
      }

      id = R.id.rv_ic_3;
      RelativeLayout rvIc3 = rootView.findViewById(id);
      if (rvIc3 == null) {
        break missingId;
      }

      id = R.id.tv_car_ask;
      TextView tvCarAsk = rootView.findViewById(id);
      if (tvCarAsk == null) {
        break missingId;
      }

      id = R.id.txt_label_1;
      TextView txtLabel1 = rootView.findViewById(id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = R.id.txt_label_2;
      TextView txtLabel2 = rootView.findViewById(id);
      if (txtLabel2 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed, so a root that is not a
      // LinearLayout shows up as ClassCastException only when every id is present.
      return new VehicleLayoutMianBuycarGuideBinding((LinearLayout) rootView, imgIc1, imgIc2, imgIc3,
          imgPurchaseGuidePic, rvIc1, rvIc2, rvIc3, tvCarAsk, txtLabel1, txtLabel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
