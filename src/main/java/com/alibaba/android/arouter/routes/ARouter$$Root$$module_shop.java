package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Groups of module_shop: the shop, points and mission-center routes, each loaded from its group on
 * first use.
 */
public class ARouter$$Root$$module_shop implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mission", ARouter$$Group$$mission.class);
    routes.put("point", ARouter$$Group$$point.class);
    routes.put("shop", ARouter$$Group$$shop.class);
  }
}
