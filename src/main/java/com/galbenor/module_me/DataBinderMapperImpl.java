/*
 * Turns this module's layout resource ids into data binding objects, and turns the tag strings on
 * root views back into layout ids. Each getDataBinder call first maps the layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. It then switches on that number, checks that
 * the root view's tag is the one expected string for the layout, and builds the matching binding.
 * getLayoutId runs the same tag strings the other way through InnerLayoutIdLookup, and
 * convertBrIdToString gives the name for a BR id. All three tables are static, filled once when
 * their class is first set up, and only read after that. collectDependencies hands back two other
 * mappers, which cover layouts and BR ids that are not in these tables.
 */
package com.galbenor.module_me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_me.databinding.ActivityFaqBindingImpl;
import com.galbenor.module_me.databinding.ActivityFeedbackBindingImpl;
import com.galbenor.module_me.databinding.ActivityFeedbackDetailBindingImpl;
import com.galbenor.module_me.databinding.ActivityFeedbackHistoryBindingImpl;
import com.galbenor.module_me.databinding.ActivityForgetpasswordBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeAboutBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeAccountSecrityBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeAdressCreatBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeAdressManagerBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeAttentionBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeChangeLoginPasswordBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeCollectBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeCouponBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeFansBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeInputInfoBindingImpl;
import com.galbenor.module_me.databinding.ActivityMePhoneChangeBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeResetPinCodeBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeSetLoginPasswordBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeSetPinCodeBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeSettingBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeSigninBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeThirdLoginBindBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeToolsBoxBindingImpl;
import com.galbenor.module_me.databinding.ActivityMeUserInfoBindingImpl;
import com.galbenor.module_me.databinding.ActivityNewPhoneVerifyBindingImpl;
import com.galbenor.module_me.databinding.ActivityPhoneVerifyBindingImpl;
import com.galbenor.module_me.databinding.ActivityScanQrBindingImpl;
import com.galbenor.module_me.databinding.ActivityScanSuccessBindingImpl;
import com.galbenor.module_me.databinding.ActivitySetnewpasswordBindingImpl;
import com.galbenor.module_me.databinding.ActivitySigninRegulationBindingImpl;
import com.galbenor.module_me.databinding.ActivityUnsubscribeBindingImpl;
import com.galbenor.module_me.databinding.ActivityVipDetailBindingImpl;
import com.galbenor.module_me.databinding.ActivityVipGrowthBindingImpl;
import com.galbenor.module_me.databinding.ActivityVipGrowthRuleBindingImpl;
import com.galbenor.module_me.databinding.ActivityVipLayoutBindingImpl;
import com.galbenor.module_me.databinding.FragmentCouponListBindingImpl;
import com.galbenor.module_me.databinding.FragmentMeMainBindingImpl;
import com.galbenor.module_me.databinding.ItemAdressManagerBindingImpl;
import com.galbenor.module_me.databinding.ItemCouponBindingImpl;
import com.galbenor.module_me.databinding.ItemFeedbackBindingImpl;
import com.galbenor.module_me.databinding.ItemFeedbackHistoryBindingImpl;
import com.galbenor.module_me.databinding.ItemGrowthBindingImpl;
import com.galbenor.module_me.databinding.ItemGrowthListItemBindingImpl;
import com.galbenor.module_me.databinding.ItemMeAttentionBindingImpl;
import com.galbenor.module_me.databinding.ItemMeBindthirdBindingImpl;
import com.galbenor.module_me.databinding.ItemMeVehicleBindingImpl;
import com.galbenor.module_me.databinding.ItemMessageCategoryBindingImpl;
import com.galbenor.module_me.databinding.ItemVipEquityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same, and the tables it reads are shared
 * by all of them. Each of the 48 layouts it knows appears in three places that must agree: the
 * lookup table, a switch case and a tag entry in InnerLayoutIdLookup. If a layout is added to only
 * one of them, getDataBinder returns null for it or throws for it, depending on which entry is
 * missing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 and not 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats any result of 0 or less as an unknown layout, so a constant
   * equal to 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYFAQ = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACKHISTORY = 4;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYMEABOUT = 6;

  private static final int LAYOUT_ACTIVITYMEACCOUNTSECRITY = 7;

  private static final int LAYOUT_ACTIVITYMEADRESSCREAT = 8;

  private static final int LAYOUT_ACTIVITYMEADRESSMANAGER = 9;

  private static final int LAYOUT_ACTIVITYMEATTENTION = 10;

  private static final int LAYOUT_ACTIVITYMECHANGELOGINPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYMECOLLECT = 12;

  private static final int LAYOUT_ACTIVITYMECOUPON = 13;

  private static final int LAYOUT_ACTIVITYMEFANS = 14;

  private static final int LAYOUT_ACTIVITYMEINPUTINFO = 15;

  private static final int LAYOUT_ACTIVITYMEPHONECHANGE = 16;

  private static final int LAYOUT_ACTIVITYMERESETPINCODE = 17;

  private static final int LAYOUT_ACTIVITYMESETLOGINPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYMESETPINCODE = 19;

  private static final int LAYOUT_ACTIVITYMESETTING = 20;

  private static final int LAYOUT_ACTIVITYMESIGNIN = 21;

  private static final int LAYOUT_ACTIVITYMETHIRDLOGINBIND = 22;

  private static final int LAYOUT_ACTIVITYMETOOLSBOX = 23;

  private static final int LAYOUT_ACTIVITYMEUSERINFO = 24;

  private static final int LAYOUT_ACTIVITYNEWPHONEVERIFY = 25;

  private static final int LAYOUT_ACTIVITYPHONEVERIFY = 26;

  private static final int LAYOUT_ACTIVITYSCANQR = 27;

  private static final int LAYOUT_ACTIVITYSCANSUCCESS = 28;

  private static final int LAYOUT_ACTIVITYSETNEWPASSWORD = 29;

  private static final int LAYOUT_ACTIVITYSIGNINREGULATION = 30;

  private static final int LAYOUT_ACTIVITYUNSUBSCRIBE = 31;

  private static final int LAYOUT_ACTIVITYVIPDETAIL = 32;

  private static final int LAYOUT_ACTIVITYVIPGROWTH = 33;

  private static final int LAYOUT_ACTIVITYVIPGROWTHRULE = 34;

  private static final int LAYOUT_ACTIVITYVIPLAYOUT = 35;

  /**
   * The numbering runs on with no gap from the activity layouts through the fragment layouts and
   * then the item layouts, ending at 48. That last value equals the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the count of switch cases.
   */
  private static final int LAYOUT_FRAGMENTCOUPONLIST = 36;

  private static final int LAYOUT_FRAGMENTMEMAIN = 37;

  private static final int LAYOUT_ITEMADRESSMANAGER = 38;

  private static final int LAYOUT_ITEMCOUPON = 39;

  private static final int LAYOUT_ITEMFEEDBACK = 40;

  private static final int LAYOUT_ITEMFEEDBACKHISTORY = 41;

  private static final int LAYOUT_ITEMGROWTH = 42;

  private static final int LAYOUT_ITEMGROWTHLISTITEM = 43;

  private static final int LAYOUT_ITEMMEATTENTION = 44;

  private static final int LAYOUT_ITEMMEBINDTHIRD = 45;

  private static final int LAYOUT_ITEMMEVEHICLE = 46;

  private static final int LAYOUT_ITEMMESSAGECATEGORY = 47;

  private static final int LAYOUT_ITEMVIPEQUITY = 48;

  /**
   * Keyed by R.layout resource id, with one of the constants above as the value. The capacity of
   * 48 matches the number of put calls in the static block, so the arrays are sized for all
   * entries from the start. SparseIntArray finds a key by binary search over its sorted keys, so
   * lookups do not depend on the order of the puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once, when the class is set up, before any getDataBinder call can read the table. Each
    // put links one layout resource to the constant that the switch in getDataBinder tests, so the
    // two lists must name the same layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_history, LAYOUT_ACTIVITYFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpassword, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_about, LAYOUT_ACTIVITYMEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_account_secrity, LAYOUT_ACTIVITYMEACCOUNTSECRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_adress_creat, LAYOUT_ACTIVITYMEADRESSCREAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_adress_manager, LAYOUT_ACTIVITYMEADRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_attention, LAYOUT_ACTIVITYMEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_change_login_password, LAYOUT_ACTIVITYMECHANGELOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_collect, LAYOUT_ACTIVITYMECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_coupon, LAYOUT_ACTIVITYMECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_fans, LAYOUT_ACTIVITYMEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_input_info, LAYOUT_ACTIVITYMEINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_phone_change, LAYOUT_ACTIVITYMEPHONECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_reset_pin_code, LAYOUT_ACTIVITYMERESETPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_set_login_password, LAYOUT_ACTIVITYMESETLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_set_pin_code, LAYOUT_ACTIVITYMESETPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_setting, LAYOUT_ACTIVITYMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_signin, LAYOUT_ACTIVITYMESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_third_login_bind, LAYOUT_ACTIVITYMETHIRDLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_tools_box, LAYOUT_ACTIVITYMETOOLSBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_user_info, LAYOUT_ACTIVITYMEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_phone_verify, LAYOUT_ACTIVITYNEWPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verify, LAYOUT_ACTIVITYPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr, LAYOUT_ACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_success, LAYOUT_ACTIVITYSCANSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setnewpassword, LAYOUT_ACTIVITYSETNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin_regulation, LAYOUT_ACTIVITYSIGNINREGULATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsubscribe, LAYOUT_ACTIVITYUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_detail, LAYOUT_ACTIVITYVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_growth, LAYOUT_ACTIVITYVIPGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_growth_rule, LAYOUT_ACTIVITYVIPGROWTHRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_layout, LAYOUT_ACTIVITYVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, LAYOUT_FRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_main, LAYOUT_FRAGMENTMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adress_manager, LAYOUT_ITEMADRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_history, LAYOUT_ITEMFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth, LAYOUT_ITEMGROWTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_list_item, LAYOUT_ITEMGROWTHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_attention, LAYOUT_ITEMMEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_bindthird, LAYOUT_ITEMMEBINDTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_vehicle, LAYOUT_ITEMMEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_category, LAYOUT_ITEMMESSAGECATEGORY);
    // After this last put, all 48 constants appear exactly once as values. Every positive result
    // from the lookup therefore has a matching switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_equity, LAYOUT_ITEMVIPEQUITY);
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into a local number, which
   * chooses one switch case, and that case accepts only one tag string. The result is a new
   * binding built from the given component and view, or null when the layout id is not in this
   * module's table. For a known layout, a tag that is missing or wrong throws instead of returning
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that was never put in the table, whether from another module or not a layout at
    // all, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers count as known layouts. For anything else the tag is never read
    // and control falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails with the same message for every
      // layout. This check only happens for layout ids that the table knows.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId equal to R.layout.item_coupon gives 39 from the lookup, so the
      // LAYOUT_ITEMCOUPON case runs. If the view's tag is "layout/item_coupon_0", it returns a new
      // ItemCouponBindingImpl. Any other tag for that layout throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAQ: {
          // equals is called on the string literal, so a tag of any type can be compared without a
          // cast. A non-String tag, or a String that differs in any character, never matches and
          // leads to the exception below.
          if ("layout/activity_faq_0".equals(tag)) {
            return new ActivityFaqBindingImpl(component, view);
          }
          // The message names the layout and includes the tag actually found, so a mismatch can be
          // traced from the log alone. Getting here means the layout id was known but the view was
          // not tagged for that layout.
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
          if ("layout/activity_feedback_detail_0".equals(tag)) {
            return new ActivityFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKHISTORY: {
          if ("layout/activity_feedback_history_0".equals(tag)) {
            return new ActivityFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forgetpassword_0".equals(tag)) {
            return new ActivityForgetpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEABOUT: {
          if ("layout/activity_me_about_0".equals(tag)) {
            return new ActivityMeAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEACCOUNTSECRITY: {
          if ("layout/activity_me_account_secrity_0".equals(tag)) {
            return new ActivityMeAccountSecrityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_account_secrity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEADRESSCREAT: {
          if ("layout/activity_me_adress_creat_0".equals(tag)) {
            return new ActivityMeAdressCreatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_adress_creat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEADRESSMANAGER: {
          if ("layout/activity_me_adress_manager_0".equals(tag)) {
            return new ActivityMeAdressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_adress_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEATTENTION: {
          if ("layout/activity_me_attention_0".equals(tag)) {
            return new ActivityMeAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECHANGELOGINPASSWORD: {
          if ("layout/activity_me_change_login_password_0".equals(tag)) {
            return new ActivityMeChangeLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_change_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECOLLECT: {
          if ("layout/activity_me_collect_0".equals(tag)) {
            return new ActivityMeCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMECOUPON: {
          if ("layout/activity_me_coupon_0".equals(tag)) {
            return new ActivityMeCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEFANS: {
          if ("layout/activity_me_fans_0".equals(tag)) {
            return new ActivityMeFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEINPUTINFO: {
          if ("layout/activity_me_input_info_0".equals(tag)) {
            return new ActivityMeInputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_input_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEPHONECHANGE: {
          if ("layout/activity_me_phone_change_0".equals(tag)) {
            return new ActivityMePhoneChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_phone_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERESETPINCODE: {
          if ("layout/activity_me_reset_pin_code_0".equals(tag)) {
            return new ActivityMeResetPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_reset_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESETLOGINPASSWORD: {
          if ("layout/activity_me_set_login_password_0".equals(tag)) {
            return new ActivityMeSetLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_set_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESETPINCODE: {
          if ("layout/activity_me_set_pin_code_0".equals(tag)) {
            return new ActivityMeSetPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_set_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESETTING: {
          if ("layout/activity_me_setting_0".equals(tag)) {
            return new ActivityMeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESIGNIN: {
          if ("layout/activity_me_signin_0".equals(tag)) {
            return new ActivityMeSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETHIRDLOGINBIND: {
          if ("layout/activity_me_third_login_bind_0".equals(tag)) {
            return new ActivityMeThirdLoginBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_third_login_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETOOLSBOX: {
          if ("layout/activity_me_tools_box_0".equals(tag)) {
            return new ActivityMeToolsBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_tools_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEUSERINFO: {
          if ("layout/activity_me_user_info_0".equals(tag)) {
            return new ActivityMeUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWPHONEVERIFY: {
          if ("layout/activity_new_phone_verify_0".equals(tag)) {
            return new ActivityNewPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFY: {
          if ("layout/activity_phone_verify_0".equals(tag)) {
            return new ActivityPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQR: {
          if ("layout/activity_scan_qr_0".equals(tag)) {
            return new ActivityScanQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANSUCCESS: {
          if ("layout/activity_scan_success_0".equals(tag)) {
            return new ActivityScanSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNEWPASSWORD: {
          if ("layout/activity_setnewpassword_0".equals(tag)) {
            return new ActivitySetnewpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setnewpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINREGULATION: {
          if ("layout/activity_signin_regulation_0".equals(tag)) {
            return new ActivitySigninRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin_regulation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNSUBSCRIBE: {
          if ("layout/activity_unsubscribe_0".equals(tag)) {
            return new ActivityUnsubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unsubscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPDETAIL: {
          if ("layout/activity_vip_detail_0".equals(tag)) {
            return new ActivityVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPGROWTH: {
          if ("layout/activity_vip_growth_0".equals(tag)) {
            return new ActivityVipGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPGROWTHRULE: {
          if ("layout/activity_vip_growth_rule_0".equals(tag)) {
            return new ActivityVipGrowthRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_growth_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPLAYOUT: {
          if ("layout/activity_vip_layout_0".equals(tag)) {
            return new ActivityVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_layout is invalid. Received: " + tag);
        }
        // The fragment layouts go through the same check as the activities: exactly one accepted
        // tag string and one binding class per case.
        case  LAYOUT_FRAGMENTCOUPONLIST: {
          if ("layout/fragment_coupon_list_0".equals(tag)) {
            return new FragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMAIN: {
          if ("layout/fragment_me_main_0".equals(tag)) {
            return new FragmentMeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_main is invalid. Received: " + tag);
        }
        // The item layouts that follow use the same check. Each case builds its binding class only
        // from an exact tag match.
        case  LAYOUT_ITEMADRESSMANAGER: {
          if ("layout/item_adress_manager_0".equals(tag)) {
            return new ItemAdressManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adress_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feedback_0".equals(tag)) {
            return new ItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKHISTORY: {
          if ("layout/item_feedback_history_0".equals(tag)) {
            return new ItemFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROWTH: {
          if ("layout/item_growth_0".equals(tag)) {
            return new ItemGrowthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growth is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROWTHLISTITEM: {
          if ("layout/item_growth_list_item_0".equals(tag)) {
            return new ItemGrowthListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growth_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEATTENTION: {
          if ("layout/item_me_attention_0".equals(tag)) {
            return new ItemMeAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEBINDTHIRD: {
          if ("layout/item_me_bindthird_0".equals(tag)) {
            return new ItemMeBindthirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_bindthird is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEVEHICLE: {
          if ("layout/item_me_vehicle_0".equals(tag)) {
            return new ItemMeVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECATEGORY: {
          if ("layout/item_message_category_0".equals(tag)) {
            return new ItemMessageCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_category is invalid. Received: " + tag);
        }
        // This is the last case and holds the highest constant, 48. Every constant from 1 to 48
        // has exactly one case in the switch.
        case  LAYOUT_ITEMVIPEQUITY: {
          if ("layout/item_vip_equity_0".equals(tag)) {
            return new ItemVipEquityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_equity is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the local number is 0 or less, meaning the layout is not in this module's
    // table. Every switch case either returns or throws, and each positive value the lookup can
    // give has a case.
    return null;
  }

  /**
   * The overload for a layout whose root is several views. A null or empty array returns null
   * before any lookup. For a layout id in the table, it reads only the first view's tag and throws
   * if that tag is null. In every other path it returns null, and it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is checked; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout end here and return null.
    return null;
  }

  /**
   * Turns a root-view tag string into the R.layout id it stands for. Null and unknown tags both
   * give 0, so a caller cannot tell the two cases apart. For example, "layout/item_coupon_0" gives
   * R.layout.item_coupon.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap matches keys with String equality, so a tag that differs only in letter case is
    // not found and comes back as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null Integer is turned into 0 here before it can be unboxed, because unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name that was registered for a BR id. SparseArray.get returns null for any id that
   * is not among the 14 entries in InnerBrLookup, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and two new mapper instances are created on every call. The capacity of 2 matches
   * the two add calls. The entries are, in order, the base adapters mapper from the androidx data
   * binding library and the mapper in the lib_common package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This second entry points to a mapper in another module, so that module must be on the
    // classpath, or this line fails when it is linked.
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a static nested class, its table is built the first time sKeys is used, in
   * practice through convertBrIdToString, and not when the outer class is set up. Java runs class
   * setup once, under the JVM's initialization lock, so this table is filled before any thread
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are this module's BR ids; the capacity of 14 equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Each put stores the id as the key and the same name as a string. A name that differs from
      // its BR field would be what convertBrIdToString returns.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.address, "address");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.customrThird, "customrThird");
      sKeys.put(BR.meaboutviewmodel, "meaboutviewmodel");
      sKeys.put(BR.meattentionadapter, "meattentionadapter");
      sKeys.put(BR.meattentionviewmodel, "meattentionviewmodel");
      sKeys.put(BR.mecollectviewmodel, "mecollectviewmodel");
      sKeys.put(BR.metoolsboxviewmodel, "metoolsboxviewmodel");
      sKeys.put(BR.proxy, "proxy");
      sKeys.put(BR.userinfo, "userinfo");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Like InnerBrLookup, this nested class builds its map on first use, which here happens in
   * getLayoutId. It holds the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same
   * tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, a requested capacity of 48 gives a 64-slot table with a
     * threshold of 48. The 48 entries below therefore fit without the map resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key must be exactly the string accepted by the matching switch case in getDataBinder.
      // If the two differ, getLayoutId and getDataBinder stop agreeing about that layout.
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_history_0", R.layout.activity_feedback_history);
      sKeys.put("layout/activity_forgetpassword_0", R.layout.activity_forgetpassword);
      sKeys.put("layout/activity_me_about_0", R.layout.activity_me_about);
      sKeys.put("layout/activity_me_account_secrity_0", R.layout.activity_me_account_secrity);
      sKeys.put("layout/activity_me_adress_creat_0", R.layout.activity_me_adress_creat);
      sKeys.put("layout/activity_me_adress_manager_0", R.layout.activity_me_adress_manager);
      sKeys.put("layout/activity_me_attention_0", R.layout.activity_me_attention);
      sKeys.put("layout/activity_me_change_login_password_0", R.layout.activity_me_change_login_password);
      sKeys.put("layout/activity_me_collect_0", R.layout.activity_me_collect);
      sKeys.put("layout/activity_me_coupon_0", R.layout.activity_me_coupon);
      sKeys.put("layout/activity_me_fans_0", R.layout.activity_me_fans);
      sKeys.put("layout/activity_me_input_info_0", R.layout.activity_me_input_info);
      sKeys.put("layout/activity_me_phone_change_0", R.layout.activity_me_phone_change);
      sKeys.put("layout/activity_me_reset_pin_code_0", R.layout.activity_me_reset_pin_code);
      sKeys.put("layout/activity_me_set_login_password_0", R.layout.activity_me_set_login_password);
      sKeys.put("layout/activity_me_set_pin_code_0", R.layout.activity_me_set_pin_code);
      sKeys.put("layout/activity_me_setting_0", R.layout.activity_me_setting);
      sKeys.put("layout/activity_me_signin_0", R.layout.activity_me_signin);
      sKeys.put("layout/activity_me_third_login_bind_0", R.layout.activity_me_third_login_bind);
      sKeys.put("layout/activity_me_tools_box_0", R.layout.activity_me_tools_box);
      sKeys.put("layout/activity_me_user_info_0", R.layout.activity_me_user_info);
      sKeys.put("layout/activity_new_phone_verify_0", R.layout.activity_new_phone_verify);
      sKeys.put("layout/activity_phone_verify_0", R.layout.activity_phone_verify);
      sKeys.put("layout/activity_scan_qr_0", R.layout.activity_scan_qr);
      sKeys.put("layout/activity_scan_success_0", R.layout.activity_scan_success);
      sKeys.put("layout/activity_setnewpassword_0", R.layout.activity_setnewpassword);
      sKeys.put("layout/activity_signin_regulation_0", R.layout.activity_signin_regulation);
      sKeys.put("layout/activity_unsubscribe_0", R.layout.activity_unsubscribe);
      sKeys.put("layout/activity_vip_detail_0", R.layout.activity_vip_detail);
      sKeys.put("layout/activity_vip_growth_0", R.layout.activity_vip_growth);
      sKeys.put("layout/activity_vip_growth_rule_0", R.layout.activity_vip_growth_rule);
      sKeys.put("layout/activity_vip_layout_0", R.layout.activity_vip_layout);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_me_main_0", R.layout.fragment_me_main);
      sKeys.put("layout/item_adress_manager_0", R.layout.item_adress_manager);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_feedback_0", R.layout.item_feedback);
      sKeys.put("layout/item_feedback_history_0", R.layout.item_feedback_history);
      sKeys.put("layout/item_growth_0", R.layout.item_growth);
      sKeys.put("layout/item_growth_list_item_0", R.layout.item_growth_list_item);
      sKeys.put("layout/item_me_attention_0", R.layout.item_me_attention);
      sKeys.put("layout/item_me_bindthird_0", R.layout.item_me_bindthird);
      sKeys.put("layout/item_me_vehicle_0", R.layout.item_me_vehicle);
      sKeys.put("layout/item_message_category_0", R.layout.item_message_category);
      // This is the 48th put, so every layout known to INTERNAL_LAYOUT_ID_LOOKUP also has a tag
      // entry here.
      sKeys.put("layout/item_vip_equity_0", R.layout.item_vip_equity);
    }
  }
}
