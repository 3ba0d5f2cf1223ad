/*
 * Resolves which view-binding class belongs to a layout of this module, and converts between
 * layout tags, layout resource ids and property ids. getDataBinder first turns an Android layout
 * resource id into a small local index (1 to 46) through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the string expected for that layout and constructs the matching
 * binding implementation. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR property id into its name through
 * InnerBrLookup. collectDependencies returns two further mappers that the AndroidX data binding
 * framework can consult for layouts this one does not know. All lookup tables are filled once in
 * static initializers and are only read by the methods shown.
 */
package com.galbenor.module_order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_order.databinding.ActivityAfterOrderDetailBindingImpl;
import com.galbenor.module_order.databinding.ActivityBillLayoutBindingImpl;
import com.galbenor.module_order.databinding.ActivityMeAfterSealsOrderBindingImpl;
import com.galbenor.module_order.databinding.ActivityMeApplyAfterSealBindingImpl;
import com.galbenor.module_order.databinding.ActivityMeGoodsOrderDetail2BindingImpl;
import com.galbenor.module_order.databinding.ActivityMeGoodsOrderListBindingImpl;
import com.galbenor.module_order.databinding.ActivityMeOrderBindingImpl;
import com.galbenor.module_order.databinding.ActivityOrderApplyRefundBindingImpl;
import com.galbenor.module_order.databinding.ActivityOrderImmed2BindingImpl;
import com.galbenor.module_order.databinding.ActivityOtaUpgradeProgressBindingImpl;
import com.galbenor.module_order.databinding.ActivityPayLayoutBindingImpl;
import com.galbenor.module_order.databinding.ActivityVehicleOrderDetailLayoutBindingImpl;
import com.galbenor.module_order.databinding.ActivityVehicleOrderListBindingImpl;
import com.galbenor.module_order.databinding.ApplyAfterOrderGoodsDetailsBindingImpl;
import com.galbenor.module_order.databinding.DialogExpressInfoBindingImpl;
import com.galbenor.module_order.databinding.FragmentAftaerSealsListBindingImpl;
import com.galbenor.module_order.databinding.FragmentGoodsListBindingImpl;
import com.galbenor.module_order.databinding.IncludeEnterpriseBillBindingImpl;
import com.galbenor.module_order.databinding.IncludePersonBillBindingImpl;
import com.galbenor.module_order.databinding.IncludeStepViewLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemAfterOrderGoodsDetailsBindingImpl;
import com.galbenor.module_order.databinding.ItemAfterOrderProgressBindingImpl;
import com.galbenor.module_order.databinding.ItemExpressProgressBindingImpl;
import com.galbenor.module_order.databinding.ItemGoodsOrderDescBindingImpl;
import com.galbenor.module_order.databinding.ItemGoodsOrderDetailButtonBindingImpl;
import com.galbenor.module_order.databinding.ItemGoodsOrderProgressStatusBindingImpl;
import com.galbenor.module_order.databinding.ItemImageLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemMeOrderAddressBindingImpl;
import com.galbenor.module_order.databinding.ItemMeOrderAfterSealsDetailsBindingImpl;
import com.galbenor.module_order.databinding.ItemMeOrderGoodsDetailsBindingImpl;
import com.galbenor.module_order.databinding.ItemMeOrderGoodsListBindingImpl;
import com.galbenor.module_order.databinding.ItemMeOrderOtaTipsBindingImpl;
import com.galbenor.module_order.databinding.ItemMeOrderTimeBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderBtnLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderContactLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderDeliveryLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderInfoLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderPriceBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderRefundBtnBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderUnpaidLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemOrderUnqueueLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemOtaProgressBindingImpl;
import com.galbenor.module_order.databinding.ItemPayTypeLayoutBindingImpl;
import com.galbenor.module_order.databinding.ItemServiceModeBindingImpl;
import com.galbenor.module_order.databinding.ItenGoodsOrderCountDownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout lives in this mapper only if it appears in four places: a local constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a case in getDataBinder and a tag key in InnerLayoutIdLookup.
 * Adding or renaming a layout means updating all four together, or lookups will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run densely from 1 to 46, one per layout and in the same order as the imports.
   * Zero is deliberately unused: SparseIntArray.get returns 0 for a missing key, so 0 can safely
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAFTERORDERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYBILLLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYMEAFTERSEALSORDER = 3;

  private static final int LAYOUT_ACTIVITYMEAPPLYAFTERSEAL = 4;

  private static final int LAYOUT_ACTIVITYMEGOODSORDERDETAIL2 = 5;

  private static final int LAYOUT_ACTIVITYMEGOODSORDERLIST = 6;

  private static final int LAYOUT_ACTIVITYMEORDER = 7;

  private static final int LAYOUT_ACTIVITYORDERAPPLYREFUND = 8;

  private static final int LAYOUT_ACTIVITYORDERIMMED2 = 9;

  private static final int LAYOUT_ACTIVITYOTAUPGRADEPROGRESS = 10;

  private static final int LAYOUT_ACTIVITYPAYLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYVEHICLEORDERDETAILLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYVEHICLEORDERLIST = 13;

  private static final int LAYOUT_APPLYAFTERORDERGOODSDETAILS = 14;

  private static final int LAYOUT_DIALOGEXPRESSINFO = 15;

  private static final int LAYOUT_FRAGMENTAFTAERSEALSLIST = 16;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 17;

  private static final int LAYOUT_INCLUDEENTERPRISEBILL = 18;

  private static final int LAYOUT_INCLUDEPERSONBILL = 19;

  private static final int LAYOUT_INCLUDESTEPVIEWLAYOUT = 20;

  private static final int LAYOUT_ITEMAFTERORDERGOODSDETAILS = 21;

  private static final int LAYOUT_ITEMAFTERORDERPROGRESS = 22;

  private static final int LAYOUT_ITEMEXPRESSPROGRESS = 23;

  private static final int LAYOUT_ITEMGOODSORDERDESC = 24;

  private static final int LAYOUT_ITEMGOODSORDERDETAILBUTTON = 25;

  private static final int LAYOUT_ITEMGOODSORDERPROGRESSSTATUS = 26;

  private static final int LAYOUT_ITEMIMAGELAYOUT = 27;

  private static final int LAYOUT_ITEMMEORDERADDRESS = 28;

  private static final int LAYOUT_ITEMMEORDERAFTERSEALSDETAILS = 29;

  private static final int LAYOUT_ITEMMEORDERGOODSDETAILS = 30;

  private static final int LAYOUT_ITEMMEORDERGOODSLIST = 31;

  private static final int LAYOUT_ITEMMEORDEROTATIPS = 32;

  private static final int LAYOUT_ITEMMEORDERTIME = 33;

  private static final int LAYOUT_ITEMORDERBTNLAYOUT = 34;

  private static final int LAYOUT_ITEMORDERCONTACTLAYOUT = 35;

  private static final int LAYOUT_ITEMORDERDELIVERYLAYOUT = 36;

  private static final int LAYOUT_ITEMORDERINFOLAYOUT = 37;

  private static final int LAYOUT_ITEMORDERLAYOUT = 38;

  private static final int LAYOUT_ITEMORDERPRICE = 39;

  private static final int LAYOUT_ITEMORDERREFUNDBTN = 40;

  private static final int LAYOUT_ITEMORDERUNPAIDLAYOUT = 41;

  private static final int LAYOUT_ITEMORDERUNQUEUELAYOUT = 42;

  private static final int LAYOUT_ITEMOTAPROGRESS = 43;

  private static final int LAYOUT_ITEMPAYTYPELAYOUT = 44;

  private static final int LAYOUT_ITEMSERVICEMODE = 45;

  /**
   * This is the highest index, 46, which matches the initial capacity of both lookup tables below
   * and the number of switch cases in getDataBinder.
   */
  private static final int LAYOUT_ITENGOODSORDERCOUNTDOWN = 46;

  /**
   * Maps real resource ids, which are large build-assigned ints, to the dense local indexes above.
   * The capacity of 46 equals the entry count, so no growth happens during static initialization.
   * Lookups of any id not put here yield 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // For example, if getDataBinder receives R.layout.activity_bill_layout, the lookup yields 2,
    // and the switch picks case LAYOUT_ACTIVITYBILLLAYOUT. Each resource id appears once and each
    // local index once, so the mapping is one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_order_detail, LAYOUT_ACTIVITYAFTERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_layout, LAYOUT_ACTIVITYBILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_after_seals_order, LAYOUT_ACTIVITYMEAFTERSEALSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_apply_after_seal, LAYOUT_ACTIVITYMEAPPLYAFTERSEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_goods_order_detail2, LAYOUT_ACTIVITYMEGOODSORDERDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_goods_order_list, LAYOUT_ACTIVITYMEGOODSORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_order, LAYOUT_ACTIVITYMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_apply_refund, LAYOUT_ACTIVITYORDERAPPLYREFUND);
    // The layout name keeps its underscore before the 2, and so does the tag string checked later
    // ("layout/activity_order_immed_2_0"), even though the constant name drops it. Match the
    // resource name, not the constant, when editing the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_immed_2, LAYOUT_ACTIVITYORDERIMMED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ota_upgrade_progress, LAYOUT_ACTIVITYOTAUPGRADEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_layout, LAYOUT_ACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_order_detail_layout, LAYOUT_ACTIVITYVEHICLEORDERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_order_list, LAYOUT_ACTIVITYVEHICLEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_after_order_goods_details, LAYOUT_APPLYAFTERORDERGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_express_info, LAYOUT_DIALOGEXPRESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aftaer_seals_list, LAYOUT_FRAGMENTAFTAERSEALSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_enterprise_bill, LAYOUT_INCLUDEENTERPRISEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_person_bill, LAYOUT_INCLUDEPERSONBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_step_view_layout, LAYOUT_INCLUDESTEPVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_order_goods_details, LAYOUT_ITEMAFTERORDERGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_order_progress, LAYOUT_ITEMAFTERORDERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_progress, LAYOUT_ITEMEXPRESSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_order_desc, LAYOUT_ITEMGOODSORDERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_order_detail_button, LAYOUT_ITEMGOODSORDERDETAILBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_order_progress_status, LAYOUT_ITEMGOODSORDERPROGRESSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_layout, LAYOUT_ITEMIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_order_address, LAYOUT_ITEMMEORDERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_order_after_seals_details, LAYOUT_ITEMMEORDERAFTERSEALSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_order_goods_details, LAYOUT_ITEMMEORDERGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_order_goods_list, LAYOUT_ITEMMEORDERGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_order_ota_tips, LAYOUT_ITEMMEORDEROTATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_order_time, LAYOUT_ITEMMEORDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_btn_layout, LAYOUT_ITEMORDERBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_contact_layout, LAYOUT_ITEMORDERCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_delivery_layout, LAYOUT_ITEMORDERDELIVERYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info_layout, LAYOUT_ITEMORDERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_layout, LAYOUT_ITEMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_price, LAYOUT_ITEMORDERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund_btn, LAYOUT_ITEMORDERREFUNDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_unpaid_layout, LAYOUT_ITEMORDERUNPAIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_unqueue_layout, LAYOUT_ITEMORDERUNQUEUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ota_progress, LAYOUT_ITEMOTAPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type_layout, LAYOUT_ITEMPAYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_mode, LAYOUT_ITEMSERVICEMODE);
    // Last of 46 entries; the key set here must equal the key set of InnerLayoutIdLookup, resolved
    // through the resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iten_goods_order_count_down, LAYOUT_ITENGOODSORDERCOUNTDOWN);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is unknown here,
   * so the caller can try another mapper. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag is not the expected one. Otherwise it returns a new
   * binding object built from the component and the view. For example, layoutId
   * R.layout.item_order_price maps to 39, the tag must equal "layout/item_order_price_0", and the
   * result is a new ItemOrderPriceBindingImpl. A tag of "layout/item_order_price_1" instead
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translating to a dense index lets the switch below use small compile-time constants instead
    // of resource ids, which are not constant expressions across modules.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the layout is known to belong here. A view from another module's
    // layout, even one without a tag, therefore gets null back rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is an Object, not necessarily a String; every comparison below calls equals on the
      // string literal, so a non-String tag simply fails to match and reaches the
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // A tagless root view for one of this module's layouts cannot be matched to a binding, so it
      // is rejected outright instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so there is no fall-through between cases. Because
      // the lookup only ever yields 1 to 46 or 0, and all 46 values have a case, the switch never
      // finishes without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAFTERORDERDETAIL: {
          // The expected tag has the form "layout/" + resource name + "_0". It is exactly the key
          // InnerLayoutIdLookup holds for this layout, so getLayoutId and this check agree.
          if("layout/activity_after_order_detail_0".equals(tag)) {
            return new ActivityAfterOrderDetailBindingImpl(component, view);
          }
          // The message carries the received tag, which shows whether a view inflated from a
          // different layout was paired with this layout id.
          throw new IllegalArgumentException("The tag for activity_after_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLLAYOUT: {
          if("layout/activity_bill_layout_0".equals(tag)) {
            return new ActivityBillLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEAFTERSEALSORDER: {
          if("layout/activity_me_after_seals_order_0".equals(tag)) {
            return new ActivityMeAfterSealsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_after_seals_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEAPPLYAFTERSEAL: {
          if("layout/activity_me_apply_after_seal_0".equals(tag)) {
            return new ActivityMeApplyAfterSealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_apply_after_seal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEGOODSORDERDETAIL2: {
          if("layout/activity_me_goods_order_detail2_0".equals(tag)) {
            return new ActivityMeGoodsOrderDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_goods_order_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEGOODSORDERLIST: {
          if("layout/activity_me_goods_order_list_0".equals(tag)) {
            return new ActivityMeGoodsOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_goods_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEORDER: {
          if("layout/activity_me_order_0".equals(tag)) {
            return new ActivityMeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAPPLYREFUND: {
          if("layout/activity_order_apply_refund_0".equals(tag)) {
            return new ActivityOrderApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_apply_refund is invalid. Received: " + tag);
        }
        // The tag here ends in "_2_0": the "_2" belongs to the layout name and the "_0" is the
        // usual suffix, so both parts are needed for a match.
        case  LAYOUT_ACTIVITYORDERIMMED2: {
          if("layout/activity_order_immed_2_0".equals(tag)) {
            return new ActivityOrderImmed2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_immed_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTAUPGRADEPROGRESS: {
          if("layout/activity_ota_upgrade_progress_0".equals(tag)) {
            return new ActivityOtaUpgradeProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ota_upgrade_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYLAYOUT: {
          if("layout/activity_pay_layout_0".equals(tag)) {
            return new ActivityPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEORDERDETAILLAYOUT: {
          if("layout/activity_vehicle_order_detail_layout_0".equals(tag)) {
            return new ActivityVehicleOrderDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_order_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEORDERLIST: {
          if("layout/activity_vehicle_order_list_0".equals(tag)) {
            return new ActivityVehicleOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYAFTERORDERGOODSDETAILS: {
          if("layout/apply_after_order_goods_details_0".equals(tag)) {
            return new ApplyAfterOrderGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_after_order_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPRESSINFO: {
          if("layout/dialog_express_info_0".equals(tag)) {
            return new DialogExpressInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_express_info is invalid. Received: " + tag);
        }
        // The spelling of the layout name must be kept exactly as in the resource, both in the tag
        // literal and in the message, or the equality check will never succeed.
        case  LAYOUT_FRAGMENTAFTAERSEALSLIST: {
          if("layout/fragment_aftaer_seals_list_0".equals(tag)) {
            return new FragmentAftaerSealsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aftaer_seals_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEENTERPRISEBILL: {
          if("layout/include_enterprise_bill_0".equals(tag)) {
            return new IncludeEnterpriseBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_enterprise_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPERSONBILL: {
          if("layout/include_person_bill_0".equals(tag)) {
            return new IncludePersonBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_person_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESTEPVIEWLAYOUT: {
          if("layout/include_step_view_layout_0".equals(tag)) {
            return new IncludeStepViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_step_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERORDERGOODSDETAILS: {
          if("layout/item_after_order_goods_details_0".equals(tag)) {
            return new ItemAfterOrderGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_order_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAFTERORDERPROGRESS: {
          if("layout/item_after_order_progress_0".equals(tag)) {
            return new ItemAfterOrderProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_after_order_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPRESSPROGRESS: {
          if("layout/item_express_progress_0".equals(tag)) {
            return new ItemExpressProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_express_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSORDERDESC: {
          if("layout/item_goods_order_desc_0".equals(tag)) {
            return new ItemGoodsOrderDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_order_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSORDERDETAILBUTTON: {
          if("layout/item_goods_order_detail_button_0".equals(tag)) {
            return new ItemGoodsOrderDetailButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_order_detail_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSORDERPROGRESSSTATUS: {
          if("layout/item_goods_order_progress_status_0".equals(tag)) {
            return new ItemGoodsOrderProgressStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_order_progress_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGELAYOUT: {
          if("layout/item_image_layout_0".equals(tag)) {
            return new ItemImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEORDERADDRESS: {
          if("layout/item_me_order_address_0".equals(tag)) {
            return new ItemMeOrderAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_order_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEORDERAFTERSEALSDETAILS: {
          if("layout/item_me_order_after_seals_details_0".equals(tag)) {
            return new ItemMeOrderAfterSealsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_order_after_seals_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEORDERGOODSDETAILS: {
          if("layout/item_me_order_goods_details_0".equals(tag)) {
            return new ItemMeOrderGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_order_goods_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEORDERGOODSLIST: {
          if("layout/item_me_order_goods_list_0".equals(tag)) {
            return new ItemMeOrderGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_order_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEORDEROTATIPS: {
          if("layout/item_me_order_ota_tips_0".equals(tag)) {
            return new ItemMeOrderOtaTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_order_ota_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEORDERTIME: {
          if("layout/item_me_order_time_0".equals(tag)) {
            return new ItemMeOrderTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_order_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERBTNLAYOUT: {
          if("layout/item_order_btn_layout_0".equals(tag)) {
            return new ItemOrderBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCONTACTLAYOUT: {
          if("layout/item_order_contact_layout_0".equals(tag)) {
            return new ItemOrderContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDELIVERYLAYOUT: {
          if("layout/item_order_delivery_layout_0".equals(tag)) {
            return new ItemOrderDeliveryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_delivery_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERINFOLAYOUT: {
          if("layout/item_order_info_layout_0".equals(tag)) {
            return new ItemOrderInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLAYOUT: {
          if("layout/item_order_layout_0".equals(tag)) {
            return new ItemOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERPRICE: {
          if("layout/item_order_price_0".equals(tag)) {
            return new ItemOrderPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERREFUNDBTN: {
          if("layout/item_order_refund_btn_0".equals(tag)) {
            return new ItemOrderRefundBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_refund_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERUNPAIDLAYOUT: {
          if("layout/item_order_unpaid_layout_0".equals(tag)) {
            return new ItemOrderUnpaidLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_unpaid_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERUNQUEUELAYOUT: {
          if("layout/item_order_unqueue_layout_0".equals(tag)) {
            return new ItemOrderUnqueueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_unqueue_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTAPROGRESS: {
          if("layout/item_ota_progress_0".equals(tag)) {
            return new ItemOtaProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ota_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYTYPELAYOUT: {
          if("layout/item_pay_type_layout_0".equals(tag)) {
            return new ItemPayTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEMODE: {
          if("layout/item_service_mode_0".equals(tag)) {
            return new ItemServiceModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_mode is invalid. Received: " + tag);
        }
        // Last case, index 46; a layout added after it needs index 47, a new case here, and larger
        // table capacities.
        case  LAYOUT_ITENGOODSORDERCOUNTDOWN: {
          if("layout/iten_goods_order_count_down_0".equals(tag)) {
            return new ItenGoodsOrderCountDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iten_goods_order_count_down is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is when layoutId is not one of this module's
    // 46 layouts; null tells the caller to look elsewhere.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. For this module it never builds a
   * binding. Its outcomes are null for a null or empty array, null for unknown layouts, null for
   * known layouts whose first view has a tag, and a RuntimeException for a known layout whose
   * first view has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null array cannot cause a
    // NullPointerException and an empty array cannot cause an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method, with 0 again meaning a layout outside
    // this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both paths that pass the checks end here, whether or not the layout was found.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It yields 0 for a null tag or an
   * unknown tag, matching the "not found" value used by the local index table. For example,
   * "layout/item_ota_progress_0" yields R.layout.item_ota_progress, while
   * "layout/item_ota_progress_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early without touching InnerLayoutIdLookup. As a result, a null tag alone does not
    // trigger that nested class's static initialization.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and get returns null on a miss. Unboxing it directly in an int
    // context would throw a NullPointerException, hence the explicit null test on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, such as "click" for BR.click. For any id not listed in
   * InnerBrLookup it returns null, because SparseArray.get returns null on a miss. Callers must
   * handle that null themselves.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static initializer; later calls only perform
    // a binary search over the sorted int keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module's bindings depend on, so the framework can also resolve layouts
   * and BR ids they define. A fresh list with fresh mapper instances is built on every call.
   * Nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 2, matching the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper for the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the lib_common package, referenced by its fully qualified name. It shares
    // its simple name DataBinderMapperImpl with this class.
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR ids and their property names. The capacity of 7 matches the entry count. Id 0, "_all",
   * is the id used to refer to every property at once.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by int BR ids and holding the property names. It is a nested class, so the table is
     * built only when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Seven entries are listed. A BR id defined elsewhere but not put here makes
      // convertBrIdToString return null rather than a name.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.orderImmedViewModel, "orderImmedViewModel");
      sKeys.put(BR.proxy, "proxy");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Java initializes this nested class,
   * and runs its static block, on first access to sKeys, not when the outer mapper loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 46 rounds up to 64
     * buckets with a resize threshold of 48. All 46 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // The fully qualified R is this same package's R, so these values equal the R.layout ids
      // used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Each key string must match, character for
      // character, the literal tested in the corresponding getDataBinder case.
      sKeys.put("layout/activity_after_order_detail_0", com.galbenor.module_order.R.layout.activity_after_order_detail);
      sKeys.put("layout/activity_bill_layout_0", com.galbenor.module_order.R.layout.activity_bill_layout);
      sKeys.put("layout/activity_me_after_seals_order_0", com.galbenor.module_order.R.layout.activity_me_after_seals_order);
      sKeys.put("layout/activity_me_apply_after_seal_0", com.galbenor.module_order.R.layout.activity_me_apply_after_seal);
      sKeys.put("layout/activity_me_goods_order_detail2_0", com.galbenor.module_order.R.layout.activity_me_goods_order_detail2);
      sKeys.put("layout/activity_me_goods_order_list_0", com.galbenor.module_order.R.layout.activity_me_goods_order_list);
      sKeys.put("layout/activity_me_order_0", com.galbenor.module_order.R.layout.activity_me_order);
      sKeys.put("layout/activity_order_apply_refund_0", com.galbenor.module_order.R.layout.activity_order_apply_refund);
      // The key keeps the "_2" of the layout name followed by the "_0" suffix, exactly as tested
      // in getDataBinder.
      sKeys.put("layout/activity_order_immed_2_0", com.galbenor.module_order.R.layout.activity_order_immed_2);
      sKeys.put("layout/activity_ota_upgrade_progress_0", com.galbenor.module_order.R.layout.activity_ota_upgrade_progress);
      sKeys.put("layout/activity_pay_layout_0", com.galbenor.module_order.R.layout.activity_pay_layout);
      sKeys.put("layout/activity_vehicle_order_detail_layout_0", com.galbenor.module_order.R.layout.activity_vehicle_order_detail_layout);
      sKeys.put("layout/activity_vehicle_order_list_0", com.galbenor.module_order.R.layout.activity_vehicle_order_list);
      sKeys.put("layout/apply_after_order_goods_details_0", com.galbenor.module_order.R.layout.apply_after_order_goods_details);
      sKeys.put("layout/dialog_express_info_0", com.galbenor.module_order.R.layout.dialog_express_info);
      sKeys.put("layout/fragment_aftaer_seals_list_0", com.galbenor.module_order.R.layout.fragment_aftaer_seals_list);
      sKeys.put("layout/fragment_goods_list_0", com.galbenor.module_order.R.layout.fragment_goods_list);
      sKeys.put("layout/include_enterprise_bill_0", com.galbenor.module_order.R.layout.include_enterprise_bill);
      sKeys.put("layout/include_person_bill_0", com.galbenor.module_order.R.layout.include_person_bill);
      sKeys.put("layout/include_step_view_layout_0", com.galbenor.module_order.R.layout.include_step_view_layout);
      sKeys.put("layout/item_after_order_goods_details_0", com.galbenor.module_order.R.layout.item_after_order_goods_details);
      sKeys.put("layout/item_after_order_progress_0", com.galbenor.module_order.R.layout.item_after_order_progress);
      sKeys.put("layout/item_express_progress_0", com.galbenor.module_order.R.layout.item_express_progress);
      sKeys.put("layout/item_goods_order_desc_0", com.galbenor.module_order.R.layout.item_goods_order_desc);
      sKeys.put("layout/item_goods_order_detail_button_0", com.galbenor.module_order.R.layout.item_goods_order_detail_button);
      sKeys.put("layout/item_goods_order_progress_status_0", com.galbenor.module_order.R.layout.item_goods_order_progress_status);
      sKeys.put("layout/item_image_layout_0", com.galbenor.module_order.R.layout.item_image_layout);
      sKeys.put("layout/item_me_order_address_0", com.galbenor.module_order.R.layout.item_me_order_address);
      sKeys.put("layout/item_me_order_after_seals_details_0", com.galbenor.module_order.R.layout.item_me_order_after_seals_details);
      sKeys.put("layout/item_me_order_goods_details_0", com.galbenor.module_order.R.layout.item_me_order_goods_details);
      sKeys.put("layout/item_me_order_goods_list_0", com.galbenor.module_order.R.layout.item_me_order_goods_list);
      sKeys.put("layout/item_me_order_ota_tips_0", com.galbenor.module_order.R.layout.item_me_order_ota_tips);
      sKeys.put("layout/item_me_order_time_0", com.galbenor.module_order.R.layout.item_me_order_time);
      sKeys.put("layout/item_order_btn_layout_0", com.galbenor.module_order.R.layout.item_order_btn_layout);
      sKeys.put("layout/item_order_contact_layout_0", com.galbenor.module_order.R.layout.item_order_contact_layout);
      sKeys.put("layout/item_order_delivery_layout_0", com.galbenor.module_order.R.layout.item_order_delivery_layout);
      sKeys.put("layout/item_order_info_layout_0", com.galbenor.module_order.R.layout.item_order_info_layout);
      sKeys.put("layout/item_order_layout_0", com.galbenor.module_order.R.layout.item_order_layout);
      sKeys.put("layout/item_order_price_0", com.galbenor.module_order.R.layout.item_order_price);
      sKeys.put("layout/item_order_refund_btn_0", com.galbenor.module_order.R.layout.item_order_refund_btn);
      sKeys.put("layout/item_order_unpaid_layout_0", com.galbenor.module_order.R.layout.item_order_unpaid_layout);
      sKeys.put("layout/item_order_unqueue_layout_0", com.galbenor.module_order.R.layout.item_order_unqueue_layout);
      sKeys.put("layout/item_ota_progress_0", com.galbenor.module_order.R.layout.item_ota_progress);
      sKeys.put("layout/item_pay_type_layout_0", com.galbenor.module_order.R.layout.item_pay_type_layout);
      sKeys.put("layout/item_service_mode_0", com.galbenor.module_order.R.layout.item_service_mode);
      // Last of 46 keys; each tag string is distinct, so no put overwrites an earlier entry and
      // the map ends with exactly 46 mappings.
      sKeys.put("layout/iten_goods_order_count_down_0", com.galbenor.module_order.R.layout.iten_goods_order_count_down);
    }
  }
}
