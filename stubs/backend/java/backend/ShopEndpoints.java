package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The shop and the points (module_shop ShopService, PointService; ModuleShopService's goods detail):
 * <ul>
 * <li>"shopBanners" {id, type 1 shop home / 2 points zone, title, imgUrl, jumpWay, jumpUrl, goodsId}.</li>
 * <li>"goodsCategories" {id, parentId, categoryName, imgUrl, child}; "goods" {id, goodsName, coverImgUrl,
 * goodsCategoryId, priceCurrency, priceIntegral, priceDeductible, goodsType, stockNum, deductionIntegralStatus,
 * isRanOut, isNew, isHot}: the home lists, the new (type 1) / hot (type 2) / points (type 3) pages, a category's page
 * and the name search.</li>
 * <li>a goods item's detail with its "skus" {id, goodsId, specValue, specValueList, priceCurrency, priceIntegral,
 * priceDeductible, defaulted, deductionIntegralStatus, stockNum, ...}; home delivery to the cities of "areas"; an order
 * placed on OrderEndpoints' "goodsOrders"
 * (points deducting from the price leave the customer's points at once).</li>
 * <li>points: the customer's "integral"; "integralRecords" {customerId, variableIntegral, integralType 1 earned / 2
 * spent, reason, createTime}; "integralTasks" {id, section, taskName, taskHarvest, reward, buttonTitle, ...} with
 * "taskStates" {customerId, taskId, state 0 to do / 1 reward waiting / 2 done}: receiving a waiting reward adds its
 * points and a record.</li>
 * <li>"evaluations" {id, customerId, orderId, goodsId, goodsName, nickName, avatar, star, comment, imgList,
 * againComment, againImgList, againTime, replyComment, isReply, createTime, goodsSpec}: a goods item's comments by
 * level with the count of each level, a customer's comment on an order and its follow-up, as the order's
 * evaluationsStatus allows ("1" may review, "2" may follow up, "3" done).</li>
 * <li>"configs" key integral-rule: the points rules page.</li>
 * <li>on OrderEndpoints' "goodsOrders": the OTA contract signed (signStatus "1"), the offline transfer's payer
 * (paymentAccount, paymentName, offlineEnterStatus 1).</li>
 * </ul>
 */
final class ShopEndpoints implements Backend.Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Backend b) {
        b.route("POST", "shop/v1/swipers/v1/list", call -> array(call.store.where("shopBanners", "type", call.str("type"))));
        b.route("GET", "shop/v1/home/v1/getCategoryAndGoods", call -> {
            JsonObject home = new JsonObject();
            home.add("categoryList", call.store.list("goodsCategories"));
            home.add("newList", array(goods(call, g -> g.get("isNew").getAsBoolean())));
            home.add("hotList", array(goods(call, g -> g.get("isHot").getAsBoolean())));
            return home;
        });
        b.route("POST", "shop/v1/goods/v1/getPage", call -> {
            String type = call.str("type");
            return Paging.of(call).bean(goods(call, g -> "1".equals(type) ? g.get("isNew").getAsBoolean()
                    : "2".equals(type) ? g.get("isHot").getAsBoolean()
                    : !"3".equals(type) || g.get("priceIntegral").getAsInt() > 0));
        });
        b.route("POST", "shop/v1/goods/v1/getPageByCategoryId", call -> {
            String category = call.str("goodsCategoryId");
            return Paging.of(call).bean(goods(call, g -> category.equals(Store.text(g, "goodsCategoryId"))));
        });
        b.route("POST", "shop/v1/goods/v1/search", call -> {
            String keyword = call.str("keyword");
            return Paging.of(call).bean(goods(call, g -> keyword != null && Store.text(g, "goodsName").contains(keyword)));
        });

