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
 * <li>points: the customer's "integral"; "integralRecords" {customerId, variableIntegral, integralType 1 earned / 2
 * spent, reason, createTime}; "integralTasks" {id, section, taskName, taskHarvest, reward, buttonTitle, ...} with
 * "taskStates" {customerId, taskId, state 0 to do / 1 reward waiting / 2 done}: receiving a waiting reward adds its
 * points and a record.</li>
 * <li>"configs" key integral-rule: the points rules page.</li>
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
        b.route("GET", "system/v1/integral-task/v1/app/list", this::tasks);
        b.route("PUT", "system/v1/integral-task/v1/receive/{id}", this::receive);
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
