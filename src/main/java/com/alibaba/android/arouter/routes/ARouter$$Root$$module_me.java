package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Groups of module_me: every "/me/..." route is loaded from ARouter$$Group$$me on first use.
 */
public class ARouter$$Root$$module_me implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("me", ARouter$$Group$$me.class);
  }
}
