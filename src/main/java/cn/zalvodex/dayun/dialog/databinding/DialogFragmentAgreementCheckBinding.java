/*
 * Gives typed access to the views of the dialog_fragment_agreement_check layout. Either inflate
 * overload turns the layout into a view tree and hands it to bind. bind looks up six child views
 * by ID and only then builds an instance through the private constructor, so every public field is
 * set once and is non-null. getRoot returns the same FrameLayout that bind was given.
 */
package cn.zalvodex.dayun.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dialog.R;

import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public final class DialogFragmentAgreementCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView txtBtnDialogCancel;

  @NonNull
  public final TextView txtBtnDialogConfirm;

  /**
   * Typed as TagTextView, so a view with this ID of another class fails with a ClassCastException
   * inside bind.
   */
  @NonNull
  public final TagTextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogFragmentAgreementCheckBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull View lineView, @NonNull TextView txtBtnDialogCancel,
      @NonNull TextView txtBtnDialogConfirm, @NonNull TagTextView txtDialogMessage,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.lineView = lineView;
    this.txtBtnDialogCancel = txtBtnDialogCancel;
    this.txtBtnDialogConfirm = txtBtnDialogConfirm;
    this.txtDialogMessage = txtDialogMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreementCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAgreementCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout root rather than the
    // parent. The parent only supplies layout parameters. When attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_fragment_agreement_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreementCheckBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the exception below names exactly the
    // view that returned null. For example, if cl is found but line_view is not, id is
    // R.id.line_view when the block is left.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txt_btn_dialog_cancel;
      TextView txtBtnDialogCancel = rootView.findViewById(id);
      if (txtBtnDialogCancel == null) {
        break missingId;
      }

      id = R.id.txt_btn_dialog_confirm;
      TextView txtBtnDialogConfirm = rootView.findViewById(id);
      if (txtBtnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TagTextView txtDialogMessage = rootView.findViewById(id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // This line needs the given root to be a FrameLayout; any other root type throws a
      // ClassCastException here, after all six lookups have succeeded.
      return new DialogFragmentAgreementCheckBinding((FrameLayout) rootView, cl, lineView,
          txtBtnDialogCancel, txtBtnDialogConfirm, txtDialogMessage, txtDialogTitle);
    }
    // Only a break reaches here, never the path through the return above. getResourceName turns
    // the integer ID into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
