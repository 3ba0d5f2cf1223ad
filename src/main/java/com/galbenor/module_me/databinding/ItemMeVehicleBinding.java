/*
 * Exposes three views of the item_me_vehicle layout to callers that set them up in code: a
 * checkbox, a detail container and an unbind text. It also offers static factories that inflate
 * the layout or attach to a view already inflated from it. No bindable variables are declared, so
 * nothing here writes data into those views. Callers set state and listeners on the public fields
 * directly.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;

public abstract class ItemMeVehicleBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckDefaultVehicel;

  @NonNull
  public final RelativeLayout rvMyVehicleDetail;

  @NonNull
  public final TextView tvBtnUnbind;

  /**
   * The subclass passes in the views it found; they are stored once and never reassigned.
   */
  protected ItemMeVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckDefaultVehicel, RelativeLayout rvMyVehicleDetail, TextView tvBtnUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckDefaultVehicel = ckDefaultVehicel;
    this.rvMyVehicleDetail = rvMyVehicleDetail;
    this.tvBtnUnbind = tvBtnUnbind;
  }

  @NonNull
  public static ItemMeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // versions that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeVehicleBinding>inflateInternal(inflater, R.layout.item_me_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemMeVehicleBinding>inflateInternal(inflater, R.layout.item_me_vehicle, null, false, component);
  }

  public static ItemMeVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_me_vehicle.
    return (ItemMeVehicleBinding)bind(component, view, R.layout.item_me_vehicle);
  }
}
