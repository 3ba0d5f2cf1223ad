/*
 * Binds the four text views of the dialog_fragment_dialog_confirm layout to final fields. inflate
 * creates the view tree and passes it to bind, which checks the cancel, confirm, message and title
 * views by ID before the private constructor runs. An instance therefore exists only when all four
 * were found. The first lookup that fails stops the search and throws a NullPointerException
 * naming that ID.
 */
package cn.zalvodex.dayun.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dialog.R;

public final class DialogFragmentDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtBtnDialogCancel;

  @NonNull
  public final TextView txtBtnDialogConfirm;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogFragmentDialogConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtBtnDialogCancel, @NonNull TextView txtBtnDialogConfirm,
      @NonNull TextView txtDialogMessage, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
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
  public static DialogFragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout root. Calling
    // this with attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_fragment_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDialogConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message reports the first ID that returned null. For
    // example, if cancel and confirm are found but txt_dialog_message is not, the title lookup
    // never runs and the message names txt_dialog_message.
    int id;
    missingId: {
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
      TextView txtDialogMessage = rootView.findViewById(id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, matching the return type of getRoot, or this cast throws.
      return new DialogFragmentDialogConfirmBinding((FrameLayout) rootView, txtBtnDialogCancel,
          txtBtnDialogConfirm, txtDialogMessage, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