        b.route("POST", "shop/v1/goods/v1/getGoodsById", this::detail);
        // home delivery reaches the cities of the stand-in's areas, free of freight
        b.route("POST", "shop/v1/goods/v1/checkSupportDelivery", call -> {
            if (call.store.find("goods", "id", call.str("goodsId")) == null) throw Backend.fail(Backend.FAILED, "商品不存在");
            JsonObject check = new JsonObject();
            check.addProperty("isSupportDelivery", CommonEndpoints.cities(call.store).stream()
                    .anyMatch(pc -> Store.text(pc[1], "code").equals(call.str("cityCode"))));
            check.addProperty("freightPrice", 0.0);
            return check;
        });
        b.route("POST", "shop/v1/order/v1/add", this::addOrder);

        // the store picker: the dealers by city and service type as VehicleEndpoints serves them
        VehicleEndpoints dealers = new VehicleEndpoints();
        b.route("POST", "dealer/v1/dealership/v1/dealer-list-by-shop-param", dealers::dealersByCity);
        b.route("POST", "dealer/v1/dealership/v1/city-list-by-shop-param", dealers::dealerCities);

        b.route("GET", "system/v1/customers/v1/app/total-integral", call -> {
            JsonObject total = new JsonObject();
            total.addProperty("result", String.valueOf(call.user().get("integral").getAsInt()));
            return total;
        });
        b.route("POST", "system/v1/integral-record/v1/app/page", call -> {
            String me = Store.text(call.user(), "id");
            String type = call.str("integralType");
            List<JsonObject> records = call.store.where("integralRecords", r -> me.equals(Store.text(r, "customerId"))
                    && (type == null || "0".equals(type) || type.equals(Store.text(r, "integralType"))));
            records.sort(Comparator.comparing((JsonObject r) -> Store.text(r, "createTime")).reversed());
            return Paging.of(call).bean(records);
        });
        b.route("GET", "vehicle/v1/unified-content-configures/v1/integral-rule", call -> {
            JsonObject config = call.store.find("configs", "key", "integral-rule");
            JsonObject bean = new JsonObject();
            bean.add("result", config.get("result"));
            return bean;
        });
        // a goods order's OTA contract signed; an offline transfer's payer entered for the payee to match
        b.route("POST", "shop/v1/order/v1/ota/sign/{id}", call -> {
            OrderEndpoints.goodsOrder(call, call.param("id")).addProperty("signStatus", "1");
            return true;
        });
        b.route("POST", "shop/v1/order/v1/app/offlineInfo/save", call -> {
            JsonObject order = OrderEndpoints.goodsOrder(call, call.str("orderId"));
            for (String f : new String[]{"paymentAccount", "paymentName"}) order.addProperty(f, call.str(f));
            order.addProperty("offlineEnterStatus", 1);
            return true;
        });
        // goods comments: level 0 all / 1 good (4-5 stars) / 2 fair (3) / 3 poor (1-2) / 4 with pictures, newest first
        // on sortRule 1; a comment and its follow-up are kept on the customer's goods order
        b.route("POST", "shop/v1/evaluations/v1/getPage", this::comments);
        b.route("POST", "shop/v1/evaluations/v1", call -> {
            JsonObject me = call.user();
            JsonObject order = OrderEndpoints.goodsOrder(call, call.str("orderId"));
            if (!"1".equals(Store.text(order, "evaluationsStatus"))) throw Backend.fail(Backend.FAILED, "该订单不可评价");
            JsonObject comment = call.json().deepCopy();
            comment.addProperty("id", call.store.newId());
            comment.addProperty("customerId", Store.text(me, "id"));
            comment.add("nickName", me.get("nickName"));
            comment.add("avatar", me.get("avatar"));
            comment.add("score", comment.get("star"));
            if (!comment.has("imgList") || comment.get("imgList").isJsonNull()) comment.add("imgList", new JsonArray());
            comment.add("againImgList", new JsonArray());
            for (String f : new String[]{"againComment", "againTime", "replyComment", "replyTime"}) comment.addProperty(f, "");
            comment.addProperty("auditStatus", 1);
            comment.addProperty("isReply", false);
            comment.addProperty("deleted", false);
            comment.addProperty("createTime", LocalDateTime.now().format(TIME));
            call.store.insert("evaluations", comment);
            order.addProperty("evaluationsStatus", "2");
            return true;
        });
        b.route("POST", "shop/v1/evaluations/v1/againComment", call -> {
            JsonObject comment = myComment(call, "id", call.str("id"));
            JsonObject order = OrderEndpoints.goodsOrder(call, Store.text(comment, "orderId"));
            if (!"2".equals(Store.text(order, "evaluationsStatus"))) throw Backend.fail(Backend.FAILED, "该订单不可追评");
            comment.addProperty("againComment", call.str("againComment"));
            comment.add("againImgList", call.json().has("againImgList") && call.json().get("againImgList").isJsonArray()
                    ? call.json().get("againImgList") : new JsonArray());
            comment.addProperty("againTime", LocalDateTime.now().format(TIME));
            order.addProperty("evaluationsStatus", "3");
            return true;
        });
        b.route("POST", "shop/v1/evaluations/v1/getByOrderId", call -> myComment(call, "orderId", call.str("orderId")));
        b.route("GET", "system/v1/integral-task/v1/app/list", this::tasks);
        b.route("PUT", "system/v1/integral-task/v1/receive/{id}", this::receive);
    }

    /** A goods item with its skus, its one spec row and its first two comments. */
    private Object detail(Call call) {
        JsonObject goods = call.store.find("goods", "id", call.str("goodsId"));
        if (goods == null) throw Backend.fail(Backend.FAILED, "商品不存在");
        JsonObject detail = new JsonObject();
        JsonObject g = goods.deepCopy();
        JsonArray swiper = new JsonArray();
        swiper.add(goods.get("coverImgUrl"));
        g.add("swiperImgUrlList", swiper);
        g.add("detailImgUrlList", swiper);
        g.add("policyIdList", new JsonArray());
        for (String f : new String[]{"payeeAccountName", "payeeAccount", "payeeBankName", "agreementUrl"}) g.addProperty(f, "");
        g.addProperty("specType", "1");
        g.addProperty("payWay", "1");
        g.addProperty("unit", "件");
        g.addProperty("status", 1);
        detail.add("goods", g);
        List<JsonObject> skus = call.store.where("skus", "goodsId", Store.text(goods, "id"));
        JsonObject spec = new JsonObject();
        spec.addProperty("specName", "规格");
        JsonArray values = new JsonArray();
        skus.forEach(k -> values.add(k.get("specValue")));
        spec.add("specValues", values);
        spec.add("specs", new JsonArray());
        JsonArray specs = new JsonArray();
        specs.add(spec);
        detail.add("specAttrList", specs);
        detail.add("deliveryAttrList", new JsonArray());
        detail.add("skuList", array(skus));
        List<JsonObject> comments = call.store.where("evaluations", "goodsId", Store.text(goods, "id"));
        detail.addProperty("evaluationCount", String.valueOf(comments.size()));
        detail.add("evaluationList", array(comments.subList(0, Math.min(2, comments.size()))));
        return detail;
    }

    /**
     * A goods order for the signed-in customer: points that deduct from the price (100 a yuan, at most the sku's
     * deductible amount) leave the customer's points at once; a points-priced order is paid with points later.
     */
    private Object addOrder(Call call) {
        JsonObject me = call.user();
        JsonObject sku = call.store.find("skus", "id", call.str("goodsSkuId"));
        JsonObject goods = call.store.find("goods", "id", call.str("goodsId"));
        if (sku == null || goods == null) throw Backend.fail(Backend.FAILED, "商品不存在");
        int total = call.number("goodsTotal") == null ? 1 : call.number("goodsTotal").intValue();
        if (total > sku.get("stockNum").getAsInt()) throw Backend.fail(Backend.FAILED, "库存不足");
        int points = call.number("orderIntegral") == null ? 0 : call.number("orderIntegral").intValue();
        double deduction = call.number("deduction") == null ? 0 : call.number("deduction");
        double freight = call.number("freight") == null ? 0 : call.number("freight");
        double price = sku.get("priceCurrency").getAsDouble() * total;
        boolean pointsPriced = sku.get("priceIntegral").getAsInt() > 0;
        if (!pointsPriced && points > 0) {
            if (points > me.get("integral").getAsInt()) throw Backend.fail(Backend.FAILED, "积分不足");
            if (deduction * 100 != points || deduction > sku.get("priceDeductible").getAsDouble() * total) {
                throw Backend.fail(Backend.FAILED, "积分抵扣超出上限");
            }
            me.addProperty("integral", me.get("integral").getAsInt() - points);
        }
        double pay = Math.max(0, price + freight - deduction);
        JsonObject order = new JsonObject();
        String id = call.store.newId();
        order.addProperty("orderId", id);
        order.addProperty("id", id);
        order.addProperty("orderSn", "SO" + id);
        order.addProperty("customerId", Store.text(me, "id"));
        order.addProperty("orderStatus", 1);
        order.addProperty("payStatus", 0);
        for (String f : new String[]{"goodsName", "coverImgUrl", "goodsType"}) order.add(f, goods.get(f));
        for (String f : new String[]{"goodsId", "goodsSkuId", "distributionType", "dealerId", "dealerName", "receiveName",
                "receivePhone", "receiveAddress", "bindVin"}) order.addProperty(f, call.str(f));
        order.add("goodsSpec", sku.get("specValue"));
        order.addProperty("goodsTotal", total);
        order.add("priceCurrency", sku.get("priceCurrency"));
        order.add("priceIntegral", sku.get("priceIntegral"));
        order.addProperty("goodsTotalPrice", price);
        order.addProperty("goodsTotalIntegral", sku.get("priceIntegral").getAsInt() * total);
        order.addProperty("paymentAmount", pay);
        order.addProperty("orderAmount", price + freight);
        order.addProperty("freight", freight);
        order.addProperty("deduction", deduction);
        order.addProperty("deductionIntegral", pointsPriced ? 0 : points);
        order.addProperty("orderIntegral", pointsPriced ? points : 0);
        LocalDateTime now = LocalDateTime.now();
        order.addProperty("createTime", now.format(TIME));
        order.addProperty("now", now.format(TIME));
        // unpaid it is cancelled after 24 hours; once shipped it is taken as received after 10 days
        order.addProperty("autoCancelTime", now.plusDays(1).format(TIME));
        order.addProperty("autoConfirmTime", now.plusDays(10).format(TIME));
        for (String f : new String[]{"paymentTime", "expressNo", "shipmentsTime", "finishTime", "cancelTime", "arriveStoreTime",
                "receiveInfo", "afterSaleSn", "receiveAccountNo", "receiveAccountName", "receiveAccountBankName", "couponId"}) {
            order.addProperty(f, "");
        }
        for (String f : new String[]{"invoiceStatus", "applyAfterStatus", "offlineEnterStatus", "paymentType", "deliverStatus",
                "otaUpdateStatus"}) order.addProperty(f, 0);
        for (String f : new String[]{"signStatus", "extendStatus", "arriveStoreStatus"}) order.addProperty(f, "0");
        order.addProperty("evaluationsStatus", "1");
        call.store.insert("goodsOrders", order);
        JsonObject result = new JsonObject();
        result.addProperty("paymentAmount", String.valueOf(pay));
        result.addProperty("deduction", String.valueOf(deduction));
        result.addProperty("orderIntegral", String.valueOf(pointsPriced ? points : 0));
        result.addProperty("orderId", id);
        result.addProperty("orderStatus", "1");
        return result;
    }

    private static final String[] LEVELS = {"全部", "好评", "中评", "差评", "有图"};

    static boolean atLevel(JsonObject comment, int level) {
        int star = comment.get("star").getAsInt();
        return level == 0 || level == 1 && star >= 4 || level == 2 && star == 3 || level == 3 && star <= 2
                || level == 4 && comment.getAsJsonArray("imgList").size() > 0;
    }

    private Object comments(Call call) {
        String goodsId = call.str("goodsId");
        int level = call.number("level") == null ? 0 : call.number("level").intValue();
        List<JsonObject> all = call.store.where("evaluations", c -> goodsId.equals(Store.text(c, "goodsId")));
        JsonArray count = new JsonArray();
        for (int l = 0; l < LEVELS.length; l++) {
            final int at = l;
            JsonObject chip = new JsonObject();
            chip.addProperty("level", l);
            chip.addProperty("levelName", LEVELS[l]);
            chip.addProperty("levelCount", all.stream().filter(c -> atLevel(c, at)).count());
            chip.addProperty("isSelect", false);
            count.add(chip);
        }
        List<JsonObject> shown = new ArrayList<>(all.stream().filter(c -> atLevel(c, level)).toList());
        if ("1".equals(call.str("sortRule"))) shown.sort(Comparator.comparing((JsonObject c) -> Store.text(c, "createTime")).reversed());
        JsonObject bean = new JsonObject();
        bean.add("count", count);
        bean.add("pageResult", Paging.of(call).bean(shown));
        return bean;
    }

    private static JsonObject myComment(Call call, String field, String value) {
        String me = Store.text(call.user(), "id");
        return call.store.where("evaluations", c -> me.equals(Store.text(c, "customerId")) && value != null && value.equals(Store.text(c, field)))
                .stream().findFirst().orElseThrow(() -> Backend.fail(Backend.FAILED, "评价不存在"));
    }

    private static List<JsonObject> goods(Call call, Predicate<JsonObject> test) {
        return call.store.where("goods", test);
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** The tasks by section, each with the customer's state (0 when the customer has none yet). */
    private Object tasks(Call call) {
        String me = Store.text(call.user(), "id");
        List<String> sections = new ArrayList<>();
        call.store.where("integralTasks", t -> true).forEach(t -> {
            if (!sections.contains(Store.text(t, "section"))) sections.add(Store.text(t, "section"));
        });
        JsonArray result = new JsonArray();
        for (String section : sections) {
            JsonArray list = new JsonArray();
            for (JsonObject task : call.store.where("integralTasks", "section", section)) {
                JsonObject mission = task.deepCopy();
                mission.addProperty("state", state(call, me, Store.text(task, "id")));
                list.add(mission);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("sectionTaskName", section);
            bean.add("list", list);
            result.add(bean);
        }
        return result;
    }

    private static String state(Call call, String me, String taskId) {
        JsonObject state = stateOf(call, me, taskId);
        return state == null ? "0" : Store.text(state, "state");
    }

    private static JsonObject stateOf(Call call, String me, String taskId) {
        return call.store.where("taskStates", s -> me.equals(Store.text(s, "customerId")) && taskId.equals(Store.text(s, "taskId")))
                .stream().findFirst().orElse(null);
    }

    /** A waiting reward: its points go to the customer with an earned record, and the task is done. */
    private Object receive(Call call) {
        JsonObject user = call.user();
        String me = Store.text(user, "id");
        JsonObject task = call.store.find("integralTasks", "id", call.param("id"));
        JsonObject state = task == null ? null : stateOf(call, me, Store.text(task, "id"));
        if (state == null || !"1".equals(Store.text(state, "state"))) throw Backend.fail(Backend.FAILED, "暂无可领取的奖励");
        int reward = task.get("reward").getAsInt();
        state.addProperty("state", "2");
        user.addProperty("integral", user.get("integral").getAsInt() + reward);
        JsonObject record = new JsonObject();
        record.addProperty("customerId", me);
        record.addProperty("variableIntegral", reward);
        record.addProperty("integralType", 1);
        record.addProperty("reason", Store.text(task, "taskName"));
        record.addProperty("createTime", LocalDateTime.now().format(TIME));
        call.store.insert("integralRecords", record);
        JsonObject result = new JsonObject();
        result.addProperty("result", "+" + reward + "积分");
        return result;
    }
}
