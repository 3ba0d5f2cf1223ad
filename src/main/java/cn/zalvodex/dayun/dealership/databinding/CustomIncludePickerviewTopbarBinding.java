/*
 * Wraps the picker top bar layout, a LinearLayout root holding a cancel button and a submit
 * button, so callers get typed references instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up each required button and throws if one is absent, so a returned instance
 * always has every field set.
 */
package cn.zalvodex.dayun.dealership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dealership.R;

public final class CustomIncludePickerviewTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * bind does not search for this view: it assigns the root itself here, so rvTopbar and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rvTopbar;

  private CustomIncludePickerviewTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull LinearLayout rvTopbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvTopbar = rvTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIncludePickerviewTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; attaching happens below, and attachToParent true needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_include_pickerview_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIncludePickerviewTopbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnCancel is found but btnSubmit is not, id still holds R.id.btnSubmit when the break
      // lands, so the message names btnSubmit and not btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      LinearLayout rvTopbar = (LinearLayout) rootView;

      return new CustomIncludePickerviewTopbarBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, rvTopbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
