/*
 * Gives typed access to a LinearLayout and two TagTextViews in the item_ask layout and holds one
 * AskDataItem.ClickProxy variable. Instances come from the inflate overloads, which all end in
 * inflateInternal with R.layout.item_ask, or from bind on an existing view. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setClick and stores into mClick, which getClick returns.
 */
package com.galbenor.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.R;
import com.galbenor.module_home.page.item.AskDataItem;
import com.zalvodex.lib_common.widget.tagtextview.TagTextView;

public abstract class ItemAskBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llAnsower;

  @NonNull
  public final TagTextView tagAskView;

  @NonNull
  public final TagTextView tvAskTitle;

  /**
   * Last handler passed to setClick; it is null until one is set.
   */
  @Bindable
  protected AskDataItem.ClickProxy mClick;

  /**
   * The views arrive already resolved from the inflated layout and are kept as final fields.
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected ItemAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAnsower, TagTextView tagAskView, TagTextView tvAskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAnsower = llAnsower;
    this.tagAskView = tagAskView;
    this.tvAskTitle = tvAskTitle;
  }

  public abstract void setClick(@Nullable AskDataItem.ClickProxy click);

  @Nullable
  public AskDataItem.ClickProxy getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAskBinding>inflateInternal(inflater, R.layout.item_ask, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAskBinding>inflateInternal(inflater, R.layout.item_ask, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_ask instead of inflating a new one.
   */
  public static ItemAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAskBinding)bind(component, view, R.layout.item_ask);
  }
}
