/*
 * Gives typed, non-null access to the views of the vehicle home layout and to binding objects for
 * the layouts it includes. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each required id in a fixed order and
 * wraps every included layout in that layout's own binding. It builds the holder only after every
 * lookup succeeds. The first id it cannot find stops the lookup with a NullPointerException naming
 * that resource, so the instance's fields are fixed once it exists.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbenor.vehicle.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets callers treat this holder like any other binding, reaching the
 * tree only through getRoot and the public final fields.
 */
public final class VehicleFragmentHomeMainBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout there, so a root of any other class fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTitleNone;

  @NonNull
  public final RelativeLayout clTitleOrderNone;

  @NonNull
  public final RelativeLayout clVehicle;

  @NonNull
  public final RelativeLayout flImgAdd;

  @NonNull
  public final RelativeLayout flImgOrder;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddNone;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgChangeNone;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgOrderAddNone;

  @NonNull
  public final ImageView imgOrderNone;

  @NonNull
  public final ImageView imgVehicle;

  /**
   * The include fields hold nested binding objects rather than views, so their children are
   * reached in two steps, such as includeAtlas followed by a field of
   * VehicleLayoutMianAtlasBinding.
   */
  @NonNull
  public final VehicleLayoutMianAtlasBinding includeAtlas;

  @NonNull
  public final VehicleLayoutMianBrandServerBinding includeBrandServer;

  @NonNull
  public final VehicleLayoutMianBuycarGuideBinding includeBuyCarGuide;

  @NonNull
  public final VehicleLayoutMianChargeBinding includeCharge;

  @NonNull
  public final VehicleLayoutMianRemotecontrolBinding includeControl;

  @NonNull
  public final VehicleLayoutMianNeardealerBinding includeNeardealer;

  @NonNull
  public final IncludeOrderLayoutBinding includeOrder;

  @NonNull
  public final VehicleLayoutMianUserserveBinding includeUserserver;

  @NonNull
  public final RelativeLayout layoutTopSuspended;

  @NonNull
  public final NestedScrollView nestedscroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabVehicleModel;

  @NonNull
  public final TextView tvBtnAppo;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final ViewPager2 viewpager2NewCar;

  /**
   * The constructor is private so that bind is the only way to build an instance, and bind calls
   * it only after every lookup has returned non-null.
   */
  private VehicleFragmentHomeMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTitleNone,
      @NonNull RelativeLayout clTitleOrderNone, @NonNull RelativeLayout clVehicle,
      @NonNull RelativeLayout flImgAdd, @NonNull RelativeLayout flImgOrder,
      @NonNull ImageView imgAdd, @NonNull ImageView imgAddNone, @NonNull ImageView imgCar,
      @NonNull ImageView imgChangeNone, @NonNull ImageView imgOrder,
      @NonNull ImageView imgOrderAddNone, @NonNull ImageView imgOrderNone,
      @NonNull ImageView imgVehicle, @NonNull VehicleLayoutMianAtlasBinding includeAtlas,
      @NonNull VehicleLayoutMianBrandServerBinding includeBrandServer,
      @NonNull VehicleLayoutMianBuycarGuideBinding includeBuyCarGuide,
      @NonNull VehicleLayoutMianChargeBinding includeCharge,
      @NonNull VehicleLayoutMianRemotecontrolBinding includeControl,
      @NonNull VehicleLayoutMianNeardealerBinding includeNeardealer,
      @NonNull IncludeOrderLayoutBinding includeOrder,
      @NonNull VehicleLayoutMianUserserveBinding includeUserserver,
      @NonNull RelativeLayout layoutTopSuspended, @NonNull NestedScrollView nestedscroll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabVehicleModel,
      @NonNull TextView tvBtnAppo, @NonNull TextView tvBtnBuy, @NonNull TextView tvCarType,
      @NonNull ViewPager2 viewpager2NewCar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTitleNone = clTitleNone;
    this.clTitleOrderNone = clTitleOrderNone;
    this.clVehicle = clVehicle;
    this.flImgAdd = flImgAdd;
    this.flImgOrder = flImgOrder;
    this.imgAdd = imgAdd;
    this.imgAddNone = imgAddNone;
    this.imgCar = imgCar;
    this.imgChangeNone = imgChangeNone;
    this.imgOrder = imgOrder;
    this.imgOrderAddNone = imgOrderAddNone;
    this.imgOrderNone = imgOrderNone;
    this.imgVehicle = imgVehicle;
    this.includeAtlas = includeAtlas;
    this.includeBrandServer = includeBrandServer;
    this.includeBuyCarGuide = includeBuyCarGuide;
    this.includeCharge = includeCharge;
    this.includeControl = includeControl;
    this.includeNeardealer = includeNeardealer;
    this.includeOrder = includeOrder;
    this.includeUserserver = includeUserserver;
    this.layoutTopSuspended = layoutTopSuspended;
    this.nestedscroll = nestedscroll;
    this.refreshLayout = refreshLayout;
    this.tabVehicleModel = tabVehicleModel;
    this.tvBtnAppo = tvBtnAppo;
    this.tvBtnBuy = tvBtnBuy;
    this.tvCarType = tvCarType;
    this.viewpager2NewCar = viewpager2NewCar;
  }

  /**
   * The return type is narrowed to FrameLayout, so callers can use FrameLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so the tree is built detached, and the root's layout_
   * attributes get no LayoutParams from a parent.
   */
  @NonNull
  public static VehicleFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleFragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent; the parent still supplies LayoutParams. When attachToParent
    // is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.vehicle_fragment_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout; findViewById searches its whole subtree,
   * so nested ids are found wherever they sit.
   */
  @NonNull
  public static VehicleFragmentHomeMainBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Each cast is unchecked until runtime, so a view of a different class carrying this id
      // throws ClassCastException instead of reaching the break.
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_none;
      ConstraintLayout clTitleNone = (ConstraintLayout) rootView.findViewById(id);
      if (clTitleNone == null) {
        break missingId;
      }

      id = R.id.cl_title_order_none;
      RelativeLayout clTitleOrderNone = (RelativeLayout) rootView.findViewById(id);
      if (clTitleOrderNone == null) {
        break missingId;
      }

      id = R.id.cl_vehicle;
      RelativeLayout clVehicle = (RelativeLayout) rootView.findViewById(id);
      if (clVehicle == null) {
        break missingId;
      }

      id = R.id.fl_img_add;
      RelativeLayout flImgAdd = (RelativeLayout) rootView.findViewById(id);
      if (flImgAdd == null) {
        break missingId;
      }

      id = R.id.fl_img_order;
      RelativeLayout flImgOrder = (RelativeLayout) rootView.findViewById(id);
      if (flImgOrder == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_none;
      ImageView imgAddNone = (ImageView) rootView.findViewById(id);
      if (imgAddNone == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = (ImageView) rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_change_none;
      ImageView imgChangeNone = (ImageView) rootView.findViewById(id);
      if (imgChangeNone == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = (ImageView) rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.img_order_add_none;
      ImageView imgOrderAddNone = (ImageView) rootView.findViewById(id);
      if (imgOrderAddNone == null) {
        break missingId;
      }

      id = R.id.img_order_none;
      ImageView imgOrderNone = (ImageView) rootView.findViewById(id);
      if (imgOrderNone == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ImageView imgVehicle = (ImageView) rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.include_atlas;
      // An included layout is found as a plain View by the id on its include tag, because its root
      // class belongs to the nested layout rather than to this one.
      View includeAtlas = rootView.findViewById(id);
      if (includeAtlas == null) {
        break missingId;
      }
      // The nested bind checks that layout's own required views. A failure inside it throws from
      // that bind with the inner id in the message, so the id in this method never reports it.
      VehicleLayoutMianAtlasBinding bindingIncludeAtlas = VehicleLayoutMianAtlasBinding.bind(includeAtlas);

      id = R.id.include_brand_server;
      View includeBrandServer = rootView.findViewById(id);
      if (includeBrandServer == null) {
        break missingId;
      }
      VehicleLayoutMianBrandServerBinding bindingIncludeBrandServer = VehicleLayoutMianBrandServerBinding.bind(includeBrandServer);

      id = R.id.include_buy_car_guide;
      View includeBuyCarGuide = rootView.findViewById(id);
      if (includeBuyCarGuide == null) {
        break missingId;
      }
      VehicleLayoutMianBuycarGuideBinding bindingIncludeBuyCarGuide = VehicleLayoutMianBuycarGuideBinding.bind(includeBuyCarGuide);

      id = R.id.include_charge;
      View includeCharge = rootView.findViewById(id);
      if (includeCharge == null) {
        break missingId;
      }
      VehicleLayoutMianChargeBinding bindingIncludeCharge = VehicleLayoutMianChargeBinding.bind(includeCharge);

      id = R.id.include_control;
      View includeControl = rootView.findViewById(id);
      if (includeControl == null) {
        break missingId;
      }
      VehicleLayoutMianRemotecontrolBinding bindingIncludeControl = VehicleLayoutMianRemotecontrolBinding.bind(includeControl);

      id = R.id.include_neardealer;
      View includeNeardealer = rootView.findViewById(id);
      if (includeNeardealer == null) {
        break missingId;
      }
      VehicleLayoutMianNeardealerBinding bindingIncludeNeardealer = VehicleLayoutMianNeardealerBinding.bind(includeNeardealer);

      id = R.id.include_order;
      View includeOrder = rootView.findViewById(id);
      if (includeOrder == null) {
        break missingId;
      }
      // IncludeOrderLayoutBinding is bound the same way as the other includes, from the view found
      // under the include_order id.
      IncludeOrderLayoutBinding bindingIncludeOrder = IncludeOrderLayoutBinding.bind(includeOrder);

      id = R.id.include_userserver;
      View includeUserserver = rootView.findViewById(id);
      if (includeUserserver == null) {
        break missingId;
      }
      VehicleLayoutMianUserserveBinding bindingIncludeUserserver = VehicleLayoutMianUserserveBinding.bind(includeUserserver);

      id = R.id.layout_top_suspended;
      RelativeLayout layoutTopSuspended = (RelativeLayout) rootView.findViewById(id);
      if (layoutTopSuspended == null) {
        break missingId;
      }

      id = R.id.nestedscroll;
      NestedScrollView nestedscroll = (NestedScrollView) rootView.findViewById(id);
      if (nestedscroll == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The field and id keep the layout's camel-case name refreshLayout, unlike the snake_case
      // ids around it.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_vehicle_model;
      TabLayout tabVehicleModel = (TabLayout) rootView.findViewById(id);
      if (tabVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_btn_appo;
      TextView tvBtnAppo = (TextView) rootView.findViewById(id);
      if (tvBtnAppo == null) {
        break missingId;
      }

      id = R.id.tv_btn_buy;
      TextView tvBtnBuy = (TextView) rootView.findViewById(id);
      if (tvBtnBuy == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = (TextView) rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.viewpager2_new_car;
      ViewPager2 viewpager2NewCar = (ViewPager2) rootView.findViewById(id);
      if (viewpager2NewCar == null) {
        break missingId;
      }

      // This line is reached only when no break fired, so every argument is non-null here; the
      // cast to FrameLayout is the one check on the root's own class.
      return new VehicleFragmentHomeMainBinding((FrameLayout) rootView, appBarLayout, clTitleNone,
          clTitleOrderNone, clVehicle, flImgAdd, flImgOrder, imgAdd, imgAddNone, imgCar,
          imgChangeNone, imgOrder, imgOrderAddNone, imgOrderNone, imgVehicle, bindingIncludeAtlas,
          bindingIncludeBrandServer, bindingIncludeBuyCarGuide, bindingIncludeCharge,
          bindingIncludeControl, bindingIncludeNeardealer, bindingIncludeOrder,
          bindingIncludeUserserver, layoutTopSuspended, nestedscroll, refreshLayout, tabVehicleModel,
          tvBtnAppo, tvBtnBuy, tvCarType, viewpager2NewCar);
    }
    // getResourceName turns the failed id into its package:type/entry form, for example a name
    // ending in id/img_car when the img_car lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise, because bind either returns a complete holder or
    // fails and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
