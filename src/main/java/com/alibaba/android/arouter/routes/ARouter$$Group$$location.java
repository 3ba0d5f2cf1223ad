/*
 * Adds the lone "/location/near" route to the atlas when group "location" is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_home.page.LocationNearActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The nearby-place picker, the one route of group "location" (declared in module_home).
 */
public class ARouter$$Group$$location implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The coordinates are declared as doubles (7) and city as a String (8). The key is already
    // lowercase, so it equals the stored path.
    atlas.put("/location/near", RouteMeta.build(RouteType.ACTIVITY, LocationNearActivity.class, "/location/near", "location", new HashMap<String, Integer>() {{put("latitude", 7); put("longitude", 7); put("city", 8); }}, -1, -2147483648));
  }
}
