/*
 * Registers the order, payment, invoice and after-sales routes on the Backend, each answering from
 * JSON records held in the call's shared store. Order and after-sales lookups go through helpers
 * that search only the calling user's records by customerId and fail with "订单不存在" or "售后单不存在" when
 * nothing matches. Status changes check the current status, refuse with a message otherwise, and
 * then overwrite fields on the stored object in place. A pay request only records a payment and
 * returns channel parameters, while points payment deducts the user's integral and marks the shop
 * order paid.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Orders, payment, invoices and after-sales (module_service VehicleOrderService and AfterOrderService as module_order
 * calls them):
 * <ul>
 * <li>"carBookingOrders": car orders {id, orderNo, customerId, vehicleModel*, totalAmount, orderAmount (deposit),
 * orderStatus "1" unpaid / "2" paid / "4" delivered / "5" done / "6" cancelled / "7" refunding, saleModel, payStatus,
 * payChannel, payAmount, payTime, dealer*, salesManager*, specsInfo, refundReason...}; the detail is built from it.</li>
 * <li>"goodsOrders": shop orders {orderId, orderSn, customerId, orderStatus 1 unpaid / 2 to receive / 3 done / 4
 * cancelled, payStatus, goods*, paymentAmount, orderIntegral, extendStatus, otaUpdateStatus...}.</li>
 * <li>"payChannels" {channel, channelName, appId, icon}; "payments": a pay request kept unpaid (the WeChat / Alipay
 * stand-ins never pay); only points pay (with the safe password) marks an order paid here.</li>
 * <li>"invoices" {orderNo, invoiceType, personalName, companyName, companyCode, emailAddress...}; "afterSales"
 * {id, afterSaleSn, orderId, customerId, afterSaleType, processStatus 0..6, refundReason, courierNumber...} with its
 * "process" steps.</li>
 * </ul>
 */
