/*
 * Registers the four activity routes of group "point" into the caller's atlas, keyed by path. Two
 * of the routes take no parameters, and the other two declare a single one each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_shop.page.PointDescriptionActivity;
import com.galbenor.module_shop.page.PointDetailActivity;
import com.galbenor.module_shop.page.PointZoneActivity;
import com.galbenor.module_shop.page.RaffleActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$point implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/point/description", RouteMeta.build(RouteType.ACTIVITY, PointDescriptionActivity.class, "/point/description", "point", null, -1, -2147483648));
    // pointCount has code 8, the same code the other groups use for ids and names, so it is
    // converted the same way they are.
    atlas.put("/point/detail", RouteMeta.build(RouteType.ACTIVITY, PointDetailActivity.class, "/point/detail", "point", new HashMap<String, Integer>() {{put("pointCount", 8); }}, -1, -2147483648));
    // Only id is declared for the raffle route, with code 8.
    atlas.put("/point/raffle", RouteMeta.build(RouteType.ACTIVITY, RaffleActivity.class, "/point/raffle", "point", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/point/zone", RouteMeta.build(RouteType.ACTIVITY, PointZoneActivity.class, "/point/zone", "point", null, -1, -2147483648));
  }
}
