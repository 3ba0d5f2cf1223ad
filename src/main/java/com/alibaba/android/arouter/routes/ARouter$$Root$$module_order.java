package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Groups of module_order: orders and after-sales ("/order"), car orders and payment ("/pvehicle"),
 * the car-order page ("/Ovehicle") and the OTA upgrade progress ("/ota").
 */
public class ARouter$$Root$$module_order implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Ovehicle", ARouter$$Group$$Ovehicle.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("ota", ARouter$$Group$$ota.class);
    routes.put("pvehicle", ARouter$$Group$$pvehicle.class);
  }
}
