/*
 * Binding type for the item_hall_fame_join layout. It exposes the root container and the
 * join-count text view and holds one bindable click proxy. Static inflate and bind methods create
 * instances through ViewDataBinding, and setClick is left abstract for the concrete subclass to
 * store the proxy and schedule a rebind.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.JoinHallFameDataItem;

public abstract class ItemHallFameJoinBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Text view for the join count. This type sets no value on it.
   */
  @NonNull
  public final TextView tvCountJoin;

  @Bindable
  protected JoinHallFameDataItem.ClickProxy mClick;

  protected ItemHallFameJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvCountJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvCountJoin = tvCountJoin;
  }

  public abstract void setClick(@Nullable JoinHallFameDataItem.ClickProxy click);

  @Nullable
  public JoinHallFameDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemHallFameJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHallFameJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_hall_fame_join and returns the binding that wraps it. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ItemHallFameJoinBinding>inflateInternal(inflater, R.layout.item_hall_fame_join, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHallFameJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHallFameJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout_ attributes cannot be resolved, and the view is
    // left unattached.
    return ViewDataBinding.<ItemHallFameJoinBinding>inflateInternal(inflater, R.layout.item_hall_fame_join, null, false, component);
  }

  public static ItemHallFameJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHallFameJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_hall_fame_join layout for this cast to hold.
    return (ItemHallFameJoinBinding)bind(component, view, R.layout.item_hall_fame_join);
  }
}
