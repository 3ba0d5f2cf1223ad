/*
 * When ARouter first loads this group, loadInto registers the car-order activity route together
 * with the names and type codes of the extras it expects.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_order.order.vehicle.view.OrderImmedActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "/Ovehicle" group: the car-order web page, with its two String (8) extras.
 */
public class ARouter$$Group$$Ovehicle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params map is an anonymous HashMap subclass filled in its initializer, and a fresh one
    // is built on every loadInto call.
    atlas.put("/Ovehicle/OrderImmedActivity", RouteMeta.build(RouteType.ACTIVITY, OrderImmedActivity.class, "/Ovehicle/OrderImmedActivity", "Ovehicle", new HashMap<String, Integer>() {{put("linkUrl", 8); put("vehicleModelId", 8); }}, -1, -2147483648));
  }
}
