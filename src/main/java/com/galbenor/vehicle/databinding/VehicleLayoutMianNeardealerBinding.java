/*
 * Wraps a dealer-card layout and holds typed references to its root and sixteen identified child
 * views, so callers can reach them without repeated lookups. Both inflate overloads build the view
 * hierarchy from the layout resource and pass its root to bind. bind can also be called directly
 * on a view inflated elsewhere, and it is the only place the private constructor runs. bind either
 * returns a binding with every field set or throws, so no field of a returned binding is null.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehicleLayoutMianNeardealerBinding implements ViewBinding {
  /**
   * Root of the hierarchy. bind casts the view it receives to LinearLayout and stores it here, and
   * getRoot hands back this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btNeardealerOppo and tvBtnNeardealerOppo are separate Button fields found under two different
   * ids, so changing one leaves the other untouched.
   */
  @NonNull
  public final Button btNeardealerOppo;

  @NonNull
  public final ConstraintLayout clUnLocation;

  @NonNull
  public final ImageView imgDealerPic;

  @NonNull
  public final ImageView imgUnknownNoData;

  @NonNull
  public final ImageView ivRefreshNear;

  @NonNull
  public final LinearLayout layoutHaveData;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RelativeLayout rlUnLocation;

  @NonNull
  public final TextView tvBtnAllShop;

  @NonNull
  public final TextView tvBtnNeardealerNav;

  @NonNull
  public final Button tvBtnNeardealerOppo;

  @NonNull
  public final TextView tvBtnNeardealerRefresh;

  @NonNull
  public final TextView tvDealerAdress;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvSearchNear;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Private so that instances exist only after bind has found every view; the constructor stores
   * the references as given and checks nothing itself.
   */
  private VehicleLayoutMianNeardealerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btNeardealerOppo, @NonNull ConstraintLayout clUnLocation,
      @NonNull ImageView imgDealerPic, @NonNull ImageView imgUnknownNoData,
      @NonNull ImageView ivRefreshNear, @NonNull LinearLayout layoutHaveData,
      @NonNull LinearLayout layoutNoData, @NonNull RelativeLayout rlUnLocation,
      @NonNull TextView tvBtnAllShop, @NonNull TextView tvBtnNeardealerNav,
      @NonNull Button tvBtnNeardealerOppo, @NonNull TextView tvBtnNeardealerRefresh,
      @NonNull TextView tvDealerAdress, @NonNull TextView tvDealerName, @NonNull TextView tvSearchNear,
      @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.btNeardealerOppo = btNeardealerOppo;
    this.clUnLocation = clUnLocation;
    this.imgDealerPic = imgDealerPic;
    this.imgUnknownNoData = imgUnknownNoData;
    this.ivRefreshNear = ivRefreshNear;
    this.layoutHaveData = layoutHaveData;
    this.layoutNoData = layoutNoData;
    this.rlUnLocation = rlUnLocation;
    this.tvBtnAllShop = tvBtnAllShop;
    this.tvBtnNeardealerNav = tvBtnNeardealerNav;
    this.tvBtnNeardealerOppo = tvBtnNeardealerOppo;
    this.tvBtnNeardealerRefresh = tvBtnNeardealerRefresh;
    this.tvDealerAdress = tvDealerAdress;
    this.tvDealerName = tvDealerName;
    this.tvSearchNear = tvSearchNear;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a caller adds to a window or parent. It is exactly the view that was passed
    // to bind.
    return rootView;
  }

  @NonNull
  public static VehicleLayoutMianNeardealerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleLayoutMianNeardealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent is still passed so the root's
    // layout params are built for that parent type.
    View root = inflater.inflate(R.layout.vehicle_layout_mian_neardealer, parent, false);
    // Attaching through addView, rather than through the inflater, keeps the returned root equal
    // to the layout's own top view. With attachToParent set to true, the parent must be non-null
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleLayoutMianNeardealerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported below.
    int id;
    // Each step writes its id into id before searching. After a break, id therefore still names
    // the view that was not found; reaching the return means all sixteen views were present.
    missingId: {
      id = R.id.bt_neardealer_oppo;
      Button btNeardealerOppo = rootView.findViewById(id);
      if (btNeardealerOppo == null) {
        break missingId;
      }

      id = R.id.cl_unLocation;
      ConstraintLayout clUnLocation = rootView.findViewById(id);
      if (clUnLocation == null) {
        break missingId;
      }

      id = R.id.img_dealer_pic;
      ImageView imgDealerPic = rootView.findViewById(id);
      if (imgDealerPic == null) {
        break missingId;
      }

      id = R.id.img_unknown_no_data;
      ImageView imgUnknownNoData = rootView.findViewById(id);
      if (imgUnknownNoData == null) {
        break missingId;
      }

      id = R.id.iv_refresh_near;
      ImageView ivRefreshNear = rootView.findViewById(id);
      if (ivRefreshNear == null) {
        break missingId;
      }

      id = R.id.layout_have_data;
      LinearLayout layoutHaveData = rootView.findViewById(id);
      if (layoutHaveData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.rl_unLocation;
      RelativeLayout rlUnLocation = rootView.findViewById(id);
      if (rlUnLocation == null) {
        break missingId;
      }

      id = R.id.tv_btn_all_shop;
      TextView tvBtnAllShop = rootView.findViewById(id);
      if (tvBtnAllShop == null) {
        break missingId;
      }

      id = R.id.tv_btn_neardealer_nav;
      TextView tvBtnNeardealerNav = rootView.findViewById(id);
      if (tvBtnNeardealerNav == null) {
        break missingId;
      }

      id = R.id.tv_btn_neardealer_oppo;
      Button tvBtnNeardealerOppo = rootView.findViewById(id);
      if (tvBtnNeardealerOppo == null) {
        break missingId;
      }

      id = R.id.tv_btn_neardealer_refresh;
      TextView tvBtnNeardealerRefresh = rootView.findViewById(id);
      if (tvBtnNeardealerRefresh == null) {
        break missingId;
      }

      id = R.id.tv_dealer_adress;
      TextView tvDealerAdress = rootView.findViewById(id);
      if (tvDealerAdress == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = rootView.findViewById(id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_search_near;
      TextView tvSearchNear = rootView.findViewById(id);
      if (tvSearchNear == null) {
        break missingId;
      }

      id = R.id.tv_startLocation;
      TextView tvStartLocation = rootView.findViewById(id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new VehicleLayoutMianNeardealerBinding((LinearLayout) rootView, btNeardealerOppo,
          clUnLocation, imgDealerPic, imgUnknownNoData, ivRefreshNear, layoutHaveData, layoutNoData,
          rlUnLocation, tvBtnAllShop, tvBtnNeardealerNav, tvBtnNeardealerOppo,
          tvBtnNeardealerRefresh, tvDealerAdress, tvDealerName, tvSearchNear, tvStartLocation);
    }
    // Example: if img_dealer_pic is absent, id holds R.id.img_dealer_pic, and the exception
    // message ends with that id's resource name. Lookups after the missing view are never tried,
    // so only the first absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
