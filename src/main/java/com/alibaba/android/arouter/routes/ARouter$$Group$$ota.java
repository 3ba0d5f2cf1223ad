/*
 * Registers the one route of group "ota", an activity at "/ota/upgrade/progress" whose single
 * parameter orderId carries code 8. The group string and the first path segment are both "ota".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_order.order.goods.view.OTAUpgradeProgressActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$ota implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ota/upgrade/progress", RouteMeta.build(RouteType.ACTIVITY, OTAUpgradeProgressActivity.class, "/ota/upgrade/progress", "ota", new HashMap<String, Integer>() {{put("orderId", 8); }}, -1, -2147483648));
  }
}
