/*
 * Binds the dealer type tag item layout, which is a ConstraintLayout root holding one TextView.
 * inflate builds it from R.layout.dealer_item_dealer_type_tag, and bind resolves txt_type_tag. If
 * that view is absent, bind fails with a NullPointerException naming the id.
 */
package com.galbenor.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbenor.vehicle.R;

public final class DealerItemDealerTypeTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTypeTag;

  /**
   * The constructor is private, so instances come only from bind, after the text view has been
   * found.
   */
  private DealerItemDealerTypeTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTypeTag) {
    this.rootView = rootView;
    this.txtTypeTag = txtTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemDealerTypeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemDealerTypeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dealer_item_dealer_type_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemDealerTypeTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_type_tag;
      TextView txtTypeTag = rootView.findViewById(id);
      if (txtTypeTag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new DealerItemDealerTypeTagBinding((ConstraintLayout) rootView, txtTypeTag);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
