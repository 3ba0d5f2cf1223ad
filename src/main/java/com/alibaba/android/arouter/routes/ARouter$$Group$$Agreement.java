/*
 * ARouter calls loadInto when a route in the "Agreement" group is first requested, filling the
 * atlas with this group's single provider route.
 */
package com.alibaba.android.arouter.routes;

import cn.zalvodex.dayun.agreement.provider.AgreementProvider;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Routes under "/Agreement": the agreement provider.
 */
public class ARouter$$Group$$Agreement implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key, the stored path and the group must agree for lookups to find the entry; a provider
    // takes no extras, so the params map is null.
    atlas.put("/Agreement/provider", RouteMeta.build(RouteType.PROVIDER, AgreementProvider.class, "/Agreement/provider", "Agreement", null, -1, -2147483648));
  }
}
