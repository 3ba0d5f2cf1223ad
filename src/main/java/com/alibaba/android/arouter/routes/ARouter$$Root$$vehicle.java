package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Groups of the vehicle module: every "/vehicle/..." route is loaded from ARouter$$Group$$vehicle on first use.
 */
public class ARouter$$Root$$vehicle implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("vehicle", ARouter$$Group$$vehicle.class);
  }
}
