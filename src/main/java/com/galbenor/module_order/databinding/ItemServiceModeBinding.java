/*
 * Binds fourteen views of the item_service_mode layout, five RelativeLayout rows, an arrow image
 * and eight text views, to final non-null fields. Unlike a binding that only holds views, it also
 * carries one bindable variable: a ServiceModeItem.ClickProxy. setClick is abstract, and getClick
 * reads the stored field. Instances come from the inflate or bind factories. Each convenience
 * overload passes the default component to a deprecated overload that calls ViewDataBinding with
 * R.layout.item_service_mode.
 */
package com.galbenor.module_order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.R;
import com.galbenor.module_order.order.goods.item.ServiceModeItem;

public abstract class ItemServiceModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCarVin;

  @NonNull
  public final RelativeLayout rlConsumptionPattern;

  @NonNull
  public final RelativeLayout rlExpressNumber;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsumptionPattern;

  @NonNull
  public final TextView tvDeliveryWay;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvExpressNumberCopy;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvViewCard;

  @NonNull
  public final TextView tvVin;

  @Bindable
  protected ServiceModeItem.ClickProxy mClick;

  protected ItemServiceModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, RelativeLayout rlAddress, RelativeLayout rlCarVin,
      RelativeLayout rlConsumptionPattern, RelativeLayout rlExpressNumber, RelativeLayout rlShop,
      TextView tvAddress, TextView tvConsumptionPattern, TextView tvDeliveryWay,
      TextView tvExpressNumber, TextView tvExpressNumberCopy, TextView tvShop, TextView tvViewCard,
      TextView tvVin) {
    // The superclass is initialised before any field is assigned. The fourteen view references are
    // then stored exactly as the constructor receives them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rlAddress = rlAddress;
    this.rlCarVin = rlCarVin;
    this.rlConsumptionPattern = rlConsumptionPattern;
    this.rlExpressNumber = rlExpressNumber;
    this.rlShop = rlShop;
    this.tvAddress = tvAddress;
    this.tvConsumptionPattern = tvConsumptionPattern;
    this.tvDeliveryWay = tvDeliveryWay;
    this.tvExpressNumber = tvExpressNumber;
    this.tvExpressNumberCopy = tvExpressNumberCopy;
    this.tvShop = tvShop;
    this.tvViewCard = tvViewCard;
    this.tvVin = tvVin;
  }

  public abstract void setClick(@Nullable ServiceModeItem.ClickProxy click);

  @Nullable
  public ServiceModeItem.ClickProxy getClick() {
    // Reads mClick directly, so the result is whatever was last stored there, or null if nothing
    // has been assigned.
    return mClick;
  }

  @NonNull
  public static ItemServiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component, which is null
    // unless one has been installed globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still provides LayoutParams for the inflated view.
    // With it true, the view is also added to root.
    return ViewDataBinding.<ItemServiceModeBinding>inflateInternal(inflater, R.layout.item_service_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching. The view gets parent LayoutParams only
    // once the caller adds it to a container.
    return ViewDataBinding.<ItemServiceModeBinding>inflateInternal(inflater, R.layout.item_service_mode, null, false, component);
  }

  public static ItemServiceModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding from the superclass. The view must be the root
    // of an item_service_mode tree for the fields to refer to its views.
    return (ItemServiceModeBinding)bind(component, view, R.layout.item_service_mode);
  }
}
