/*
 * Maps this module's layout resource ids to view binding classes, and looks up layout tags and
 * binding-property ids. A layout id passes first through INTERNAL_LAYOUT_ID_LOOKUP, which turns it
 * into a small local number from 1 to 42; a switch then checks the root view's tag and builds the
 * matching binding. Two nested holder tables answer the reverse questions: tag string to layout
 * id, and BR id to property name. Four parts must stay in step for every layout: the constant, the
 * lookup entry, the switch case and the tag entry. collectDependencies names the two other mappers
 * this one relies on.
 */
package com.galbenor.module_shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_shop.databinding.ActivityClassifyBindingImpl;
import com.galbenor.module_shop.databinding.ActivityCommentShopLayoutBindingImpl;
import com.galbenor.module_shop.databinding.ActivityMissionCenterBindingImpl;
import com.galbenor.module_shop.databinding.ActivityOrderSuccessLayoutBindingImpl;
import com.galbenor.module_shop.databinding.ActivityOtaAgreementBindingImpl;
import com.galbenor.module_shop.databinding.ActivityPointDescriptionBindingImpl;
import com.galbenor.module_shop.databinding.ActivityPointsDetailBindingImpl;
import com.galbenor.module_shop.databinding.ActivityPointsZoneBindingImpl;
import com.galbenor.module_shop.databinding.ActivityRaffleBindingImpl;
import com.galbenor.module_shop.databinding.ActivityShopCommentBindingImpl;
import com.galbenor.module_shop.databinding.ActivityShopDetailBindingImpl;
import com.galbenor.module_shop.databinding.ActivityShopPlaceOrderBindingImpl;
import com.galbenor.module_shop.databinding.ActivityShopRecognizeMoneyBindingImpl;
import com.galbenor.module_shop.databinding.ActivityShopSearchBindingImpl;
import com.galbenor.module_shop.databinding.ActivityShopStoreBindingImpl;
import com.galbenor.module_shop.databinding.ActivityVipDetailBindingImpl;
import com.galbenor.module_shop.databinding.FragmentClassifyShopBindingImpl;
import com.galbenor.module_shop.databinding.FragmentPointDetailBindingImpl;
import com.galbenor.module_shop.databinding.FragmentShopBindingImpl;
import com.galbenor.module_shop.databinding.IncludeShopInfoLayoutBindingImpl;
import com.galbenor.module_shop.databinding.ItemAspectImageLayoutBindingImpl;
import com.galbenor.module_shop.databinding.ItemAvailablePointBindingImpl;
import com.galbenor.module_shop.databinding.ItemDealerLayoutBindingImpl;
import com.galbenor.module_shop.databinding.ItemGoodsCarBindingImpl;
import com.galbenor.module_shop.databinding.ItemMissionBindingImpl;
import com.galbenor.module_shop.databinding.ItemMissionCenterBindingImpl;
import com.galbenor.module_shop.databinding.ItemPointCountBindingImpl;
import com.galbenor.module_shop.databinding.ItemShopCommentImageLayoutBindingImpl;
import com.galbenor.module_shop.databinding.ItemShopCommentTagBindingImpl;
import com.galbenor.module_shop.databinding.ItemSkuLayoutBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemBannerBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemClassifyBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemCommentAdapterBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemCommentBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemCommentTypeBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemDetailBannerBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemDetailBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemGalleryTypeBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemNewsBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemSpecificationBindingImpl;
import com.galbenor.module_shop.databinding.ShopItemTypeMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initialiser. This
 * means all instances share the same lookups, and no method changes them after class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run densely from 1 to 42, and 0 is left unused on purpose. SparseIntArray.get
   * returns 0 for a key it does not hold, so 0 can only mean "layout not from this module". Never
   * give a new layout the value 0. Give it the next free number, 43, and add it to the lookup, the
   * switch and InnerLayoutIdLookup as well.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFY = 1;

  private static final int LAYOUT_ACTIVITYCOMMENTSHOPLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYMISSIONCENTER = 3;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYOTAAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYPOINTDESCRIPTION = 6;

  private static final int LAYOUT_ACTIVITYPOINTSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPOINTSZONE = 8;

  private static final int LAYOUT_ACTIVITYRAFFLE = 9;

  private static final int LAYOUT_ACTIVITYSHOPCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 11;

  private static final int LAYOUT_ACTIVITYSHOPPLACEORDER = 12;

  private static final int LAYOUT_ACTIVITYSHOPRECOGNIZEMONEY = 13;

  private static final int LAYOUT_ACTIVITYSHOPSEARCH = 14;

  private static final int LAYOUT_ACTIVITYSHOPSTORE = 15;

  private static final int LAYOUT_ACTIVITYVIPDETAIL = 16;

  private static final int LAYOUT_FRAGMENTCLASSIFYSHOP = 17;

  private static final int LAYOUT_FRAGMENTPOINTDETAIL = 18;

  private static final int LAYOUT_FRAGMENTSHOP = 19;

  private static final int LAYOUT_INCLUDESHOPINFOLAYOUT = 20;

  private static final int LAYOUT_ITEMASPECTIMAGELAYOUT = 21;

  private static final int LAYOUT_ITEMAVAILABLEPOINT = 22;

  private static final int LAYOUT_ITEMDEALERLAYOUT = 23;

  private static final int LAYOUT_ITEMGOODSCAR = 24;

  private static final int LAYOUT_ITEMMISSION = 25;

  private static final int LAYOUT_ITEMMISSIONCENTER = 26;

  private static final int LAYOUT_ITEMPOINTCOUNT = 27;

  private static final int LAYOUT_ITEMSHOPCOMMENTIMAGELAYOUT = 28;

  private static final int LAYOUT_ITEMSHOPCOMMENTTAG = 29;

  private static final int LAYOUT_ITEMSKULAYOUT = 30;

  private static final int LAYOUT_SHOPITEM = 31;

  private static final int LAYOUT_SHOPITEMBANNER = 32;

  private static final int LAYOUT_SHOPITEMCLASSIFY = 33;

  private static final int LAYOUT_SHOPITEMCOMMENT = 34;

  private static final int LAYOUT_SHOPITEMCOMMENTADAPTER = 35;

  private static final int LAYOUT_SHOPITEMCOMMENTTYPE = 36;

  private static final int LAYOUT_SHOPITEMDETAIL = 37;

  private static final int LAYOUT_SHOPITEMDETAILBANNER = 38;

  private static final int LAYOUT_SHOPITEMGALLERYTYPE = 39;

  private static final int LAYOUT_SHOPITEMNEWS = 40;

  private static final int LAYOUT_SHOPITEMSPECIFICATION = 41;

  private static final int LAYOUT_SHOPITEMTYPEMORE = 42;

  /**
   * Sized to 42 because that is the number of entries put in by the static block below, so the
   * array needs no growth while it fills. If a layout is added, raise this count with it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each resource id from R.layout is keyed to its dense local constant. getDataBinder can then
    // switch on values 1 to 42 instead of on resource ids, which are large numbers assigned at
    // build time. Example: R.layout.activity_classify maps to 1, which selects the first case of
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_shop_layout, LAYOUT_ACTIVITYCOMMENTSHOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_center, LAYOUT_ACTIVITYMISSIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success_layout, LAYOUT_ACTIVITYORDERSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_agreement, LAYOUT_ACTIVITYOTAAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_description, LAYOUT_ACTIVITYPOINTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_detail, LAYOUT_ACTIVITYPOINTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_zone, LAYOUT_ACTIVITYPOINTSZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raffle, LAYOUT_ACTIVITYRAFFLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_comment, LAYOUT_ACTIVITYSHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_place_order, LAYOUT_ACTIVITYSHOPPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_recognize_money, LAYOUT_ACTIVITYSHOPRECOGNIZEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_search, LAYOUT_ACTIVITYSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_store, LAYOUT_ACTIVITYSHOPSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_detail, LAYOUT_ACTIVITYVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_shop, LAYOUT_FRAGMENTCLASSIFYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_detail, LAYOUT_FRAGMENTPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_shop_info_layout, LAYOUT_INCLUDESHOPINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aspect_image_layout, LAYOUT_ITEMASPECTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_point, LAYOUT_ITEMAVAILABLEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dealer_layout, LAYOUT_ITEMDEALERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_car, LAYOUT_ITEMGOODSCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission, LAYOUT_ITEMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_center, LAYOUT_ITEMMISSIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_count, LAYOUT_ITEMPOINTCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_comment_image_layout, LAYOUT_ITEMSHOPCOMMENTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_comment_tag, LAYOUT_ITEMSHOPCOMMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sku_layout, LAYOUT_ITEMSKULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item, LAYOUT_SHOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_banner, LAYOUT_SHOPITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_classify, LAYOUT_SHOPITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_comment, LAYOUT_SHOPITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_comment_adapter, LAYOUT_SHOPITEMCOMMENTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_comment_type, LAYOUT_SHOPITEMCOMMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_detail, LAYOUT_SHOPITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_detail_banner, LAYOUT_SHOPITEMDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_gallery_type, LAYOUT_SHOPITEMGALLERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_news, LAYOUT_SHOPITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_specification, LAYOUT_SHOPITEMSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_item_type_more, LAYOUT_SHOPITEMTYPEMORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here comes back as 0, the SparseIntArray default. Such an id
    // fails the check below, and the method then returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a registered layout reaches the tag checks. An unknown layout id never throws here,
    // even if its view has no tag, because the check is skipped.
    if(localizedLayoutId > 0) {
      // The root view's tag is what proves the view was inflated from the expected layout file. It
      // is read once and compared as an Object, so a non-String tag can never match any of the
      // literals below.
      final Object tag = view.getTag();
      // A null tag on a registered layout is treated as a hard error, not a miss. In that case the
      // method throws instead of returning null, so no other mapper gets a chance at the view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0" and build that
      // layout's binding on a match. On a mismatch it throws an IllegalArgumentException that
      // quotes the received tag. None of the cases falls through to the next one.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCLASSIFY: {
          // The literal is placed first in equals, so the comparison cannot throw even for an odd
          // tag. The "_0" suffix is the only variant any case accepts. The same string appears as
          // a key in InnerLayoutIdLookup, and the two spellings must stay identical.
          if ("layout/activity_classify_0".equals(tag)) {
            return new ActivityClassifyBindingImpl(component, view);
          }
          // This is reached when the layout id says activity_classify but the view carries some
          // other tag. Example: a view tagged "layout/fragment_shop_0" passed with
          // R.layout.activity_classify ends here, and the message includes that tag.
          throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
        }
        // Same pattern as the case above, for local id 2. Each case's literal, binding class and
        // message name must all refer to the same layout; a mix-up would build the wrong binding
        // class for a view.
        case LAYOUT_ACTIVITYCOMMENTSHOPLAYOUT: {
          if ("layout/activity_comment_shop_layout_0".equals(tag)) {
            return new ActivityCommentShopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_shop_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMISSIONCENTER: {
          if ("layout/activity_mission_center_0".equals(tag)) {
            return new ActivityMissionCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_center is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERSUCCESSLAYOUT: {
          if ("layout/activity_order_success_layout_0".equals(tag)) {
            return new ActivityOrderSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_success_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYOTAAGREEMENT: {
          if ("layout/activity_ota_agreement_0".equals(tag)) {
            return new ActivityOtaAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_agreement is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOINTDESCRIPTION: {
          if ("layout/activity_point_description_0".equals(tag)) {
            return new ActivityPointDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_description is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOINTSDETAIL: {
          if ("layout/activity_points_detail_0".equals(tag)) {
            return new ActivityPointsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPOINTSZONE: {
          if ("layout/activity_points_zone_0".equals(tag)) {
            return new ActivityPointsZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_zone is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYRAFFLE: {
          if ("layout/activity_raffle_0".equals(tag)) {
            return new ActivityRaffleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_raffle is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPCOMMENT: {
          if ("layout/activity_shop_comment_0".equals(tag)) {
            return new ActivityShopCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPDETAIL: {
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPPLACEORDER: {
          if ("layout/activity_shop_place_order_0".equals(tag)) {
            return new ActivityShopPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_place_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPRECOGNIZEMONEY: {
          if ("layout/activity_shop_recognize_money_0".equals(tag)) {
            return new ActivityShopRecognizeMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_recognize_money is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPSEARCH: {
          if ("layout/activity_shop_search_0".equals(tag)) {
            return new ActivityShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHOPSTORE: {
          if ("layout/activity_shop_store_0".equals(tag)) {
            return new ActivityShopStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_store is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVIPDETAIL: {
          if ("layout/activity_vip_detail_0".equals(tag)) {
            return new ActivityVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail is invalid. Received: " + tag);
        }
        // The fragment layouts use the same "_0" tag pattern as the activity layouts before them.
        // Callers get the binding class in the same way whether the view belongs to an activity or
        // a fragment.
        case LAYOUT_FRAGMENTCLASSIFYSHOP: {
          if ("layout/fragment_classify_shop_0".equals(tag)) {
            return new FragmentClassifyShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify_shop is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTPOINTDETAIL: {
          if ("layout/fragment_point_detail_0".equals(tag)) {
            return new FragmentPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_detail is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // An included layout is matched only by its own root tag. The view passed in must
        // therefore be the root of include_shop_info_layout itself, not the root of a layout that
        // contains it.
        case LAYOUT_INCLUDESHOPINFOLAYOUT: {
          if ("layout/include_shop_info_layout_0".equals(tag)) {
            return new IncludeShopInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_shop_info_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMASPECTIMAGELAYOUT: {
          if ("layout/item_aspect_image_layout_0".equals(tag)) {
            return new ItemAspectImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aspect_image_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMAVAILABLEPOINT: {
          if ("layout/item_available_point_0".equals(tag)) {
            return new ItemAvailablePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_point is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMDEALERLAYOUT: {
          if ("layout/item_dealer_layout_0".equals(tag)) {
            return new ItemDealerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dealer_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMGOODSCAR: {
          if ("layout/item_goods_car_0".equals(tag)) {
            return new ItemGoodsCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_car is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMISSION: {
          if ("layout/item_mission_0".equals(tag)) {
            return new ItemMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMISSIONCENTER: {
          if ("layout/item_mission_center_0".equals(tag)) {
            return new ItemMissionCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mission_center is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPOINTCOUNT: {
          if ("layout/item_point_count_0".equals(tag)) {
            return new ItemPointCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_count is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHOPCOMMENTIMAGELAYOUT: {
          if ("layout/item_shop_comment_image_layout_0".equals(tag)) {
            return new ItemShopCommentImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_comment_image_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSHOPCOMMENTTAG: {
          if ("layout/item_shop_comment_tag_0".equals(tag)) {
            return new ItemShopCommentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_comment_tag is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSKULAYOUT: {
          if ("layout/item_sku_layout_0".equals(tag)) {
            return new ItemSkuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sku_layout is invalid. Received: " + tag);
        }
        // The shop_item tag is also the start of longer tags such as shop_item_banner. Matching
        // uses full equality, not a prefix test, so "layout/shop_item_banner_0" never matches this
        // case.
        case LAYOUT_SHOPITEM: {
          if ("layout/shop_item_0".equals(tag)) {
            return new ShopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMBANNER: {
          if ("layout/shop_item_banner_0".equals(tag)) {
            return new ShopItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_banner is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMCLASSIFY: {
          if ("layout/shop_item_classify_0".equals(tag)) {
            return new ShopItemClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_classify is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMCOMMENT: {
          if ("layout/shop_item_comment_0".equals(tag)) {
            return new ShopItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_comment is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMCOMMENTADAPTER: {
          if ("layout/shop_item_comment_adapter_0".equals(tag)) {
            return new ShopItemCommentAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_comment_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMCOMMENTTYPE: {
          if ("layout/shop_item_comment_type_0".equals(tag)) {
            return new ShopItemCommentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_comment_type is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMDETAIL: {
          if ("layout/shop_item_detail_0".equals(tag)) {
            return new ShopItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_detail is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMDETAILBANNER: {
          if ("layout/shop_item_detail_banner_0".equals(tag)) {
            return new ShopItemDetailBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_detail_banner is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMGALLERYTYPE: {
          if ("layout/shop_item_gallery_type_0".equals(tag)) {
            return new ShopItemGalleryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_gallery_type is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMNEWS: {
          if ("layout/shop_item_news_0".equals(tag)) {
            return new ShopItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_news is invalid. Received: " + tag);
        }
        case LAYOUT_SHOPITEMSPECIFICATION: {
          if ("layout/shop_item_specification_0".equals(tag)) {
            return new ShopItemSpecificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_item_specification is invalid. Received: " + tag);
        }
        // This is the last case, local id 42, matching the highest constant. A layout added after
        // it needs its own case here, or its registered id would leave the switch without a match.
        case LAYOUT_SHOPITEMTYPEMORE: {
          if ("layout/shop_item_type_more_0".equals(tag)) {
            return new ShopItemTypeMoreBindingImpl(component, view);
          }
          // A mismatch throws here, like every other case, so the switch never completes normally
          // for a registered id with a wrong tag.
          throw new IllegalArgumentException("The tag for shop_item_type_more is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not registered, since every registered id either returns
    // a binding or throws above. Null tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * The multi-view overload never builds a binding: every path either returns null or throws. Even
   * for a registered layout, the only effect is the null-tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read. A null tag on
      // that view throws for a registered layout, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same "not found" value used for tags absent from the map,
    // so callers need only one check.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. Example: "layout/shop_item_0" yields R.layout.shop_item,
    // while "layout/shop_item_1" or "shop_item" yields null, and 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what first loads and fills that table. An id outside its
    // seven keys returns null from SparseArray.get, and that null is passed straight back to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. The list is new on each call, so a caller
    // can change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library comes first in the list,
    // ahead of the common library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The common library's own mapper is listed as a dependency, so bindings from that library are
    // resolved through it rather than through this class.
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Declared as a nested static class, so its table is built only when convertBrIdToString first
   * reads it. Under Java's class-initialisation rules that happens once and is thread-safe, and it
   * is not paid for when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven keys below, so the array does not grow while the static
     * block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Each BR id is paired with the property name it stands for, and _all is included as an
      // entry of its own. Any property name used by this module's layouts must appear here, or
      // convertBrIdToString returns null for its id.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.callback, "callback");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.proxy, "proxy");
      sKeys.put(BR.tagAdapter, "tagAdapter");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder: each accepted tag string maps to its
   * R.layout id. It is loaded lazily on the first getLayoutId call with a non-null tag. A HashMap
   * built with capacity 42 rounds its table up to 64 buckets with a resize threshold of 48. The 42
   * entries therefore fit without a rehash, and up to six more layouts could be added before one
   * happens.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must equal, character for character, the literal that getDataBinder compares for
      // the same layout. If the two drift apart, getLayoutId would report a layout whose binding
      // then fails its tag check.
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_comment_shop_layout_0", R.layout.activity_comment_shop_layout);
      sKeys.put("layout/activity_mission_center_0", R.layout.activity_mission_center);
      sKeys.put("layout/activity_order_success_layout_0", R.layout.activity_order_success_layout);
      sKeys.put("layout/activity_ota_agreement_0", R.layout.activity_ota_agreement);
      sKeys.put("layout/activity_point_description_0", R.layout.activity_point_description);
      sKeys.put("layout/activity_points_detail_0", R.layout.activity_points_detail);
      sKeys.put("layout/activity_points_zone_0", R.layout.activity_points_zone);
      sKeys.put("layout/activity_raffle_0", R.layout.activity_raffle);
      sKeys.put("layout/activity_shop_comment_0", R.layout.activity_shop_comment);
      sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_place_order_0", R.layout.activity_shop_place_order);
      sKeys.put("layout/activity_shop_recognize_money_0", R.layout.activity_shop_recognize_money);
      sKeys.put("layout/activity_shop_search_0", R.layout.activity_shop_search);
      sKeys.put("layout/activity_shop_store_0", R.layout.activity_shop_store);
      sKeys.put("layout/activity_vip_detail_0", R.layout.activity_vip_detail);
      sKeys.put("layout/fragment_classify_shop_0", R.layout.fragment_classify_shop);
      sKeys.put("layout/fragment_point_detail_0", R.layout.fragment_point_detail);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/include_shop_info_layout_0", R.layout.include_shop_info_layout);
      sKeys.put("layout/item_aspect_image_layout_0", R.layout.item_aspect_image_layout);
      sKeys.put("layout/item_available_point_0", R.layout.item_available_point);
      sKeys.put("layout/item_dealer_layout_0", R.layout.item_dealer_layout);
      sKeys.put("layout/item_goods_car_0", R.layout.item_goods_car);
      sKeys.put("layout/item_mission_0", R.layout.item_mission);
      sKeys.put("layout/item_mission_center_0", R.layout.item_mission_center);
      sKeys.put("layout/item_point_count_0", R.layout.item_point_count);
      sKeys.put("layout/item_shop_comment_image_layout_0", R.layout.item_shop_comment_image_layout);
      sKeys.put("layout/item_shop_comment_tag_0", R.layout.item_shop_comment_tag);
      sKeys.put("layout/item_sku_layout_0", R.layout.item_sku_layout);
      // Several keys share the "layout/shop_item" prefix, but HashMap keys are whole strings, so
      // each one resolves only to its own layout id.
      sKeys.put("layout/shop_item_0", R.layout.shop_item);
      sKeys.put("layout/shop_item_banner_0", R.layout.shop_item_banner);
      sKeys.put("layout/shop_item_classify_0", R.layout.shop_item_classify);
      sKeys.put("layout/shop_item_comment_0", R.layout.shop_item_comment);
      sKeys.put("layout/shop_item_comment_adapter_0", R.layout.shop_item_comment_adapter);
      sKeys.put("layout/shop_item_comment_type_0", R.layout.shop_item_comment_type);
      sKeys.put("layout/shop_item_detail_0", R.layout.shop_item_detail);
      sKeys.put("layout/shop_item_detail_banner_0", R.layout.shop_item_detail_banner);
      sKeys.put("layout/shop_item_gallery_type_0", R.layout.shop_item_gallery_type);
      sKeys.put("layout/shop_item_news_0", R.layout.shop_item_news);
      sKeys.put("layout/shop_item_specification_0", R.layout.shop_item_specification);
      // This is the last of 42 entries, one for each local constant and switch case. A layout with
      // a binding but no entry here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/shop_item_type_more_0", R.layout.shop_item_type_more);
    }
  }
}
