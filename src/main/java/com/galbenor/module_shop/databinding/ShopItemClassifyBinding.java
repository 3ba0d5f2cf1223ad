/*
 * Gives typed access to the shop_item_classify layout, whose only view field is a RecyclerView,
 * and carries one bindable variable, a ClassifyItem.ClickProxy click handler. Instances come from
 * the inflate overloads or from bind, and each path ends in a call with
 * R.layout.shop_item_classify. The handler is written through the abstract setClick, which a
 * concrete subclass implements, and read back by getClick from the protected mClick field.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbenor.module_shop.R;
import com.galbenor.module_shop.items.ClassifyItem;

@SuppressWarnings("unchecked")
public abstract class ShopItemClassifyBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected ClassifyItem.ClickProxy mClick;

  protected ShopItemClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setClick(@Nullable ClassifyItem.ClickProxy click);

  @Nullable
  public ClassifyItem.ClickProxy getClick() {
    // May return null when no handler has been set.
    return mClick;
  }

  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopItemClassifyBinding)ViewDataBinding.<ShopItemClassifyBinding>inflateInternal(inflater, R.layout.shop_item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return (ShopItemClassifyBinding)ViewDataBinding.<ShopItemClassifyBinding>inflateInternal(inflater, R.layout.shop_item_classify, null, false, component);
  }

  public static ShopItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemClassifyBinding)bind(component, view, R.layout.shop_item_classify);
  }
}
