/*
 * Gives typed access to the six views of the shop_item_detail_banner layout: an AutoScaleLayout, a
 * Banner from the com.youth.banner library, a LinearLayout and three text views. Callers create a
 * binding by inflating the layout through an inflate overload, or wrap an inflated root with bind.
 * All paths end in a call that passes R.layout.shop_item_detail_banner to the base class. The
 * protected constructor receives views located by a subclass and keeps them in final fields, so
 * the references stay fixed for the life of the binding.
 */
package com.galbenor.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.zalvodex.res.widget.AutoScaleLayout;

import com.galbenor.module_shop.R;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class ShopItemDetailBannerBinding extends ViewDataBinding {

  @NonNull
  public final AutoScaleLayout autoLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvPrice, tvScore and tvTitle share a type, so their order in a subclass call decides which
   * view each field names.
   */
  protected ShopItemDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScaleLayout autoLayout, Banner banner, LinearLayout llInfo, TextView tvPrice,
      TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLayout = autoLayout;
    this.banner = banner;
    this.llInfo = llInfo;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShopItemDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopItemDetailBannerBinding)ViewDataBinding.<ShopItemDetailBannerBinding>inflateInternal(inflater, R.layout.shop_item_detail_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopItemDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return (ShopItemDetailBannerBinding)ViewDataBinding.<ShopItemDetailBannerBinding>inflateInternal(inflater, R.layout.shop_item_detail_banner, null, false, component);
  }

  public static ShopItemDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated shop_item_detail_banner layout.
    return (ShopItemDetailBannerBinding)bind(component, view, R.layout.shop_item_detail_banner);
  }
}
