/*
 * When ARouter first loads this group, loadInto registers the city dealer map activity with no
 * declared extras, under the "dealer" group.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.dayun.dealership.city.DealershipListCityMapActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes under "/dealer": the dealer map by city.
 */
public class ARouter$$Group$$dealer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is the string a navigation request must use to reach this activity.
    atlas.put("/dealer/ListByCity", RouteMeta.build(RouteType.ACTIVITY, DealershipListCityMapActivity.class, "/dealer/listbycity", "dealer", null, -1, -2147483648));
  }
}
