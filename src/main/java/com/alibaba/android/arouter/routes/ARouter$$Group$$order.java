/*
 * Registers the five order routes of group "order", all of them activities, into the caller's
 * atlas. Each put is keyed by the path, so a second call overwrites the entries with equal ones.
 * The key and the stored path match exactly for every route in this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_order.order.after.view.AfterOrderDetailActivity;
import com.galbenor.module_order.order.after.view.AfterSealsOrderActivity;
import com.galbenor.module_order.order.after.view.ApplySealReturnActivity;
import com.galbenor.module_order.order.goods.view.GoodsOrderActivity;
import com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/after/apply", RouteMeta.build(RouteType.ACTIVITY, ApplySealReturnActivity.class, "/order/after/apply", "order", null, -1, -2147483648));
    atlas.put("/order/after/detail", RouteMeta.build(RouteType.ACTIVITY, AfterOrderDetailActivity.class, "/order/after/detail", "order", null, -1, -2147483648));
    atlas.put("/order/after/list", RouteMeta.build(RouteType.ACTIVITY, AfterSealsOrderActivity.class, "/order/after/list", "order", null, -1, -2147483648));
    // Only this route declares parameters: orderId and orderStatus, both with code 8. The three
    // after-sale routes and the goods list pass null, so no incoming value is converted for them.
    atlas.put("/order/goods/detail", RouteMeta.build(RouteType.ACTIVITY, GoodsOrderDetailActivity.class, "/order/goods/detail", "order", new HashMap<String, Integer>() {{put("orderId", 8); put("orderStatus", 8); }}, -1, -2147483648));
    atlas.put("/order/goods/list", RouteMeta.build(RouteType.ACTIVITY, GoodsOrderActivity.class, "/order/goods/list", "order", null, -1, -2147483648));
  }
}
