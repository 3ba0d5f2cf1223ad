/*
 * Binds one item of the dialog_item_vehicle_has_be_bind layout, a ConstraintLayout holding three
 * label-and-value pairs of text views. Both inflate overloads end in bind. bind looks up the six
 * IDs in order, label then value for each pair, and throws a NullPointerException naming the first
 * one not found. The constructor is private and only bind calls it, so every public field of an
 * instance refers to a view inside the tree that getRoot returns.
 */
package cn.zalvodex.dayun.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalvodex.dayun.dialog.R;

public final class DialogItemVehicleHasBeBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txt4sLabel;

  @NonNull
  public final TextView txt4sName;

  @NonNull
  public final TextView txtBindVehicleEditionLabel;

  @NonNull
  public final TextView txtBindVehicleEditionName;

  @NonNull
  public final TextView txtVinLabel;

  @NonNull
  public final TextView txtVinValue;

  /**
   * Parameters arrive in the order bind resolves them. The constructor only stores references and
   * does no checks, so being private keeps instances with null views from being built elsewhere.
   */
  private DialogItemVehicleHasBeBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txt4sLabel, @NonNull TextView txt4sName,
      @NonNull TextView txtBindVehicleEditionLabel, @NonNull TextView txtBindVehicleEditionName,
      @NonNull TextView txtVinLabel, @NonNull TextView txtVinValue) {
    this.rootView = rootView;
    this.txt4sLabel = txt4sLabel;
    this.txt4sName = txt4sName;
    this.txtBindVehicleEditionLabel = txtBindVehicleEditionLabel;
    this.txtBindVehicleEditionName = txtBindVehicleEditionName;
    this.txtVinLabel = txtVinLabel;
    this.txtVinValue = txtVinValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemVehicleHasBeBindBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemVehicleHasBeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the inflater build layout parameters for the root, but attaching is
    // still a separate step. Because of that, attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.dialog_item_vehicle_has_be_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemVehicleHasBeBindBinding bind(@NonNull View rootView) {
    // Set before every lookup. If the first five views are found and txt_vin_value is not, id is
    // R.id.txt_vin_value at the break, and the message names it.
    int id;
    missingId: {
      id = R.id.txt_4s_label;
      TextView txt4sLabel = rootView.findViewById(id);
      if (txt4sLabel == null) {
        break missingId;
      }

      id = R.id.txt_4s_name;
      TextView txt4sName = rootView.findViewById(id);
      if (txt4sName == null) {
        break missingId;
      }

      id = R.id.txt_bind_vehicle_edition_label;
      TextView txtBindVehicleEditionLabel = rootView.findViewById(id);
      if (txtBindVehicleEditionLabel == null) {
        break missingId;
      }

      id = R.id.txt_bind_vehicle_edition_name;
      TextView txtBindVehicleEditionName = rootView.findViewById(id);
      if (txtBindVehicleEditionName == null) {
        break missingId;
      }

      id = R.id.txt_vin_label;
      TextView txtVinLabel = rootView.findViewById(id);
      if (txtVinLabel == null) {
        break missingId;
      }

      id = R.id.txt_vin_value;
      TextView txtVinValue = rootView.findViewById(id);
      if (txtVinValue == null) {
        break missingId;
      }

      // This line is reached only when all six views were found; the cast assumes bind was given
      // the ConstraintLayout root.
      return new DialogItemVehicleHasBeBindBinding((ConstraintLayout) rootView, txt4sLabel,
          txt4sName, txtBindVehicleEditionLabel, txtBindVehicleEditionName, txtVinLabel,
          txtVinValue);
    }
    // Only a break out of the labelled block gets here; getResourceName gives the ID's resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
