/*
 * Binds the views of the vehicle_pager_item_new_car layout to typed fields, so callers reach each
 * child without their own lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind finds every required child by ID in a fixed order and builds the object only when all
 * of them are found; otherwise it throws, naming the first ID it could not find. The root must be
 * a FrameLayout because bind casts it to one, and getRoot returns that root.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class VehiclePagerItemNewCarBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnVirtual;

  @NonNull
  public final ImageView imgVehicleModule;

  /**
   * Typed as a plain View because bind looks it up without a cast, so any view class with this ID
   * is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAppointmentDrive;

  @NonNull
  public final LinearLayout llCarOptions;

  @NonNull
  public final TextView tvBtnAppoinment;

  @NonNull
  public final TextView tvBtnOrderImmed;

  @NonNull
  public final TextView txtDetailsH5;

  @NonNull
  public final TextView txtFirstExtendedContent;

  @NonNull
  public final TextView txtFirstExtendedTitle;

  @NonNull
  public final TextView txtModelSubtitle;

  @NonNull
  public final TextView txtModelTitle;

  @NonNull
  public final TextView txtSecondExtendedContent;

  @NonNull
  public final TextView txtSecondExtendedTitle;

  private VehiclePagerItemNewCarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnVirtual,
      @NonNull ImageView imgVehicleModule, @NonNull View lineView,
      @NonNull LinearLayout llAppointmentDrive, @NonNull LinearLayout llCarOptions,
      @NonNull TextView tvBtnAppoinment, @NonNull TextView tvBtnOrderImmed,
      @NonNull TextView txtDetailsH5, @NonNull TextView txtFirstExtendedContent,
      @NonNull TextView txtFirstExtendedTitle, @NonNull TextView txtModelSubtitle,
      @NonNull TextView txtModelTitle, @NonNull TextView txtSecondExtendedContent,
      @NonNull TextView txtSecondExtendedTitle) {
    this.rootView = rootView;
    this.btnVirtual = btnVirtual;
    this.imgVehicleModule = imgVehicleModule;
    this.lineView = lineView;
    this.llAppointmentDrive = llAppointmentDrive;
    this.llCarOptions = llCarOptions;
    this.tvBtnAppoinment = tvBtnAppoinment;
    this.tvBtnOrderImmed = tvBtnOrderImmed;
    this.txtDetailsH5 = txtDetailsH5;
    this.txtFirstExtendedContent = txtFirstExtendedContent;
    this.txtFirstExtendedTitle = txtFirstExtendedTitle;
    this.txtModelSubtitle = txtModelSubtitle;
    this.txtModelTitle = txtModelTitle;
    this.txtSecondExtendedContent = txtSecondExtendedContent;
    this.txtSecondExtendedTitle = txtSecondExtendedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehiclePagerItemNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehiclePagerItemNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root; when attachToParent is true, the root is added by hand below.
    View root = inflater.inflate(R.layout.vehicle_pager_item_new_car, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehiclePagerItemNewCarBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and reaches the throw below, skipping the
    // return.
    missingId: {
      id = R.id.btn_virtual;
      TextView btnVirtual = (TextView) rootView.findViewById(id);
      if (btnVirtual == null) {
        break missingId;
      }

      id = R.id.img_vehicle_module;
      ImageView imgVehicleModule = (ImageView) rootView.findViewById(id);
      if (imgVehicleModule == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_appointment_drive;
      LinearLayout llAppointmentDrive = (LinearLayout) rootView.findViewById(id);
      if (llAppointmentDrive == null) {
        break missingId;
      }

      id = R.id.ll_car_options;
      LinearLayout llCarOptions = (LinearLayout) rootView.findViewById(id);
      if (llCarOptions == null) {
        break missingId;
      }

      id = R.id.tv_btn_appoinment;
      TextView tvBtnAppoinment = (TextView) rootView.findViewById(id);
      if (tvBtnAppoinment == null) {
        break missingId;
      }

      id = R.id.tv_btn_order_immed;
      TextView tvBtnOrderImmed = (TextView) rootView.findViewById(id);
      if (tvBtnOrderImmed == null) {
        break missingId;
      }

      id = R.id.txt_details_h5;
      TextView txtDetailsH5 = (TextView) rootView.findViewById(id);
      if (txtDetailsH5 == null) {
        break missingId;
      }

      id = R.id.txt_first_extended_content;
      TextView txtFirstExtendedContent = (TextView) rootView.findViewById(id);
      if (txtFirstExtendedContent == null) {
        break missingId;
      }

      id = R.id.txt_first_extended_title;
      TextView txtFirstExtendedTitle = (TextView) rootView.findViewById(id);
      if (txtFirstExtendedTitle == null) {
        break missingId;
      }

      id = R.id.txt_model_subtitle;
      TextView txtModelSubtitle = (TextView) rootView.findViewById(id);
      if (txtModelSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_model_title;
      TextView txtModelTitle = (TextView) rootView.findViewById(id);
      if (txtModelTitle == null) {
        break missingId;
      }

      id = R.id.txt_second_extended_content;
      TextView txtSecondExtendedContent = (TextView) rootView.findViewById(id);
      if (txtSecondExtendedContent == null) {
        break missingId;
      }

      id = R.id.txt_second_extended_title;
      TextView txtSecondExtendedTitle = (TextView) rootView.findViewById(id);
      if (txtSecondExtendedTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other type throws ClassCastException here,
      // even when every child was found.
      return new VehiclePagerItemNewCarBinding((FrameLayout) rootView, btnVirtual,
          imgVehicleModule, lineView, llAppointmentDrive, llCarOptions, tvBtnAppoinment,
          tvBtnOrderImmed, txtDetailsH5, txtFirstExtendedContent, txtFirstExtendedTitle,
          txtModelSubtitle, txtModelTitle, txtSecondExtendedContent, txtSecondExtendedTitle);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message names the layout ID and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
