/*
 * Declares the views and the single bindable CustomerThird value for the item_me_bindthird layout.
 * It also provides static factories that either inflate that layout or attach to an existing view
 * from it. The three view references are filled once by the subclass through the constructor. The
 * value setter is left to the subclass, which also schedules the view update.
 */
package com.galbenor.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.R;
import com.zalvodex.lib_api.moudel.comm.entity.CustomerThird;

public abstract class ItemMeBindthirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdUsername;

  /**
   * Holds the last value passed to setCustomrThird; the subclass reads it when it rebinds.
   */
  @Bindable
  protected CustomerThird mCustomrThird;

  protected ItemMeBindthirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow1, TextView tvThirdName, TextView tvThirdUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow1 = arrow1;
    this.tvThirdName = tvThirdName;
    this.tvThirdUsername = tvThirdUsername;
  }

  /**
   * Implementations store the value, which may be null, and request a rebind.
   */
  public abstract void setCustomrThird(@Nullable CustomerThird customrThird);

  @Nullable
  public CustomerThird getCustomrThird() {
    return mCustomrThird;
  }

  @NonNull
  public static ItemMeBindthirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeBindthirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeBindthirdBinding>inflateInternal(inflater, R.layout.item_me_bindthird, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeBindthirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeBindthirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated row is returned unattached.
    return ViewDataBinding.<ItemMeBindthirdBinding>inflateInternal(inflater, R.layout.item_me_bindthird, null, false, component);
  }

  public static ItemMeBindthirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeBindthirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_me_bindthird instead of inflating a new one.
    return (ItemMeBindthirdBinding)bind(component, view, R.layout.item_me_bindthird);
  }
}
