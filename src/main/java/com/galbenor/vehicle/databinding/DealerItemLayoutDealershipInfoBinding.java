/*
 * Binds the dealership info card. inflate builds the CardView tree from
 * R.layout.dealer_item_layout_dealership_info, and bind looks up six TextViews by id and wraps
 * them with the root. The card shares the txt_address, txt_business_hours, txt_name and txt_phone
 * ids with the dealer appo card. Here, though, fl_tag_dealer and tv_btn_dealer_oppo are plain
 * TextViews rather than a RecyclerView and a Button.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class DealerItemLayoutDealershipInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Because this field is typed as TextView, the view with fl_tag_dealer must be a TextView or a
   * subclass. Anything else fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView flTagDealer;

  /**
   * This is typed as TextView, and nothing in this class sets a click listener on it; callers
   * attach any action.
   */
  @NonNull
  public final TextView tvBtnDealerOppo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBusinessHours;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private DealerItemLayoutDealershipInfoBinding(@NonNull CardView rootView,
      @NonNull TextView flTagDealer, @NonNull TextView tvBtnDealerOppo, @NonNull TextView txtAddress,
      @NonNull TextView txtBusinessHours, @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.flTagDealer = flTagDealer;
    this.tvBtnDealerOppo = tvBtnDealerOppo;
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
  public static DealerItemLayoutDealershipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemLayoutDealershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the root when attachToParent is
    // true, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dealer_item_layout_dealership_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemLayoutDealershipInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the message after a break names the first
    // missing view. When all six views are present, control reaches the constructor.
    missingId: {
      id = R.id.fl_tag_dealer;
      TextView flTagDealer = rootView.findViewById(id);
      if (flTagDealer == null) {
        break missingId;
      }

      id = R.id.tv_btn_dealer_oppo;
      TextView tvBtnDealerOppo = rootView.findViewById(id);
      if (tvBtnDealerOppo == null) {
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

      return new DealerItemLayoutDealershipInfoBinding((CardView) rootView, flTagDealer,
          tvBtnDealerOppo, txtAddress, txtBusinessHours, txtName, txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
