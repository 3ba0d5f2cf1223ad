/*
 * Maps the dialog_fragment_dialog_vehicle_has_be_bind layout to typed fields: a RecyclerView,
 * title and message text views, and cancel and confirm button text views. inflate builds the tree,
 * then bind fetches the five views by ID in order and only then calls the private constructor, so
 * no instance has a null field. No adapter or layout manager is set on the RecyclerView here.
 */
package cn.zalvodex.dayun.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dialog.R;

public final class DialogFragmentDialogVehicleHasBeBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the androidx RecyclerView; a view with this ID of another class throws a
   * ClassCastException during bind.
   */
  @NonNull
  public final RecyclerView recyclerBindVehicle;

  @NonNull
  public final TextView txtBtnDialogCancel;

  @NonNull
  public final TextView txtBtnDialogConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogFragmentDialogVehicleHasBeBindBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerBindVehicle, @NonNull TextView txtBtnDialogCancel,
      @NonNull TextView txtBtnDialogConfirm, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.recyclerBindVehicle = recyclerBindVehicle;
    this.txtBtnDialogCancel = txtBtnDialogCancel;
    this.txtBtnDialogConfirm = txtBtnDialogConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDialogVehicleHasBeBindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDialogVehicleHasBeBindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root and not the parent. Attaching
    // happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_dialog_vehicle_has_be_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDialogVehicleHasBeBindBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. When txt_message is absent, for instance, the block is
    // left with id equal to R.id.txt_message and the title lookup is skipped.
    int id;
    missingId: {
      id = R.id.recycler_bind_vehicle;
      RecyclerView recyclerBindVehicle = rootView.findViewById(id);
      if (recyclerBindVehicle == null) {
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

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All five views were found to get here; the root must still be a FrameLayout or this cast
      // throws.
      return new DialogFragmentDialogVehicleHasBeBindBinding((FrameLayout) rootView,
          recyclerBindVehicle, txtBtnDialogCancel, txtBtnDialogConfirm, txtMessage, txtTitle);
    }
    // Only a labelled break leads here; the resource name makes the failing ID readable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
