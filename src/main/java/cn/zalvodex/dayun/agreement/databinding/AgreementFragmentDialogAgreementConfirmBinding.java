/*
 * Typed holder for the agreement confirmation dialog layout, which contains a flexbox and eight
 * text views. inflate creates the layout and passes it to bind, which looks up all nine views by
 * id in a fixed order and builds the binding only when every one is present. The layout root must
 * be a FrameLayout, because bind casts it to one.
 */
package cn.zalvodex.dayun.agreement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.agreement.R;

import com.google.android.flexbox.FlexboxLayout;

public final class AgreementFragmentDialogAgreementConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLink;

  @NonNull
  public final TextView txtBtnDialogCancel;

  @NonNull
  public final TextView txtBtnDialogConfirm;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtUAgreementBuyCar;

  @NonNull
  public final TextView txtUAgreementNoticeOfInterest;

  @NonNull
  public final TextView txtUAgreementOnlineOrder;

  @NonNull
  public final TextView txtUAgreementPlatformService;

  @NonNull
  public final TextView txtUAgreementPrivacy;

  /**
   * Private, so instances come only from bind, which has already checked every view; that is why
   * each field can be marked NonNull.
   */
  private AgreementFragmentDialogAgreementConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flexboxLink, @NonNull TextView txtBtnDialogCancel,
      @NonNull TextView txtBtnDialogConfirm, @NonNull TextView txtDialogMessage,
      @NonNull TextView txtUAgreementBuyCar, @NonNull TextView txtUAgreementNoticeOfInterest,
      @NonNull TextView txtUAgreementOnlineOrder, @NonNull TextView txtUAgreementPlatformService,
      @NonNull TextView txtUAgreementPrivacy) {
    this.rootView = rootView;
    this.flexboxLink = flexboxLink;
    this.txtBtnDialogCancel = txtBtnDialogCancel;
    this.txtBtnDialogConfirm = txtBtnDialogConfirm;
    this.txtDialogMessage = txtDialogMessage;
    this.txtUAgreementBuyCar = txtUAgreementBuyCar;
    this.txtUAgreementNoticeOfInterest = txtUAgreementNoticeOfInterest;
    this.txtUAgreementOnlineOrder = txtUAgreementOnlineOrder;
    this.txtUAgreementPlatformService = txtUAgreementPlatformService;
    this.txtUAgreementPrivacy = txtUAgreementPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementFragmentDialogAgreementConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementFragmentDialogAgreementConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens on the next step, and it needs a
    // non-null parent when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.agreement_fragment_dialog_agreement_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementFragmentDialogAgreementConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each successful lookup falls through to the next, and the first null jumps
    // past the constructor call to the error path, with id still holding that view's id.
    missingId: {
      id = R.id.flexbox_link;
      FlexboxLayout flexboxLink = (FlexboxLayout) rootView.findViewById(id);
      if (flexboxLink == null) {
        break missingId;
      }

      id = R.id.txt_btn_dialog_cancel;
      TextView txtBtnDialogCancel = (TextView) rootView.findViewById(id);
      if (txtBtnDialogCancel == null) {
        break missingId;
      }

      id = R.id.txt_btn_dialog_confirm;
      TextView txtBtnDialogConfirm = (TextView) rootView.findViewById(id);
      if (txtBtnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = (TextView) rootView.findViewById(id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txt_u_agreement_buy_car;
      TextView txtUAgreementBuyCar = (TextView) rootView.findViewById(id);
      if (txtUAgreementBuyCar == null) {
        break missingId;
      }

      id = R.id.txt_u_agreement_notice_of_interest;
      TextView txtUAgreementNoticeOfInterest = (TextView) rootView.findViewById(id);
      if (txtUAgreementNoticeOfInterest == null) {
        break missingId;
      }

      id = R.id.txt_u_agreement_online_order;
      TextView txtUAgreementOnlineOrder = (TextView) rootView.findViewById(id);
      if (txtUAgreementOnlineOrder == null) {
        break missingId;
      }

      id = R.id.txt_u_agreement_platform_service;
      TextView txtUAgreementPlatformService = (TextView) rootView.findViewById(id);
      if (txtUAgreementPlatformService == null) {
        break missingId;
      }

      id = R.id.txt_u_agreement_privacy;
      TextView txtUAgreementPrivacy = (TextView) rootView.findViewById(id);
      if (txtUAgreementPrivacy == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new AgreementFragmentDialogAgreementConfirmBinding((FrameLayout) rootView,
          flexboxLink, txtBtnDialogCancel, txtBtnDialogConfirm, txtDialogMessage,
          txtUAgreementBuyCar, txtUAgreementNoticeOfInterest, txtUAgreementOnlineOrder,
          txtUAgreementPlatformService, txtUAgreementPrivacy);
    }
    // getResourceName turns the int id into a readable name such as package:id/txt_dialog_message
    // when that view is missing, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
