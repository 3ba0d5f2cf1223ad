/*
 * Registers the order module's list item classes under string keys in a map the caller supplies,
 * so a key read from data can be resolved to the item class. cacheType adds twenty-four
 * single-item entries for vehicle order details, after-sales, goods orders and payment, and
 * groupType adds two group classes under their own keys. Each method prints a line to standard
 * output before writing, and each put replaces any class the map already held for that key.
 */
package com.galbenor.item.apt.module_order;

import com.galbenor.module_order.order.after.item.AfterSealProgressItem;
import com.galbenor.module_order.order.after.item.AfterSealsOrderListItem;
import com.galbenor.module_order.order.after.item.AspectImageItem;
import com.galbenor.module_order.order.goods.item.CountDownItem;
import com.galbenor.module_order.order.goods.item.GoodsOrderDescItem;
import com.galbenor.module_order.order.goods.item.GoodsOrderListItem;
import com.galbenor.module_order.order.goods.item.GoodsOrderProgressStatusItem;
import com.galbenor.module_order.order.goods.item.OTAProgressItem;
import com.galbenor.module_order.order.goods.item.OrderTimeItem;
import com.galbenor.module_order.order.goods.item.ServiceModeItem;
import com.galbenor.module_order.order.vehicle.item.OrderBtnItem;
import com.galbenor.module_order.order.vehicle.item.OrderContentItem;
import com.galbenor.module_order.order.vehicle.item.OrderDeliveryItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderContactItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderDetailItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderInfo;
import com.galbenor.module_order.order.vehicle.item.detail.OrderPayInfoItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderPriceItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderRefundBtnItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderRefundItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderStoreItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderUnPaidItem;
import com.galbenor.module_order.order.vehicle.item.detail.OrderUniqueItem;
import com.galbenor.module_order.order.vehicle.item.group.OrderDetailGroup;
import com.galbenor.module_order.order.vehicle.item.group.OrderItem;
import com.galbenor.module_order.pay.view.ItemPay;

import java.util.HashMap;

public final class ItemType {

    /**
     * Keys mix path-like strings such as "order/detail/unpaid" with underscore names such as
     * "goods_order_desc", and the map compares them character for character, so a lookup must
     * repeat the exact key.
     */
    public static void cacheType(HashMap<String, Class> cache) {
        System.out.println("Hello, ItemType auto process @ItemAuto annotation!");
        cache.put("order/delivery", OrderDeliveryItem.class);
        cache.put("order/detail/unique", OrderUniqueItem.class);
        cache.put("order/detail/unpaid", OrderUnPaidItem.class);
        cache.put("order/detail/store", OrderStoreItem.class);
        // "order/detail/info/1" and "order/detail/info" are separate keys for OrderDetailItem and
        // OrderInfo; one being a prefix of the other has no effect on a HashMap lookup.
        cache.put("order/detail/info/1", OrderDetailItem.class);
        cache.put("order/detail/refund", OrderRefundItem.class);
        cache.put("order/detail/contact", OrderContactItem.class);
        cache.put("order/detail/info", OrderInfo.class);
        cache.put("order/detail/price", OrderPriceItem.class);
        cache.put("order/detail/refund/btn", OrderRefundBtnItem.class);
        cache.put("order/detail/pay", OrderPayInfoItem.class);
        cache.put("order/btn", OrderBtnItem.class);
        cache.put("orderContent", OrderContentItem.class);
        // Item classes from the after, goods and pay packages share this one map, so their keys
        // must stay distinct from the vehicle order keys above.
        cache.put("/item/after/image", AspectImageItem.class);
        cache.put("after_seal_progress_item", AfterSealProgressItem.class);
        cache.put("after_seals_order_list", AfterSealsOrderListItem.class);
        cache.put("goods_order_progress_status", GoodsOrderProgressStatusItem.class);
        cache.put("goods_order_time", OrderTimeItem.class);
        cache.put("goods_order_ota_progress", OTAProgressItem.class);
        cache.put("goods_order_list", GoodsOrderListItem.class);
        cache.put("goods_order_count_down", CountDownItem.class);
        cache.put("goods_order_service_mode", ServiceModeItem.class);
        cache.put("goods_order_desc", GoodsOrderDescItem.class);
        cache.put("/order/item/pay", ItemPay.class);
    }

    public static void groupType(HashMap<String, Class> cache) {
        System.out.println("Hello, ItemType auto process @GroupAuto annotation!");
        // Group keys use hyphens, for example "order-group", and go into whichever map the caller
        // passes here, which may differ from the map given to cacheType.
        cache.put("order-group", OrderItem.class);
        cache.put("order-detail-group", OrderDetailGroup.class);
    }
}
