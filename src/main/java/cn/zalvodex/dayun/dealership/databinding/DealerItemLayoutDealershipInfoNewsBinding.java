/*
 * Binds a card layout whose CardView root holds six TextViews, three ImageViews and two plain
 * Views. Every inflate path ends in bind, which resolves the eleven children in field order and
 * either returns an instance with all of them set or throws naming the first missing one. The
 * fields are public and final, so the card's views are reached directly and cannot be replaced
 * after binding.
 */
package cn.zalvodex.dayun.dealership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dealership.R;

public final class DealerItemLayoutDealershipInfoNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView flTagDealer;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgMapNavi;

  @NonNull
  public final ImageView imgPhoneBtn;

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

  /**
   * viewLine and viewLine2 are typed as plain View, so any widget with those IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private DealerItemLayoutDealershipInfoNewsBinding(@NonNull CardView rootView,
      @NonNull TextView flTagDealer, @NonNull ImageView imgCollect, @NonNull ImageView imgMapNavi,
      @NonNull ImageView imgPhoneBtn, @NonNull TextView tvBtnDealerOppo,
      @NonNull TextView txtAddress, @NonNull TextView txtBusinessHours, @NonNull TextView txtName,
      @NonNull TextView txtPhone, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.flTagDealer = flTagDealer;
    this.imgCollect = imgCollect;
    this.imgMapNavi = imgMapNavi;
    this.imgPhoneBtn = imgPhoneBtn;
    this.tvBtnDealerOppo = tvBtnDealerOppo;
    this.txtAddress = txtAddress;
    this.txtBusinessHours = txtBusinessHours;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemLayoutDealershipInfoNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemLayoutDealershipInfoNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; attaching happens only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dealer_item_layout_dealership_info_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemLayoutDealershipInfoNewsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and each sets id first; if every view up to txt_name resolves
    // but txt_phone does not, the break leaves id at txt_phone, the two view_line lookups never
    // run and the throw below names txt_phone.
    missingId: {
      id = R.id.fl_tag_dealer;
      TextView flTagDealer = rootView.findViewById(id);
      if (flTagDealer == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_map_navi;
      ImageView imgMapNavi = rootView.findViewById(id);
      if (imgMapNavi == null) {
        break missingId;
      }

      id = R.id.img_phone_btn;
      ImageView imgPhoneBtn = rootView.findViewById(id);
      if (imgPhoneBtn == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // view_line_2 is the last lookup, so reaching the constructor below means all eleven
      // children were found.
      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The CardView cast is unchecked and comes after the lookups, so a layout with a different
      // root type fails here with ClassCastException and not with the missing-view message.
      return new DealerItemLayoutDealershipInfoNewsBinding((CardView) rootView, flTagDealer,
          imgCollect, imgMapNavi, imgPhoneBtn, tvBtnDealerOppo, txtAddress, txtBusinessHours,
          txtName, txtPhone, viewLine, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
