/*
 * Wraps the dialog_fragment_dialog_module layout, whose root is a ConstraintLayout, and exposes
 * its two image views. inflate creates the tree, and bind resolves img_close and then img_url.
 * bind throws a NullPointerException naming the first ID not found, and the constructor runs only
 * after both lookups succeed.
 */
package cn.zalvodex.dayun.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dialog.R;

public final class DialogFragmentDialogModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUrl;

  private DialogFragmentDialogModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgUrl) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgUrl = imgUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDialogModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDialogModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_dialog_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDialogModuleBinding bind(@NonNull View rootView) {
    // If img_close is found but img_url is not, id still holds R.id.img_url when the block is
    // left, so the message names img_url.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is the ConstraintLayout root itself, not a
      // container around it.
      return new DialogFragmentDialogModuleBinding((ConstraintLayout) rootView, imgClose, imgUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
