/*
 * Maps this module's data-bound layouts to their binding classes, and maps back from tags and BR
 * ids. A static table turns each R.layout id into a dense internal id from 1 to 61. getDataBinder
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding, with ids split between two helper methods in blocks of 50. getLayoutId goes the other
 * way, from a tag string to an R.layout id, and convertBrIdToString turns a BR field id into its
 * name. Each of those two reads a nested holder class whose table is filled the first time that
 * class is used. collectDependencies returns two further mappers from other packages.
 */
package com.galbenor.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbenor.module_home.databinding.ActivityActionDetailBindingImpl;
import com.galbenor.module_home.databinding.ActivityApplyActionBindingImpl;
import com.galbenor.module_home.databinding.ActivityAskDetailBindingImpl;
import com.galbenor.module_home.databinding.ActivityCameraBindingImpl;
import com.galbenor.module_home.databinding.ActivityCarAskBindingImpl;
import com.galbenor.module_home.databinding.ActivityCommentDetailBindingImpl;
import com.galbenor.module_home.databinding.ActivityCommentPopBindingImpl;
import com.galbenor.module_home.databinding.ActivityDynamicDetailBindingImpl;
import com.galbenor.module_home.databinding.ActivityDynamicPublishBindingImpl;
import com.galbenor.module_home.databinding.ActivityInfoDetailBindingImpl;
import com.galbenor.module_home.databinding.ActivityJoinHallFameBindingImpl;
import com.galbenor.module_home.databinding.ActivityLocationNearBindingImpl;
import com.galbenor.module_home.databinding.ActivityPersonalHomeBindingImpl;
import com.galbenor.module_home.databinding.ActivityPublishInfoBindingImpl;
import com.galbenor.module_home.databinding.ActivityReportBindingImpl;
import com.galbenor.module_home.databinding.ActivitySearchBindingImpl;
import com.galbenor.module_home.databinding.ActivitySelectCityBindingImpl;
import com.galbenor.module_home.databinding.ActivityTopicDetailBindingImpl;
import com.galbenor.module_home.databinding.ActivityTopicListBindingImpl;
import com.galbenor.module_home.databinding.ActivityVideoBindingImpl;
import com.galbenor.module_home.databinding.AdapterCustomCarTypeTagBindingImpl;
import com.galbenor.module_home.databinding.AdapterCustomTagBindingImpl;
import com.galbenor.module_home.databinding.AdapterSetLocationBindingImpl;
import com.galbenor.module_home.databinding.AdapterSetSearchCityBindingImpl;
import com.galbenor.module_home.databinding.FragmentChildBindingImpl;
import com.galbenor.module_home.databinding.FragmentHomeBindingImpl;
import com.galbenor.module_home.databinding.FragmentItemSearchBindingImpl;
import com.galbenor.module_home.databinding.FragmentSearchBindingImpl;
import com.galbenor.module_home.databinding.IncludeItemActionBindingImpl;
import com.galbenor.module_home.databinding.IncludeItemAskBindingImpl;
import com.galbenor.module_home.databinding.IncludeItemInfoBindingImpl;
import com.galbenor.module_home.databinding.IncludeItemTextBindingImpl;
import com.galbenor.module_home.databinding.IncludeItemUserBindingImpl;
import com.galbenor.module_home.databinding.ItemActionBindingImpl;
import com.galbenor.module_home.databinding.ItemAggregationBindingImpl;
import com.galbenor.module_home.databinding.ItemAnswerContentBindingImpl;
import com.galbenor.module_home.databinding.ItemArticleChildBindingImpl;
import com.galbenor.module_home.databinding.ItemAskBindingImpl;
import com.galbenor.module_home.databinding.ItemAskDetailContentBindingImpl;
import com.galbenor.module_home.databinding.ItemBannerBindingImpl;
import com.galbenor.module_home.databinding.ItemCommentContentBindingImpl;
import com.galbenor.module_home.databinding.ItemCommentEmptyBindingImpl;
import com.galbenor.module_home.databinding.ItemCommentTypeBindingImpl;
import com.galbenor.module_home.databinding.ItemDayunnumContentBindingImpl;
import com.galbenor.module_home.databinding.ItemDayunnumTypeBindingImpl;
import com.galbenor.module_home.databinding.ItemDynamicBindingImpl;
import com.galbenor.module_home.databinding.ItemDynamicDetailBindingImpl;
import com.galbenor.module_home.databinding.ItemHallFameJoinBindingImpl;
import com.galbenor.module_home.databinding.ItemHeadInfoBindingImpl;
import com.galbenor.module_home.databinding.ItemImageBindingImpl;
import com.galbenor.module_home.databinding.ItemLocationCityBindingImpl;
import com.galbenor.module_home.databinding.ItemLocationNearBindingImpl;
import com.galbenor.module_home.databinding.ItemOfficialTopicBindingImpl;
import com.galbenor.module_home.databinding.ItemRoundImageBindingImpl;
import com.galbenor.module_home.databinding.ItemRoundImageLayoutBindingImpl;
import com.galbenor.module_home.databinding.ItemTextBindingImpl;
import com.galbenor.module_home.databinding.ItemTopicBindingImpl;
import com.galbenor.module_home.databinding.ItemTopicChildBindingImpl;
import com.galbenor.module_home.databinding.ItemTopicCreateBindingImpl;
import com.galbenor.module_home.databinding.ItemTypeSelectBindingImpl;
import com.galbenor.module_home.databinding.ItemWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once when its class is initialized, so
 * all instances share the same tables, and later reads see them fully populated under Java's
 * class-initialization rules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this module does not know. The ids run without gaps, in the
   * same order as the switch cases below.
   */
  private static final int LAYOUT_ACTIVITYACTIONDETAIL = 1;

  private static final int LAYOUT_ACTIVITYAPPLYACTION = 2;

  private static final int LAYOUT_ACTIVITYASKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCAMERA = 4;

  private static final int LAYOUT_ACTIVITYCARASK = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTPOP = 7;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDYNAMICPUBLISH = 9;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 10;

  private static final int LAYOUT_ACTIVITYJOINHALLFAME = 11;

  private static final int LAYOUT_ACTIVITYLOCATIONNEAR = 12;

  private static final int LAYOUT_ACTIVITYPERSONALHOME = 13;

  private static final int LAYOUT_ACTIVITYPUBLISHINFO = 14;

  private static final int LAYOUT_ACTIVITYREPORT = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 17;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 18;

  private static final int LAYOUT_ACTIVITYTOPICLIST = 19;

  private static final int LAYOUT_ACTIVITYVIDEO = 20;

  /**
   * Adapter ids 21 to 24 follow the 20 activity ids without a gap. A gap would not break the
   * lookup, but the (id - 1) / 50 split depends only on the numeric value.
   */
  private static final int LAYOUT_ADAPTERCUSTOMCARTYPETAG = 21;

  private static final int LAYOUT_ADAPTERCUSTOMTAG = 22;

  private static final int LAYOUT_ADAPTERSETLOCATION = 23;

  private static final int LAYOUT_ADAPTERSETSEARCHCITY = 24;

  private static final int LAYOUT_FRAGMENTCHILD = 25;

  private static final int LAYOUT_FRAGMENTHOME = 26;

  private static final int LAYOUT_FRAGMENTITEMSEARCH = 27;

  private static final int LAYOUT_FRAGMENTSEARCH = 28;

  private static final int LAYOUT_INCLUDEITEMACTION = 29;

  private static final int LAYOUT_INCLUDEITEMASK = 30;

  private static final int LAYOUT_INCLUDEITEMINFO = 31;

  private static final int LAYOUT_INCLUDEITEMTEXT = 32;

  private static final int LAYOUT_INCLUDEITEMUSER = 33;

  /**
   * Item layouts begin at 34 and continue to 61, so they cross the block boundary between 50 and
   * 51 and are served by both helper methods.
   */
  private static final int LAYOUT_ITEMACTION = 34;

  private static final int LAYOUT_ITEMAGGREGATION = 35;

  private static final int LAYOUT_ITEMANSWERCONTENT = 36;

  private static final int LAYOUT_ITEMARTICLECHILD = 37;

  private static final int LAYOUT_ITEMASK = 38;

  private static final int LAYOUT_ITEMASKDETAILCONTENT = 39;

  private static final int LAYOUT_ITEMBANNER = 40;

  private static final int LAYOUT_ITEMCOMMENTCONTENT = 41;

  private static final int LAYOUT_ITEMCOMMENTEMPTY = 42;

  private static final int LAYOUT_ITEMCOMMENTTYPE = 43;

  private static final int LAYOUT_ITEMDAYUNNUMCONTENT = 44;

  private static final int LAYOUT_ITEMDAYUNNUMTYPE = 45;

  private static final int LAYOUT_ITEMDYNAMIC = 46;

  private static final int LAYOUT_ITEMDYNAMICDETAIL = 47;

  private static final int LAYOUT_ITEMHALLFAMEJOIN = 48;

  private static final int LAYOUT_ITEMHEADINFO = 49;

  /**
   * 50 is the last id that (id - 1) / 50 sends to internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMIMAGE = 50;

  /**
   * 51 is the first id sent to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMLOCATIONCITY = 51;

  private static final int LAYOUT_ITEMLOCATIONNEAR = 52;

  private static final int LAYOUT_ITEMOFFICIALTOPIC = 53;

  private static final int LAYOUT_ITEMROUNDIMAGE = 54;

  private static final int LAYOUT_ITEMROUNDIMAGELAYOUT = 55;

  private static final int LAYOUT_ITEMTEXT = 56;

  private static final int LAYOUT_ITEMTOPIC = 57;

  private static final int LAYOUT_ITEMTOPICCHILD = 58;

  private static final int LAYOUT_ITEMTOPICCREATE = 59;

  private static final int LAYOUT_ITEMTYPESELECT = 60;

  /**
   * 61 is the highest id and also the number of entries in both layout tables. (61 - 1) / 50 = 1
   * keeps it in the second helper.
   */
  private static final int LAYOUT_ITEMWEB = 61;

  /**
   * Maps an R.layout resource id to the dense id above. Its initial capacity of 61 equals the
   * number of put calls in the static block. Any id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call.
    // Each key is a resource id from R.layout and each value is the matching constant. Putting the
    // same key twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_detail, LAYOUT_ACTIVITYACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_action, LAYOUT_ACTIVITYAPPLYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_detail, LAYOUT_ACTIVITYASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_ask, LAYOUT_ACTIVITYCARASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_detail, LAYOUT_ACTIVITYCOMMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_pop, LAYOUT_ACTIVITYCOMMENTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_publish, LAYOUT_ACTIVITYDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_hall_fame, LAYOUT_ACTIVITYJOINHALLFAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_near, LAYOUT_ACTIVITYLOCATIONNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_home, LAYOUT_ACTIVITYPERSONALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_info, LAYOUT_ACTIVITYPUBLISHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_list, LAYOUT_ACTIVITYTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    // Adapter layouts take dense ids 21 to 24. All are below 51, so getDataBinder resolves them in
    // the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_car_type_tag, LAYOUT_ADAPTERCUSTOMCARTYPETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_tag, LAYOUT_ADAPTERCUSTOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_location, LAYOUT_ADAPTERSETLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_search_city, LAYOUT_ADAPTERSETSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child, LAYOUT_FRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_search, LAYOUT_FRAGMENTITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_action, LAYOUT_INCLUDEITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_ask, LAYOUT_INCLUDEITEMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_info, LAYOUT_INCLUDEITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_text, LAYOUT_INCLUDEITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_user, LAYOUT_INCLUDEITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_action, LAYOUT_ITEMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aggregation, LAYOUT_ITEMAGGREGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_content, LAYOUT_ITEMANSWERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_child, LAYOUT_ITEMARTICLECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ask, LAYOUT_ITEMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ask_detail_content, LAYOUT_ITEMASKDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_content, LAYOUT_ITEMCOMMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_empty, LAYOUT_ITEMCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_type, LAYOUT_ITEMCOMMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayunnum_content, LAYOUT_ITEMDAYUNNUMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dayunnum_type, LAYOUT_ITEMDAYUNNUMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_detail, LAYOUT_ITEMDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hall_fame_join, LAYOUT_ITEMHALLFAMEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_info, LAYOUT_ITEMHEADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_city, LAYOUT_ITEMLOCATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_near, LAYOUT_ITEMLOCATIONNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_official_topic, LAYOUT_ITEMOFFICIALTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_image, LAYOUT_ITEMROUNDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_round_image_layout, LAYOUT_ITEMROUNDIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_child, LAYOUT_ITEMTOPICCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_create, LAYOUT_ITEMTOPICCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_select, LAYOUT_ITEMTYPESELECT);
    // Last entry, dense id 61. Every key put in this block also appears as a value in
    // InnerLayoutIdLookup, which getLayoutId uses for the reverse direction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_web, LAYOUT_ITEMWEB);
  }

  /**
   * Builds the binding for one inflated view. The resource id is first reduced to its dense id. A
   * result of 0 means the layout is not in this module, and the method returns null without
   * reading the view. For a known layout the root view must carry a tag, and then the dense id
   * chooses a helper. For example, item_web has dense id 61, so (61 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unknown int, reads back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. The tag check below is skipped for unknown layouts, so those
    // return null even when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares and reports the same object.
      final Object tag = view.getTag();
      // Checked before dispatch, so both helpers can rely on a non-null tag in their comparisons
      // and in their error messages.
      if(tag == null) {
        // A known layout whose view carries no tag fails here with a RuntimeException, before any
        // binding is built.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups dense ids in blocks of 50: ids 1 to 50 give 0, and ids 51 to 61
      // give 1. An id of 101 or more would give 2, which has no case below, so it would reach the
      // final return null.
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any method index without a case.
    return null;
  }

  /**
   * Handles dense ids 1 to 50. Each case accepts only the exact tag string for its layout. A view
   * inflated from a different layout, or a tag that is not that String, is rejected with an
   * IllegalArgumentException that names the layout and quotes the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is a dense id from the lookup, not an R.layout value. Passing a raw resource id
    // would usually match no case and return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACTIONDETAIL: {
        // The literal is the receiver of equals, so a tag of any other type simply compares false
        // rather than failing on a cast.
        if ("layout/activity_action_detail_0".equals(tag)) {
          // The binding is built from the passed component and root view. This mapper keeps no
          // reference to it after returning.
          return new ActivityActionDetailBindingImpl(component, view);
        }
        // String concatenation uses String.valueOf on the tag, so a non-String tag shows its own
        // toString text in the message.
        throw new IllegalArgumentException("The tag for activity_action_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYACTION: {
        if ("layout/activity_apply_action_0".equals(tag)) {
          return new ActivityApplyActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKDETAIL: {
        if ("layout/activity_ask_detail_0".equals(tag)) {
          return new ActivityAskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARASK: {
        if ("layout/activity_car_ask_0".equals(tag)) {
          return new ActivityCarAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTDETAIL: {
        if ("layout/activity_comment_detail_0".equals(tag)) {
          return new ActivityCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTPOP: {
        if ("layout/activity_comment_pop_0".equals(tag)) {
          return new ActivityCommentPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICPUBLISH: {
        if ("layout/activity_dynamic_publish_0".equals(tag)) {
          return new ActivityDynamicPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFODETAIL: {
        if ("layout/activity_info_detail_0".equals(tag)) {
          return new ActivityInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINHALLFAME: {
        if ("layout/activity_join_hall_fame_0".equals(tag)) {
          return new ActivityJoinHallFameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_hall_fame is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONNEAR: {
        if ("layout/activity_location_near_0".equals(tag)) {
          return new ActivityLocationNearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_near is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALHOME: {
        if ("layout/activity_personal_home_0".equals(tag)) {
          return new ActivityPersonalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHINFO: {
        if ("layout/activity_publish_info_0".equals(tag)) {
          return new ActivityPublishInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICLIST: {
        if ("layout/activity_topic_list_0".equals(tag)) {
          return new ActivityTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // Dense ids 21 to 24 cover the adapter layouts and follow the same accept-or-throw pattern
      // as every case in this switch.
      case  LAYOUT_ADAPTERCUSTOMCARTYPETAG: {
        if ("layout/adapter_custom_car_type_tag_0".equals(tag)) {
          return new AdapterCustomCarTypeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_custom_car_type_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCUSTOMTAG: {
        if ("layout/adapter_custom_tag_0".equals(tag)) {
          return new AdapterCustomTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_custom_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSETLOCATION: {
        if ("layout/adapter_set_location_0".equals(tag)) {
          return new AdapterSetLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_set_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSETSEARCHCITY: {
        if ("layout/adapter_set_search_city_0".equals(tag)) {
          return new AdapterSetSearchCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_set_search_city is invalid. Received: " + tag);
      }
      // Fragment layouts, dense ids 25 to 28.
      case  LAYOUT_FRAGMENTCHILD: {
        if ("layout/fragment_child_0".equals(tag)) {
          return new FragmentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMSEARCH: {
        if ("layout/fragment_item_search_0".equals(tag)) {
          return new FragmentItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // The include_item layouts, dense ids 29 to 33. Each still needs its own exact tag, even
      // though the names share a prefix.
      case  LAYOUT_INCLUDEITEMACTION: {
        if ("layout/include_item_action_0".equals(tag)) {
          return new IncludeItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMASK: {
        if ("layout/include_item_ask_0".equals(tag)) {
          return new IncludeItemAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMINFO: {
        if ("layout/include_item_info_0".equals(tag)) {
          return new IncludeItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMTEXT: {
        if ("layout/include_item_text_0".equals(tag)) {
          return new IncludeItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMUSER: {
        if ("layout/include_item_user_0".equals(tag)) {
          return new IncludeItemUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_user is invalid. Received: " + tag);
      }
      // Item layouts start at dense id 34 and run past the end of this helper into the next one.
      case  LAYOUT_ITEMACTION: {
        if ("layout/item_action_0".equals(tag)) {
          return new ItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAGGREGATION: {
        if ("layout/item_aggregation_0".equals(tag)) {
          return new ItemAggregationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aggregation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERCONTENT: {
        if ("layout/item_answer_content_0".equals(tag)) {
          return new ItemAnswerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLECHILD: {
        if ("layout/item_article_child_0".equals(tag)) {
          return new ItemArticleChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASK: {
        if ("layout/item_ask_0".equals(tag)) {
          return new ItemAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASKDETAILCONTENT: {
        if ("layout/item_ask_detail_content_0".equals(tag)) {
          return new ItemAskDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ask_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTCONTENT: {
        if ("layout/item_comment_content_0".equals(tag)) {
          return new ItemCommentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTEMPTY: {
        if ("layout/item_comment_empty_0".equals(tag)) {
          return new ItemCommentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTTYPE: {
        if ("layout/item_comment_type_0".equals(tag)) {
          return new ItemCommentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYUNNUMCONTENT: {
        if ("layout/item_dayunnum_content_0".equals(tag)) {
          return new ItemDayunnumContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayunnum_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYUNNUMTYPE: {
        if ("layout/item_dayunnum_type_0".equals(tag)) {
          return new ItemDayunnumTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dayunnum_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMIC: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICDETAIL: {
        if ("layout/item_dynamic_detail_0".equals(tag)) {
          return new ItemDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHALLFAMEJOIN: {
        if ("layout/item_hall_fame_join_0".equals(tag)) {
          return new ItemHallFameJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hall_fame_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADINFO: {
        if ("layout/item_head_info_0".equals(tag)) {
          return new ItemHeadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_head_info is invalid. Received: " + tag);
      }
      // item_image, dense id 50, is the last case this helper receives. The next id, 51, is routed
      // to internalGetViewDataBinding1.
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case. With those inputs,
    // every call returns a binding or throws before reaching this line.
    return null;
  }

  /**
   * Handles dense ids 51 to 61, the item layouts left after the first block of 50. It applies the
   * same exact-tag rule as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 1 to 50 have no case here, so sending one of them to this helper would return null
    // rather than a binding.
    switch(internalId) {
      // item_location_city is dense id 51, and (51 - 1) / 50 = 1 brings it here.
      case  LAYOUT_ITEMLOCATIONCITY: {
        if ("layout/item_location_city_0".equals(tag)) {
          return new ItemLocationCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONNEAR: {
        if ("layout/item_location_near_0".equals(tag)) {
          return new ItemLocationNearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_near is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICIALTOPIC: {
        if ("layout/item_official_topic_0".equals(tag)) {
          return new ItemOfficialTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_official_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUNDIMAGE: {
        if ("layout/item_round_image_0".equals(tag)) {
          return new ItemRoundImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_round_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUNDIMAGELAYOUT: {
        if ("layout/item_round_image_layout_0".equals(tag)) {
          return new ItemRoundImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_round_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICCHILD: {
        if ("layout/item_topic_child_0".equals(tag)) {
          return new ItemTopicChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICCREATE: {
        if ("layout/item_topic_create_0".equals(tag)) {
          return new ItemTopicCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPESELECT: {
        if ("layout/item_type_select_0".equals(tag)) {
          return new ItemTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_select is invalid. Received: " + tag);
      }
      // item_web, dense id 61, is the last case. Its tag must be exactly layout/item_web_0.
      case  LAYOUT_ITEMWEB: {
        if ("layout/item_web_0".equals(tag)) {
          return new ItemWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_web is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 61 each match a case, so this return is reached only for ids that getDataBinder
    // does not send here.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Null or empty input returns null before
   * any lookup. For a known layout only the first view's tag is checked, and a missing tag throws.
   * After that check nothing builds a binding, so the method returns null for known and unknown
   * layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check keeps the views[0] read below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to an R.layout id. Null and unknown tags both
   * return 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first. A null tag therefore returns 0 without touching
    // InnerLayoutIdLookup, so its static initializer does not run.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map. The lookup needs
    // the exact string, for example "layout/item_web_0"; a tag that differs in any character gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null case is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into that field's name. The first call initializes InnerBrLookup. An id
   * not in its table yields null, which is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and no default is substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers for bindings this one does not cover. Each call builds a fresh list
   * holding two new mapper instances, and the initial capacity of 2 fits them exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second entry is the mapper in the lib_common package, named by its full class name.
    // Neither instance is cached between calls.
    result.add(new com.zalvodex.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the BR id-to-name table in its own class, so the table is built only when
   * convertBrIdToString first runs, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 11 matches the 11 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is the name "_all", so 0 is a valid key in this table, unlike in
      // INTERNAL_LAYOUT_ID_LOOKUP where it means "absent". Each name is keyed by its id in BR.
      sKeys.put(BR._all, "_all");
      // The keys are whatever int values the BR fields hold. If two fields shared a value, only
      // the later name would remain in the table.
      sKeys.put(BR.adapter, "adapter");
      sKeys.put(BR.callback, "callback");
      sKeys.put(BR.click, "click");
      sKeys.put(BR.logic, "logic");
      sKeys.put(BR.proxy, "proxy");
      // searchAdapter and searchcityadapter differ in capitalization as well as letters. Each name
      // string must match its BR field name exactly, because convertBrIdToString returns it as
      // stored.
      sKeys.put(BR.searchAdapter, "searchAdapter");
      sKeys.put(BR.searchcityadapter, "searchcityadapter");
      sKeys.put(BR.special, "special");
      sKeys.put(BR.viewModel, "viewModel");
      // vm and viewModel are separate BR fields with separate entries, so each resolves to its own
      // name.
      sKeys.put(BR.vm, "vm");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, loaded on first use like InnerBrLookup. It holds the same
   * 61 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings the binding helpers compare
   * against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are Strings. Its values are boxed R.layout ids that
     * getLayoutId unboxes after its null check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(61);

    static {
      // Each tag is "layout/", then the layout name, then "_0", the same literal its getDataBinder
      // case expects. A tag accepted there therefore maps back here to the R.layout id that
      // produced its dense id.
      sKeys.put("layout/activity_action_detail_0", R.layout.activity_action_detail);
      sKeys.put("layout/activity_apply_action_0", R.layout.activity_apply_action);
      sKeys.put("layout/activity_ask_detail_0", R.layout.activity_ask_detail);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_car_ask_0", R.layout.activity_car_ask);
      sKeys.put("layout/activity_comment_detail_0", R.layout.activity_comment_detail);
      sKeys.put("layout/activity_comment_pop_0", R.layout.activity_comment_pop);
      sKeys.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_publish_0", R.layout.activity_dynamic_publish);
      sKeys.put("layout/activity_info_detail_0", R.layout.activity_info_detail);
      sKeys.put("layout/activity_join_hall_fame_0", R.layout.activity_join_hall_fame);
      sKeys.put("layout/activity_location_near_0", R.layout.activity_location_near);
      sKeys.put("layout/activity_personal_home_0", R.layout.activity_personal_home);
      sKeys.put("layout/activity_publish_info_0", R.layout.activity_publish_info);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_city_0", R.layout.activity_select_city);
      sKeys.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_list_0", R.layout.activity_topic_list);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      // Adapter, fragment and include layouts follow the same tag pattern as the activity layouts
      // above.
      sKeys.put("layout/adapter_custom_car_type_tag_0", R.layout.adapter_custom_car_type_tag);
      sKeys.put("layout/adapter_custom_tag_0", R.layout.adapter_custom_tag);
      sKeys.put("layout/adapter_set_location_0", R.layout.adapter_set_location);
      sKeys.put("layout/adapter_set_search_city_0", R.layout.adapter_set_search_city);
      sKeys.put("layout/fragment_child_0", R.layout.fragment_child);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_item_search_0", R.layout.fragment_item_search);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/include_item_action_0", R.layout.include_item_action);
      sKeys.put("layout/include_item_ask_0", R.layout.include_item_ask);
      sKeys.put("layout/include_item_info_0", R.layout.include_item_info);
      sKeys.put("layout/include_item_text_0", R.layout.include_item_text);
      sKeys.put("layout/include_item_user_0", R.layout.include_item_user);
      sKeys.put("layout/item_action_0", R.layout.item_action);
      sKeys.put("layout/item_aggregation_0", R.layout.item_aggregation);
      sKeys.put("layout/item_answer_content_0", R.layout.item_answer_content);
      sKeys.put("layout/item_article_child_0", R.layout.item_article_child);
      sKeys.put("layout/item_ask_0", R.layout.item_ask);
      sKeys.put("layout/item_ask_detail_content_0", R.layout.item_ask_detail_content);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_comment_content_0", R.layout.item_comment_content);
      sKeys.put("layout/item_comment_empty_0", R.layout.item_comment_empty);
      sKeys.put("layout/item_comment_type_0", R.layout.item_comment_type);
      sKeys.put("layout/item_dayunnum_content_0", R.layout.item_dayunnum_content);
      sKeys.put("layout/item_dayunnum_type_0", R.layout.item_dayunnum_type);
      sKeys.put("layout/item_dynamic_0", R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_detail_0", R.layout.item_dynamic_detail);
      sKeys.put("layout/item_hall_fame_join_0", R.layout.item_hall_fame_join);
      sKeys.put("layout/item_head_info_0", R.layout.item_head_info);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      // Entries need no particular order here because lookup is by string hash. Unlike the dense
      // ids, their position carries no meaning.
      sKeys.put("layout/item_location_city_0", R.layout.item_location_city);
      sKeys.put("layout/item_location_near_0", R.layout.item_location_near);
      sKeys.put("layout/item_official_topic_0", R.layout.item_official_topic);
      sKeys.put("layout/item_round_image_0", R.layout.item_round_image);
      sKeys.put("layout/item_round_image_layout_0", R.layout.item_round_image_layout);
      sKeys.put("layout/item_text_0", R.layout.item_text);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_topic_child_0", R.layout.item_topic_child);
      sKeys.put("layout/item_topic_create_0", R.layout.item_topic_create);
      sKeys.put("layout/item_type_select_0", R.layout.item_type_select);
      // Last of the 61 entries. A layout present in INTERNAL_LAYOUT_ID_LOOKUP and in a helper
      // switch but absent here would still get a binding from getDataBinder, yet getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/item_web_0", R.layout.item_web);
    }
  }
}
