/*
 * Adds the single activity route "/mission/center" of group "mission" to the atlas, with no
 * parameters and the same priority and extra values as every other group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_shop.page.MissionCenterActivity;

import java.util.Map;

public class ARouter$$Group$$mission implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mission/center", RouteMeta.build(RouteType.ACTIVITY, MissionCenterActivity.class, "/mission/center", "mission", null, -1, -2147483648));
  }
}
