/*
 * Fills the atlas with the single route of group "map", which starts CdtMapActivity at "/map/cdt"
 * with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.galbenor.component_map.CdtMapActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes under "/map".
 */
public class ARouter$$Group$$map implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Root$$component_map maps group "map" to this class, so this entry is loaded when
    // that group is first used.
    atlas.put("/map/cdt", RouteMeta.build(RouteType.ACTIVITY, CdtMapActivity.class, "/map/cdt", "map", null, -1, -2147483648));
  }
}
