/*
 * Holds the views of the dialog_fragment_dialog_safe_password layout: an EditText, a
 * FlexboxLayout, four numbered text views and a message text view. inflate produces the tree, and
 * bind looks up all seven IDs in a fixed order. An instance is built only when every view is
 * present, so each field is non-null. The root must be a FrameLayout, which getRoot returns
 * unchanged.
 */
package cn.zalvodex.dayun.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dialog.R;

import com.google.android.flexbox.FlexboxLayout;

public final class DialogFragmentDialogSafePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as EditText, so a view with this ID that is not an EditText fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final FlexboxLayout flexboxSafePassword;

  /**
   * txtCode1 to txtCode4 are four separate fields bound to txt_code_1 through txt_code_4; bind
   * resolves them in ascending order.
   */
  @NonNull
  public final TextView txtCode1;

  @NonNull
  public final TextView txtCode2;

  @NonNull
  public final TextView txtCode3;

  @NonNull
  public final TextView txtCode4;

  @NonNull
  public final TextView txtDialogMessage;

  private DialogFragmentDialogSafePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editCode, @NonNull FlexboxLayout flexboxSafePassword,
      @NonNull TextView txtCode1, @NonNull TextView txtCode2, @NonNull TextView txtCode3,
      @NonNull TextView txtCode4, @NonNull TextView txtDialogMessage) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.flexboxSafePassword = flexboxSafePassword;
    this.txtCode1 = txtCode1;
    this.txtCode2 = txtCode2;
    this.txtCode3 = txtCode3;
    this.txtCode4 = txtCode4;
    this.txtDialogMessage = txtDialogMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDialogSafePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDialogSafePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent only supplies layout parameters.
    // addView is called separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_dialog_safe_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDialogSafePasswordBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the thrown message names it. With editCode and the
    // flexbox found but txt_code_1 absent, the message names txt_code_1 and the remaining four
    // lookups never run.
    int id;
    missingId: {
      id = R.id.editCode;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.flexbox_safe_password;
      FlexboxLayout flexboxSafePassword = rootView.findViewById(id);
      if (flexboxSafePassword == null) {
        break missingId;
      }

      id = R.id.txt_code_1;
      TextView txtCode1 = rootView.findViewById(id);
      if (txtCode1 == null) {
        break missingId;
      }

      id = R.id.txt_code_2;
      TextView txtCode2 = rootView.findViewById(id);
      if (txtCode2 == null) {
        break missingId;
      }

      id = R.id.txt_code_3;
      TextView txtCode3 = rootView.findViewById(id);
      if (txtCode3 == null) {
        break missingId;
      }

      id = R.id.txt_code_4;
      TextView txtCode4 = rootView.findViewById(id);
      if (txtCode4 == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = rootView.findViewById(id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null views; the FrameLayout
      // cast is the last step that can fail.
      return new DialogFragmentDialogSafePasswordBinding((FrameLayout) rootView, editCode,
          flexboxSafePassword, txtCode1, txtCode2, txtCode3, txtCode4, txtDialogMessage);
    }
    // Only the labelled break reaches here; getResourceName turns the integer ID into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