final class OrderEndpoints implements Backend.Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PROCESS = {"提交申请", "待审核", "待寄回", "待收货", "已退款", "已关闭", "审核通过"};

    @Override
    public void register(Backend b) {
        // car orders
        b.route("POST", "order/v1/carBookingOrder/v1/getAppPage", call -> {
            List<JsonObject> mine = call.store.where("carBookingOrders", "customerId", id(call.user()));
            mine.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "createTime")).reversed());
            return Paging.of(call).bean(mine);
        });
        b.route("POST", "order/v1/carBookingOrder/v1/getById", call -> carOrder(call, call.str("id")));
        b.route("POST", "order/v1/carBookingOrder/v1/getDetail", call -> detail(carOrder(call, call.str("id"))));
        b.route("POST", "order/v1/carBookingOrder/v1/cancelOrder", call -> move(carOrder(call, call.str("id")), "1", "6", "订单不可取消"));
        b.route("POST", "order/v1/carBookingOrder/v1/sure", call -> move(carOrder(call, call.str("id")), "4", "5", "订单不可确认"));
        b.route("POST", "order/v1/carBookingOrder/v1/appRefundApply", call -> {
            JsonObject order = carOrder(call, call.str("id"));
            if (!"2".equals(Store.text(order, "orderStatus"))) throw Backend.fail(Backend.FAILED, "订单不可退款");
            order.addProperty("refundReason", call.str("refundReason"));
            order.addProperty("refundReasonType", call.str("refundReasonType"));
            order.addProperty("refundTime", now());
            return move(order, "2", "7", "订单不可退款");
        });
        b.route("GET", "order/v1/carBookingOrder/v1/find-waiting-payment", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("result", !call.store.where("carBookingOrders", o -> id(call.user()).equals(Store.text(o, "customerId"))
                    && "1".equals(Store.text(o, "orderStatus"))).isEmpty());
            return result;
        });

        // payment: channels, pay requests (kept unpaid), status, points pay
        b.route("POST", "payment/v1/channels/v1/available/list", call -> call.store.list("payChannels"));
        b.route("POST", "order/v1/payRecord/v1/pay", call -> pay(call, carOrder(call, call.str("orderId"))));
        b.route("POST", "shop/v1/order/v1/pay", call -> pay(call, goodsOrder(call, call.str("orderId"))));
        b.route("POST", "shop/v1/order/v1/order/pay/status/{orderid}", call -> {
            JsonObject state = new JsonObject();
            state.add("payStatus", goodsOrder(call, call.param("orderid")).get("payStatus"));
            return state;
        });
        b.route("POST", "shop/v1/order/v1/pay/integral", call -> {
            JsonObject me = call.user();
            JsonObject order = goodsOrder(call, call.str("orderId"));
            String pin = call.secret("safePassword");
            if (Store.text(me, "safePassword") == null || Store.text(me, "safePassword").isEmpty()) {
                throw Backend.fail(Backend.FAILED, "请先设置安全密码");
            }
            if (!Objects.equals(pin, Store.text(me, "safePassword"))) throw Backend.fail(Backend.FAILED, "安全密码错误");
            if (order.get("orderStatus").getAsInt() != 1) throw Backend.fail(Backend.FAILED, "订单不是待支付状态");
            int need = order.get("orderIntegral").getAsInt();
            int have = me.get("integral").getAsInt();
            if (have < need) throw Backend.fail(Backend.FAILED, "积分不足");
            me.addProperty("integral", have - need);
            order.addProperty("payStatus", 1);
            order.addProperty("orderStatus", 2);
            order.addProperty("paymentTime", now());
            return true;
        });
        b.route("POST", "system/v1/customers/v1/check-safe-password", call -> {
            // Both callers take a success answer for a right password, so a wrong one is refused.
            String pin = call.secret("safePassword");
            if (pin == null || !pin.equals(Store.text(call.user(), "safePassword"))) throw Backend.fail(Backend.FAILED, "安全密码错误");
            return true;
        });

        // invoices
        b.route("POST", "order/v1/invoice/v1", call -> {
            String orderNo = call.str("orderNo");
            JsonObject order = orderByNo(call, orderNo);
            if (order.has("invoiceStatus") && "2".equals(Store.text(order, "invoiceStatus"))) {
                throw Backend.fail(Backend.FAILED, "该订单已开票");
            }
            JsonObject invoice = call.json().deepCopy();
            invoice.addProperty("customerId", id(call.user()));
            call.store.delete("invoices", i -> Objects.equals(orderNo, Store.text(i, "orderNo")));
            call.store.insert("invoices", invoice);
            if (order.has("orderSn")) order.addProperty("invoiceStatus", 2);
            else order.addProperty("invoiceStatus", "2");
            return true;
        });
        b.route("POST", "order/v1/invoice/v1/getByOrderSn", call -> {
            orderByNo(call, call.str("orderNo"));
            return call.store.find("invoices", "orderNo", call.str("orderNo"));
        });

        // shop orders
        b.route("POST", "shop/v1/order/v1/app/conditions", call -> {
            int status = call.number("orderStatus") == null ? 0 : call.number("orderStatus").intValue();
            List<JsonObject> mine = call.store.where("goodsOrders", o -> id(call.user()).equals(Store.text(o, "customerId"))
                    && (status == 0 || o.get("orderStatus").getAsInt() == status));
            mine.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "createTime")).reversed());
            return Paging.of(call).bean(mine);
        });
        b.route("GET", "shop/v1/order/v1/app/detail/{id}", call -> goodsOrder(call, call.param("id")));
        b.route("POST", "shop/v1/order/v1/cancel/{id}", call -> goodsMove(call, 1, 4, "cancelTime", "订单不可取消"));
        b.route("POST", "shop/v1/order/v1/confirm/{id}", call -> goodsMove(call, 2, 3, "finishTime", "订单不可确认收货"));
        b.route("POST", "shop/v1/order/v1/extend/{id}", call -> {
            JsonObject order = goodsOrder(call, call.param("id"));
            if (order.get("orderStatus").getAsInt() != 2 || "1".equals(Store.text(order, "extendStatus"))) {
                throw Backend.fail(Backend.FAILED, "只能延长收货一次");
            }
            order.addProperty("extendStatus", "1");
            return order;
        });
        b.route("POST", "shop/v1/order/v1/delete/{id}", call -> {
            JsonObject order = goodsOrder(call, call.param("id"));
            int status = order.get("orderStatus").getAsInt();
            if (status != 3 && status != 4) throw Backend.fail(Backend.FAILED, "订单不可删除");
            call.store.delete("goodsOrders", o -> o == order);
            return true;
        });
        b.route("POST", "shop/v1/order/v1/ota/update/progress/{id}", call -> {
            JsonObject order = goodsOrder(call, call.param("id"));
            int status = order.has("otaUpdateStatus") ? order.get("otaUpdateStatus").getAsInt() : 0;
            JsonArray steps = new JsonArray();
            String[][] titles = {{"下单成功", "订单已支付"}, {"升级包下发", "升级包已推送到车辆"}, {"车辆升级", "车辆正在安装升级包"}, {"升级完成", "车辆升级已完成"}};
            for (int i = 0; i < titles.length; i++) {
                JsonObject step = new JsonObject();
                step.addProperty("title", titles[i][0]);
                step.addProperty("desc", titles[i][1]);
                step.addProperty("status", status > i ? 1 : 0);
                steps.add(step);
            }
            JsonObject progress = new JsonObject();
            progress.add("updateList", steps);
            JsonObject bean = new JsonObject();
            bean.add("progressData", progress);
            bean.add("bindVin", order.get("bindVin"));
            bean.addProperty("otaUpdateStatus", status);
            return bean;
        });

        // after-sales
        b.route("POST", "shop/v1/afterSales/v1", call -> {
            JsonObject order = goodsOrder(call, call.str("orderId"));
            if (order.get("orderStatus").getAsInt() == 1 || order.get("orderStatus").getAsInt() == 4) {
                throw Backend.fail(Backend.FAILED, "订单不可申请售后");
            }
            JsonObject after = call.json().deepCopy();
            after.addProperty("id", call.store.newId());
            after.addProperty("customerId", id(call.user()));
            after.addProperty("afterSaleSn", "AS" + System.currentTimeMillis());
            after.addProperty("afterSaleStatus", 1);
            after.addProperty("processStatus", 0);
            after.addProperty("processExplain", "售后申请已提交");
            for (String f : new String[]{"orderSn", "goodsName", "goodsSpec", "coverImgUrl", "priceCurrency", "priceIntegral"}) {
                if (!after.has(f) || after.get(f).isJsonNull()) after.add(f, order.get(f));
            }
            after.addProperty("goodsTotal", String.valueOf(after.get("afterSaleTotal")));
            after.addProperty("createTime", now());
            JsonArray process = new JsonArray();
            process.add(step(after, 0, "售后申请已提交"));
            after.add("process", process);
            call.store.insert("afterSales", after);
            order.addProperty("applyAfterStatus", 1);
            order.add("afterSaleSn", after.get("afterSaleSn"));
            JsonObject added = new JsonObject();
            added.add("afterSaleSn", after.get("afterSaleSn"));
            return added;
        });
        b.route("POST", "shop/v1/afterSales/v1/app-page", call -> {
            Double status = call.number("afterSaleStatus");
            List<JsonObject> mine = call.store.where("afterSales", a -> id(call.user()).equals(Store.text(a, "customerId"))
                    && (status == null || status.intValue() == 0 || a.get("afterSaleStatus").getAsInt() == status.intValue()));
            mine.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "createTime")).reversed());
            return Paging.of(call).bean(mine);
        });
        b.route("GET", "shop/v1/afterSales/v1/info/{id}", call -> {
            JsonObject after = afterSale(call, call.param("id")).deepCopy();
            after.addProperty("processStatus", PROCESS[after.get("processStatus").getAsInt()]);
            after.addProperty("refundWay", "原路退回");
            after.addProperty("logisticsBtn", Store.text(after, "processStatus").equals("待寄回"));
            return after;
        });
        b.route("GET", "shop/v1/afterSales/v1/process/{id}", call -> afterSale(call, call.param("id")).get("process"));
        b.route("DELETE", "shop/v1/afterSales/v1/cancel/{id}", call -> {
            JsonObject after = afterSale(call, call.param("id"));
            int status = after.get("processStatus").getAsInt();
            if (status != 0 && status != 1) throw Backend.fail(Backend.FAILED, "售后单不可撤销");
            after.getAsJsonArray("process").add(step(after, 5, "用户撤销申请"));
            after.addProperty("afterSaleStatus", 3);
            after.addProperty("processStatus", 5);
            return after;
        });
        b.route("PUT", "shop/v1/afterSales/v1/courier-num", call -> {
            JsonObject after = afterSale(call, call.str("id"));
            if (after.get("processStatus").getAsInt() != 2) throw Backend.fail(Backend.FAILED, "当前不需寄回商品");
            after.addProperty("courierNumber", call.str("courierNumber"));
            after.getAsJsonArray("process").add(step(after, 3, "物流单号：" + call.str("courierNumber")));
            after.addProperty("processStatus", 3);
            return after;
        });
    }

    private static JsonObject carOrder(Call call, String orderId) {
        String me = id(call.user());
        for (JsonObject o : call.store.where("carBookingOrders", "customerId", me)) {
            if (Objects.equals(orderId, id(o))) return o;
        }
        throw Backend.fail(Backend.FAILED, "订单不存在");
    }

    static JsonObject goodsOrder(Call call, String orderId) {
        String me = id(call.user());
        for (JsonObject o : call.store.where("goodsOrders", "customerId", me)) {
            if (Objects.equals(orderId, Store.text(o, "orderId"))) return o;
        }
        throw Backend.fail(Backend.FAILED, "订单不存在");
    }

    private static JsonObject orderByNo(Call call, String orderNo) {
        String me = id(call.user());
        for (JsonObject o : call.store.where("carBookingOrders", "customerId", me)) {
            if (Objects.equals(orderNo, Store.text(o, "orderNo"))) return o;
        }
        for (JsonObject o : call.store.where("goodsOrders", "customerId", me)) {
            if (Objects.equals(orderNo, Store.text(o, "orderSn"))) return o;
        }
        throw Backend.fail(Backend.FAILED, "订单不存在");
    }

    /** One of the user's after-sales by its id or its number. */
    private static JsonObject afterSale(Call call, String id) {
        String me = id(call.user());
        for (JsonObject a : call.store.where("afterSales", "customerId", me)) {
            if (Objects.equals(id, id(a)) || Objects.equals(id, Store.text(a, "afterSaleSn"))) return a;
        }
        throw Backend.fail(Backend.FAILED, "售后单不存在");
    }

    private static boolean move(JsonObject order, String from, String to, String refused) {
        if (!from.equals(Store.text(order, "orderStatus"))) throw Backend.fail(Backend.FAILED, refused);
        order.addProperty("orderStatus", to);
        return true;
    }

    private static JsonObject goodsMove(Call call, int from, int to, String timeField, String refused) {
        JsonObject order = goodsOrder(call, call.param("id"));
        if (order.get("orderStatus").getAsInt() != from) throw Backend.fail(Backend.FAILED, refused);
        order.addProperty("orderStatus", to);
        order.addProperty(timeField, now());
        return order;
    }

    /** A pay request: the channel's parameters for the app's pay SDK; the order itself stays unpaid. */
    private static JsonObject pay(Call call, JsonObject order) {
        String channel = call.str("channel");
        JsonObject ch = null;
        for (JsonObject c : call.store.where("payChannels", c -> true)) {
            if (Objects.equals(channel, Store.text(c, "channel")) || Objects.equals(channel, Store.text(c, "shopChannel"))) ch = c;
        }
        if (ch == null) throw Backend.fail(Backend.FAILED, "不支持的支付方式");
        String orderId = order.has("orderId") ? Store.text(order, "orderId") : id(order);
        JsonObject payment = new JsonObject();
        payment.addProperty("orderId", orderId);
        payment.addProperty("channel", channel);
        payment.addProperty("customerId", id(call.user()));
        payment.addProperty("createTime", now());
        call.store.insert("payments", payment);
        JsonObject bean = new JsonObject();
        bean.addProperty("orderId", orderId);
        bean.addProperty("channel", channel);
        bean.add("appId", ch.get("appId"));
        bean.addProperty("partnerId", "P" + orderId);
        bean.addProperty("prepayId", "PRE" + id(payment));
        bean.addProperty("noncestr", id(payment));
        bean.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        bean.addProperty("sign", Integer.toHexString((orderId + channel).hashCode()));
        bean.addProperty("orderInfo", "out_trade_no=" + orderId + "&total_amount=" + Store.text(order, order.has("paymentAmount") ? "paymentAmount" : "orderAmount"));
        return bean;
    }

    /** The car order as the detail screen reads it (OrderDetail and its parts). */
    private static JsonObject detail(JsonObject o) {
        JsonObject d = new JsonObject();
        d.add("orderId", o.get("id"));
        d.add("carName", o.get("vehicleModelName"));
        d.add("carBookingOrderInfo", o);
        d.add("orderInfo", pick(o, "orderNo", "createTime"));
        d.add("payOrderInfo", pick(o, "orderAmount", "payAmount", "payChannel", "payTime"));
        JsonObject refund = pick(o, "orderAmount", "failReason");
        refund.add("modifyTime", o.get("refundTime"));
        d.add("refundRecordInfo", refund);
        JsonObject dealer = new JsonObject();
        dealer.add("dealerName", o.get("dealerName"));
        dealer.add("address", o.get("dealerAddress"));
        dealer.add("phone", o.get("dealerPhone"));
        d.add("dealerCodeInfo", dealer);
        JsonObject manager = new JsonObject();
        manager.add("name", o.get("salesManagerName"));
        manager.add("phone", o.get("salesManagerPhone"));
        d.add("salesManagerInfo", manager);
        d.add("specsInfo", o.has("specsInfo") ? o.get("specsInfo") : new JsonArray());
        return d;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) if (o.has(f)) out.add(f, o.get(f));
        return out;
    }

    private static JsonObject step(JsonObject after, int status, String explain) {
        JsonObject step = new JsonObject();
        step.addProperty("id", after.has("id") ? Store.text(after, "id") + "-" + status : String.valueOf(status));
        step.add("orderSn", after.get("orderSn"));
        step.add("afterSaleSn", after.get("afterSaleSn"));
        step.addProperty("processStatus", status);
        step.addProperty("processExplain", explain);
        step.addProperty("createTime", now());
        step.addProperty("refundImg", after.has("refundImg") && !after.get("refundImg").isJsonNull() ? Store.text(after, "refundImg") : "");
        step.add("refundReason", after.get("refundReason"));
        return step;
    }

    private static String id(JsonObject o) {
        return Store.text(o, "id");
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
