/*
 * Registers the eighteen routes of group "me" with the router: sixteen activities, one fragment
 * and one provider. loadInto receives the caller's atlas map and adds one RouteMeta per path,
 * keyed by the path string. Nothing is read back or returned, so that map is the only state this
 * code touches. Each entry repeats the group "me" and its path, and carries either a map from
 * parameter name to type code or null when the route declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_me.mvvm.coupon.view.MeCouponActivity;
import com.galbenor.module_me.mvvm.signin.view.MeSigninActivity;
import com.galbenor.module_me.mvvm.view.FAQActivity;
import com.galbenor.module_me.mvvm.view.FeedbackActivity;
import com.galbenor.module_me.mvvm.view.FeedbackDetailActivity;
import com.galbenor.module_me.mvvm.view.FeedbackHistoryActivity;
import com.galbenor.module_me.mvvm.view.ForgetPasswordActivity;
import com.galbenor.module_me.mvvm.view.MeAccountSecrityActivity;
import com.galbenor.module_me.mvvm.view.MeAdressManagerActivity;
import com.galbenor.module_me.mvvm.view.MeAttentionActivity;
import com.galbenor.module_me.mvvm.view.MeCollectActivity;
import com.galbenor.module_me.mvvm.view.MeMainFragment;
import com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity;
import com.galbenor.module_me.mvvm.view.MeUserInfoActivity;
import com.galbenor.module_me.mvvm.view.ScanSuccessActivity;
import com.galbenor.module_me.mvvm.view.ScanningQRActivity;
import com.galbenor.module_me.mvvm.view.VipDetailActivity;
import com.galbenor.module_me.provider.MeProvider;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Each put replaces any entry the atlas already holds for that key, so calling this twice still
   * leaves the same eighteen entries. The last two arguments to RouteMeta.build are the priority
   * and the extra value. They are -1 and -2147483648 (Integer.MIN_VALUE) on every route here, so
   * no route in this group is set apart by either one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route's single parameter, isSelectAddress, has code 0 rather than the 8 used for the
    // id-style keys below, so the router converts its value as a different type.
    atlas.put("/me/address/manager", RouteMeta.build(RouteType.ACTIVITY, MeAdressManagerActivity.class, "/me/address/manager", "me", new HashMap<String, Integer>() {{put("isSelectAddress", 0); }}, -1, -2147483648));
    // fanCustomerId and createUser share code 8 and are converted alike, while operation uses 0,
    // like isSelectAddress above.
    atlas.put("/me/attention", RouteMeta.build(RouteType.ACTIVITY, MeAttentionActivity.class, "/me/attention", "me", new HashMap<String, Integer>() {{put("fanCustomerId", 8); put("createUser", 8); put("operation", 0); }}, -1, -2147483648));
    // The key says car login but the destination is ScanSuccessActivity; callers reach that screen
    // only through this string, so renaming the key breaks every caller that uses it.
    atlas.put("/me/car/login", RouteMeta.build(RouteType.ACTIVITY, ScanSuccessActivity.class, "/me/car/login", "me", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/me/collect", RouteMeta.build(RouteType.ACTIVITY, MeCollectActivity.class, "/me/collect", "me", null, -1, -2147483648));
    atlas.put("/me/coupon", RouteMeta.build(RouteType.ACTIVITY, MeCouponActivity.class, "/me/coupon", "me", null, -1, -2147483648));
    atlas.put("/me/faq", RouteMeta.build(RouteType.ACTIVITY, FAQActivity.class, "/me/faq", "me", null, -1, -2147483648));
    atlas.put("/me/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/me/feedback", "me", null, -1, -2147483648));
    atlas.put("/me/feedback/detail", RouteMeta.build(RouteType.ACTIVITY, FeedbackDetailActivity.class, "/me/feedback/detail", "me", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/me/feedback/history", RouteMeta.build(RouteType.ACTIVITY, FeedbackHistoryActivity.class, "/me/feedback/history", "me", null, -1, -2147483648));
    atlas.put("/me/forgetpassword", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/me/forgetpassword", "me", null, -1, -2147483648));
    // The key keeps the capital M but the path argument is all lowercase. String keys compare
    // case-sensitively, so looking up "/me/memainfragment" in the atlas misses, while the meta's
    // stored path is that lowercase form.
    atlas.put("/me/meMainFragment", RouteMeta.build(RouteType.FRAGMENT, MeMainFragment.class, "/me/memainfragment", "me", null, -1, -2147483648));
    // Type PROVIDER marks this entry as a service the router hands out rather than a screen it
    // opens, and it declares no parameters.
    atlas.put("/me/provider", RouteMeta.build(RouteType.PROVIDER, MeProvider.class, "/me/provider", "me", null, -1, -2147483648));
    atlas.put("/me/scan/qr", RouteMeta.build(RouteType.ACTIVITY, ScanningQRActivity.class, "/me/scan/qr", "me", null, -1, -2147483648));
    // Same case split as the fragment route: the key has "SafePassword" while the stored path is
    // "/me/set/safepassword".
    atlas.put("/me/set/SafePassword", RouteMeta.build(RouteType.ACTIVITY, MeSetPinCodeActivity.class, "/me/set/safepassword", "me", null, -1, -2147483648));
    atlas.put("/me/set/accountsecriy", RouteMeta.build(RouteType.ACTIVITY, MeAccountSecrityActivity.class, "/me/set/accountsecriy", "me", null, -1, -2147483648));
    atlas.put("/me/set/userinfo", RouteMeta.build(RouteType.ACTIVITY, MeUserInfoActivity.class, "/me/set/userinfo", "me", null, -1, -2147483648));
    atlas.put("/me/signin", RouteMeta.build(RouteType.ACTIVITY, MeSigninActivity.class, "/me/signin", "me", null, -1, -2147483648));
    // id uses code 8, the same as the feedback-detail and car-login routes, so all three receive
    // their id the same way.
    atlas.put("/me/vip/detail", RouteMeta.build(RouteType.ACTIVITY, VipDetailActivity.class, "/me/vip/detail", "me", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
  }
}
