/*
 * Declares the view fields and the bindable click proxy for the item_dayunnum_type layout: two
 * TextViews, a spacer View and a DayunnumTypeDataItem.ClickProxy variable. Setting the proxy is
 * left abstract, while the getter and the inflate and bind factories are shared here. Callers
 * obtain an instance through those factories and then call setClick so taps can reach the proxy.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.DayunnumTypeDataItem;

public abstract class ItemDayunnumTypeBinding extends ViewDataBinding {
  @Bindable
  protected DayunnumTypeDataItem.ClickProxy mClick;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final View viewSpace;

  protected ItemDayunnumTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvNew, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvNew = tvNew;
    this.viewSpace = viewSpace;
  }

  /**
   * The implementation stores the proxy and schedules a rebind. Null is allowed and makes both
   * taps do nothing.
   */
  public abstract void setClick(@Nullable DayunnumTypeDataItem.ClickProxy Click);

  @Nullable
  public DayunnumTypeDataItem.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ItemDayunnumTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayunnumTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayunnumTypeBinding>inflateInternal(inflater, R.layout.item_dayunnum_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayunnumTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayunnumTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemDayunnumTypeBinding>inflateInternal(inflater, R.layout.item_dayunnum_type, null, false, component);
  }

  public static ItemDayunnumTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayunnumTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDayunnumTypeBinding)bind(component, view, R.layout.item_dayunnum_type);
  }
}
