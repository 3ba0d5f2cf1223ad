/*
 * Binds the dealer card with a select button. inflate builds the CardView tree from
 * R.layout.dealer_item_layout_dealer_appo, and bind resolves the type tag list, the select button
 * and four text fields by id. A bound instance holds non-null references to all six views. Callers
 * can therefore fill the name, address, hours and phone texts, feed the RecyclerView and set a
 * listener on the button without null checks.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class DealerItemLayoutDealerAppoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This RecyclerView shows nothing until a caller sets an adapter on it; this class sets none.
   */
  @NonNull
  public final RecyclerView recyclerDealerTypeTag;

  @NonNull
  public final Button tvBtnSelectDealer;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBusinessHours;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * The constructor is private, so every instance comes from bind, which rejects any missing view
   * before reaching it.
   */
  private DealerItemLayoutDealerAppoBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerDealerTypeTag, @NonNull Button tvBtnSelectDealer,
      @NonNull TextView txtAddress, @NonNull TextView txtBusinessHours, @NonNull TextView txtName,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.recyclerDealerTypeTag = recyclerDealerTypeTag;
    this.tvBtnSelectDealer = tvBtnSelectDealer;
    this.txtAddress = txtAddress;
    this.txtBusinessHours = txtBusinessHours;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemLayoutDealerAppoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemLayoutDealerAppoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dealer_item_layout_dealer_appo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemLayoutDealerAppoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, and id keeps the one being tried, so the exception after a
    // break names the first missing view. For example, if the tag list and button exist but
    // txt_address does not, the message names txt_address and the later ids are never checked.
    missingId: {
      id = R.id.recycler_dealer_type_tag;
      RecyclerView recyclerDealerTypeTag = rootView.findViewById(id);
      if (recyclerDealerTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_btn_select_dealer;
      Button tvBtnSelectDealer = rootView.findViewById(id);
      if (tvBtnSelectDealer == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_business_hours;
      TextView txtBusinessHours = rootView.findViewById(id);
      if (txtBusinessHours == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException after all six lookups
      // have passed.
      return new DealerItemLayoutDealerAppoBinding((CardView) rootView, recyclerDealerTypeTag,
          tvBtnSelectDealer, txtAddress, txtBusinessHours, txtName, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
