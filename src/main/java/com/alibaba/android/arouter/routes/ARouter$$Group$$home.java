/*
 * Registers the routes of group "home" into the atlas. Each entry pairs a path key with a
 * RouteMeta that names the target activity, fragment or provider and the extras it declares.
 * ARouter$$Root$$module_home maps the group name "home" to this class, so loadInto runs when the
 * group is first needed rather than at startup. The map key keeps the declared camel case, but the
 * path stored inside each RouteMeta is the same string lowercased. Lookups go by the key, so
 * callers must match its case exactly. Every entry uses priority -1 and an extra of
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_home.page.ActionDetailActivity;
import com.galbenor.module_home.page.ApplyActionActivity;
import com.galbenor.module_home.page.AskDetailActivity;
import com.galbenor.module_home.page.CameraActivity;
import com.galbenor.module_home.page.CarAskActivity;
import com.galbenor.module_home.page.CommentDetailActivity;
import com.galbenor.module_home.page.CommentPopActivity;
import com.galbenor.module_home.page.DynamicDetailActivity;
import com.galbenor.module_home.page.InfoDetailActivity;
import com.galbenor.module_home.page.JoinHallFameActivity;
import com.galbenor.module_home.page.PersonalHomeActivity;
import com.galbenor.module_home.page.PublishActivity;
import com.galbenor.module_home.page.PublishInfoActivity;
import com.galbenor.module_home.page.ReportActivity;
import com.galbenor.module_home.page.SearchActivity;
import com.galbenor.module_home.page.SelectCityActivity;
import com.galbenor.module_home.page.TempActivity;
import com.galbenor.module_home.page.TopicListActivity;
import com.galbenor.module_home.page.TopicOrArticleDetailActivity;
import com.galbenor.module_home.page.VideoActivity;
import com.galbenor.module_home.page.fragment.HomeFragment;
import com.galbenor.module_home.provider.HomeProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers every route whose path starts with "/home". Extras map a parameter name to its ARouter
 * TypeKind ordinal: 0 boolean, 7 double, 8 String, 9 Serializable.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each extras table is an anonymous HashMap subclass filled by an instance initializer. Its
    // keys are the extra names the page declares, and its values are kind ordinals as listed in
    // the class comment. The key "/home/actionDetail" is stored with the path
    // "/home/actiondetail".
    atlas.put("/home/actionDetail", RouteMeta.build(RouteType.ACTIVITY, ActionDetailActivity.class, "/home/actiondetail", "home", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // This route declares three String extras. A caller must use these exact names, because the
    // keys are compared case-sensitively.
    atlas.put("/home/apply/action", RouteMeta.build(RouteType.ACTIVITY, ApplyActionActivity.class, "/home/apply/action", "home", new HashMap<String, Integer>() {{put("id", 8); put("actionTitle", 8); put("signUpContent", 8); }}, -1, -2147483648));
    atlas.put("/home/ask", RouteMeta.build(RouteType.ACTIVITY, AskDetailActivity.class, "/home/ask", "home", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    // A null extras table means this route declares no typed parameters, unlike its neighbours.
    atlas.put("/home/camera", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/home/camera", "home", null, -1, -2147483648));
    atlas.put("/home/carAsk", RouteMeta.build(RouteType.ACTIVITY, CarAskActivity.class, "/home/carask", "home", null, -1, -2147483648));
    atlas.put("/home/commentDetail", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/home/commentdetail", "home", new HashMap<String, Integer>() {{put("comment", 9); put("commentId", 8); put("contentType", 8); }}, -1, -2147483648));
    // This route and "/home/dynamicDetail" declare the same four extras in a different order. The
    // order has no effect, because a HashMap keeps no insertion order.
    atlas.put("/home/commentPopActivity", RouteMeta.build(RouteType.ACTIVITY, CommentPopActivity.class, "/home/commentpopactivity", "home", new HashMap<String, Integer>() {{put("item", 9); put("toComment", 0); put("contentId", 8); put("contentType", 8); }}, -1, -2147483648));
    // The path "/home/detail" leads to TempActivity, so the key alone does not tell which page
    // opens.
    atlas.put("/home/detail", RouteMeta.build(RouteType.ACTIVITY, TempActivity.class, "/home/detail", "home", null, -1, -2147483648));
    atlas.put("/home/dynamicDetail", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/home/dynamicdetail", "home", new HashMap<String, Integer>() {{put("toComment", 0); put("item", 9); put("contentId", 8); put("contentType", 8); }}, -1, -2147483648));
    // This is a FRAGMENT route. Navigating to it returns a HomeFragment instance for the caller to
    // attach, instead of starting an activity.
    atlas.put("/home/homeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, -2147483648));
    atlas.put("/home/info/detail", RouteMeta.build(RouteType.ACTIVITY, InfoDetailActivity.class, "/home/info/detail", "home", new HashMap<String, Integer>() {{put("contentId", 8); put("contentType", 8); put("isNoR", 0); }}, -1, -2147483648));
    atlas.put("/home/joinHallFame", RouteMeta.build(RouteType.ACTIVITY, JoinHallFameActivity.class, "/home/joinhallfame", "home", null, -1, -2147483648));
    atlas.put("/home/personalHome", RouteMeta.build(RouteType.ACTIVITY, PersonalHomeActivity.class, "/home/personalhome", "home", new HashMap<String, Integer>() {{put("userBean", 9); put("userId", 8); put("isAttention", 0); }}, -1, -2147483648));
    // This provider is reached by path here. ARouter$$Providers$$module_home registers the same
    // HomeProvider under its interface name, so both kinds of lookup resolve to one class.
    atlas.put("/home/provider", RouteMeta.build(RouteType.PROVIDER, HomeProvider.class, "/home/provider", "home", null, -1, -2147483648));
    atlas.put("/home/publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/home/publish", "home", new HashMap<String, Integer>() {{put("isPublishAsk", 0); }}, -1, -2147483648));
    atlas.put("/home/publish/info", RouteMeta.build(RouteType.ACTIVITY, PublishInfoActivity.class, "/home/publish/info", "home", null, -1, -2147483648));
    atlas.put("/home/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/home/report", "home", new HashMap<String, Integer>() {{put("contentId", 8); put("contentType", 8); }}, -1, -2147483648));
    atlas.put("/home/searchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/searchactivity", "home", null, -1, -2147483648));
    atlas.put("/home/selectCity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/home/selectcity", "home", null, -1, -2147483648));
    atlas.put("/home/topicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/home/topicactivity", "home", new HashMap<String, Integer>() {{put("isSelectTopic", 0); }}, -1, -2147483648));
    // This route declares five extras: one boolean, two Serializable objects and two Strings. Only
    // "/home/video", with six, declares more in this group.
    atlas.put("/home/topicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TopicOrArticleDetailActivity.class, "/home/topicdetailactivity", "home", new HashMap<String, Integer>() {{put("isTopic", 0); put("special", 9); put("topicBean", 9); put("id", 8); put("topicName", 8); }}, -1, -2147483648));
    // The six extras are five Strings and one boolean, isCar. That is the largest extras table in
    // the group.
    atlas.put("/home/video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/home/video", "home", new HashMap<String, Integer>() {{put("videoUrl", 8); put("isCar", 0); put("coverImgUrl", 8); put("name", 8); put("vehicleModelId", 8); put("atlasId", 8); }}, -1, -2147483648));
  }
}
