package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Groups of module_serve: the serve tab and manual ("/serve/...") and the nearby-places map
 * ("/charge/map"), each loaded from its group table on first use.
 */
public class ARouter$$Root$$module_serve implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("charge", ARouter$$Group$$charge.class);
    routes.put("serve", ARouter$$Group$$serve.class);
  }
}
