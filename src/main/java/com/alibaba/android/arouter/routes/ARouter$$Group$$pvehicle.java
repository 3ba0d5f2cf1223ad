/*
 * Registers the five activity routes of group "pvehicle" into the caller's atlas. Three of them
 * declare parameters whose codes are 0, 3 and 8, and the other two pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galbenor.module_order.order.MyOrderActivity;
import com.galbenor.module_order.order.bill.BillActivity;
import com.galbenor.module_order.order.vehicle.view.VehicleOrderDetailActivity;
import com.galbenor.module_order.order.vehicle.view.VehicleOrderListActivity;
import com.galbenor.module_order.pay.view.PayActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$pvehicle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // invoiceStatus uses code 3, the only 3 in this group, so it is converted differently from
    // orderNo (8) and isShopBill (0).
    atlas.put("/pvehicle/order/bill", RouteMeta.build(RouteType.ACTIVITY, BillActivity.class, "/pvehicle/order/bill", "pvehicle", new HashMap<String, Integer>() {{put("orderNo", 8); put("invoiceStatus", 3); put("isShopBill", 0); }}, -1, -2147483648));
    // orderList has code 0, like the is-prefixed flags, while orderId and carName use 8.
    atlas.put("/pvehicle/order/detail", RouteMeta.build(RouteType.ACTIVITY, VehicleOrderDetailActivity.class, "/pvehicle/order/detail", "pvehicle", new HashMap<String, Integer>() {{put("orderId", 8); put("carName", 8); put("orderList", 0); }}, -1, -2147483648));
    atlas.put("/pvehicle/order/list", RouteMeta.build(RouteType.ACTIVITY, VehicleOrderListActivity.class, "/pvehicle/order/list", "pvehicle", null, -1, -2147483648));
    atlas.put("/pvehicle/order/my", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/pvehicle/order/my", "pvehicle", null, -1, -2147483648));
    // orderAmount is declared with code 8, the same as orderId, not with a numeric code such as
    // the 3 on invoiceStatus.
    atlas.put("/pvehicle/order/pay", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/pvehicle/order/pay", "pvehicle", new HashMap<String, Integer>() {{put("orderAmount", 8); put("orderId", 8); put("isShopPay", 0); }}, -1, -2147483648));
  }
}
