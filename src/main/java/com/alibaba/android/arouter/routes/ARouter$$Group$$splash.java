/*
 * Registers the three startup activities of group "splash" into the caller's atlas. Only the start
 * route declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.android.page.DisplayAdActivity;
import com.galbenor.android.page.GuideActivity;
import com.galbenor.android.page.StartActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/splash/display_ad", RouteMeta.build(RouteType.ACTIVITY, DisplayAdActivity.class, "/splash/display_ad", "splash", null, -1, -2147483648));
    atlas.put("/splash/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/splash/guide", "splash", null, -1, -2147483648));
    // All four parameters (homeChannelId, linkUrl, deepLinkSource, selectedIndex) use code 8,
    // including selectedIndex, so it is converted the same way as the string-like keys.
    atlas.put("/splash/start", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/splash/start", "splash", new HashMap<String, Integer>() {{put("homeChannelId", 8); put("linkUrl", 8); put("deepLinkSource", 8); put("selectedIndex", 8); }}, -1, -2147483648));
  }
}
