package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Agreements, dealers, the tabs' promo popups and the message centre (cn/zalvodex/dayun over cn.zalvodex.api's
 * IAgreementAPIService, IDealerAPIService, IDialogAPIService and IMessageAPIService):
 * <ul>
 * <li>"agreements" {type, agreementName, agreementUrl}: the page of each agreement type; "agreementVersions"
 * {version, title, content, keyWords}: the privacy notice, the last one current. A signed-in customer who set the
 * current version ("agreementVersion") gets it with no content; a guest always gets it whole.</li>
 * <li>"dealerServiceTypes" {type, name}: the codes of the dealers' "typeCodes"; favourites kept in
 * "dealerCollects" {customerId, dealerCode} (the dealers and their lists by city: VehicleEndpoints).</li>
 * <li>"dialogs" {id, module 1 community / 2 vehicle / 3 service / 4 me, cityCode or null for every city, title,
 * imageUrl, linkUrl, modifyTime}.</li>
 * <li>"messageTypes" {id, name, icon} (id 1000000000 is the community's), "messages" {id, customerId, typeId, title,
 * introduce, image, openMode, openTarget, extParam, createTime, opened}, "communityMessages" {id, customerId, title,
 * content, img, extParam, commentCustomerAvatar, createTime, opened, openTime}.</li>
 * </ul>
 */
final class DayunEndpoints implements Backend.Endpoints {
    private static final String COMMUNITY = "1000000000";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Backend b) {
        // agreements
        b.route("GET", "system/v1/agreements/v1/check/{firstOpen}", this::agreementCheck);
        b.route("GET", "system/v1/agreements/v1/url/{type}", call -> {
            JsonObject agreement = call.store.find("agreements", "type", call.param("type"));
            if (agreement == null) throw Backend.fail(Backend.FAILED, "协议不存在");
            return agreement;
        });
        b.route("POST", "system/v1/agreements/v1/set-version", call -> {
            JsonObject me = call.user();
            me.addProperty("agreementVersion", Store.text(current(call.store), "version"));
            me.addProperty("agreementTypes", call.str("agreementType"));
            return true;
        });

        // dealers (listed by city and nearest as VehicleEndpoints gives them)
        b.route("GET", "dealer/v1/dealership/v1/service-type-list", call -> call.store.list("dealerServiceTypes"));
        b.route("POST", "dealer/v1/dealership/v1/collect-dealer", call -> {
            String me = Store.text(call.user(), "id");
            JsonObject dealer = call.store.find("dealers", "id", call.str("dealerId"));
            if (dealer == null) throw Backend.fail(Backend.FAILED, "经销商不存在");
            String code = Store.text(dealer, "dealerCode");
            call.store.delete("dealerCollects", c -> mine(c, me) && code.equals(Store.text(c, "dealerCode")));
            if ("1".equals(call.str("type"))) {
                JsonObject collect = new JsonObject();
                collect.addProperty("customerId", me);
                collect.addProperty("dealerCode", code);
                call.store.insert("dealerCollects", collect);
            }
            return true;
        });
        b.route("POST", "dealer/v1/dealership/v1/dealer-collect-list", call -> {
            String me = Store.text(call.user(), "id");
            Double longitude = call.number("longitude"), latitude = call.number("latitude");
            List<JsonObject> found = call.store.where("dealers", d -> !call.store.where("dealerCollects", c -> mine(c, me)
                    && Objects.equals(Store.text(d, "dealerCode"), Store.text(c, "dealerCode"))).isEmpty());
            found.sort(VehicleEndpoints.nearest(longitude, latitude));
            JsonArray out = new JsonArray();
            for (JsonObject d : found) out.add(VehicleEndpoints.dealer(call, d, longitude, latitude));
            return out;
        });

        // the tabs' popups
        b.route("POST", "system/v1/dialogs/v1/gps", call -> {
            JsonObject place = located(call) ? CommonEndpoints.regeo(call.store, call.number("longitude"),
                    call.number("latitude")) : null;
            String city = place == null ? null : Store.text(place, "cityCode");
            List<JsonObject> found = call.store.where("dialogs", d -> Objects.equals(Store.text(d, "module"),
                    call.str("module")) && (d.get("cityCode").isJsonNull() || Objects.equals(Store.text(d, "cityCode"), city)));
            return found.isEmpty() ? null : found.get(found.size() - 1);
        });

        // messages
        b.route("GET", "message/v1/message-types/v1/find-all", this::messageTypes);
        b.route("POST", "message/v1/message-infos/v1/types", call -> page(call, "messages",
                m -> Objects.equals(Store.text(m, "typeId"), call.str("typeId"))));
        b.route("POST", "message/v1/community-message-Infos/v1/conditions", call -> page(call, "communityMessages", m -> true));
        b.route("DELETE", "message/v1/message-infos/v1/{id}", call -> delete(call, "messages"));
        b.route("DELETE", "message/v1/community-message-Infos/v1/{id}", call -> delete(call, "communityMessages"));
        b.route("PUT", "message/v1/message-infos/v1/read/{id}", call -> read(call, "messages",
                m -> call.param("id").equals(Store.text(m, "id"))));
        b.route("PUT", "message/v1/community-message-Infos/v1/read/{id}", call -> read(call, "communityMessages",
                m -> call.param("id").equals(Store.text(m, "id"))));
        b.route("PUT", "message/v1/community-message-Infos/v1/read", call -> read(call, "communityMessages", m -> true));
        b.route("PUT", "message/v1/message-types/v1/customer/opened", call -> {
            read(call, "communityMessages", m -> true);
            return read(call, "messages", m -> true);
        });
        b.route("PUT", "message/v1/message-types/v1/{id}/opened", call -> COMMUNITY.equals(call.param("id"))
                ? read(call, "communityMessages", m -> true)
                : read(call, "messages", m -> call.param("id").equals(Store.text(m, "typeId"))));
    }

    private static JsonObject current(Store store) {
        JsonArray versions = store.list("agreementVersions");
        return versions.get(versions.size() - 1).getAsJsonObject();
    }

    /** {agreement: {title, content, keyWords}}: the content only while the notice still needs agreeing to. */
    private Object agreementCheck(Call call) {
        JsonObject notice = current(call.store).deepCopy();
        JsonObject me = "0".equals(call.param("firstOpen")) ? call.userOrNull() : null;
        if (me != null && Objects.equals(Store.text(me, "agreementVersion"), Store.text(notice, "version"))) {
            notice.add("content", null);
            notice.add("keyWords", new JsonArray());
        }
        JsonObject out = new JsonObject();
        out.add("agreement", notice);
        return out;
    }

    private static boolean mine(JsonObject o, String customerId) {
        return customerId.equals(Store.text(o, "customerId"));
    }

    private static boolean located(Call call) {
        Double longitude = call.number("longitude"), latitude = call.number("latitude");
        return longitude != null && latitude != null && (longitude != 0 || latitude != 0);
    }

    private static List<JsonObject> messages(Call call, String list, Predicate<JsonObject> test) {
        String me = Store.text(call.user(), "id");
        List<JsonObject> found = call.store.where(list, m -> mine(m, me) && test.test(m));
        found.sort(Comparator.comparing((JsonObject m) -> Store.text(m, "createTime")).reversed());
        return found;
    }

    /** Each type with the customer's unread count and newest message: [{id, name, icon, count, lastMessageTip, lastMessageDate}]. */
    private Object messageTypes(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement t : call.store.list("messageTypes")) {
            JsonObject type = t.getAsJsonObject().deepCopy();
            String id = Store.text(type, "id");
            List<JsonObject> all = COMMUNITY.equals(id) ? messages(call, "communityMessages", m -> true)
                    : messages(call, "messages", m -> id.equals(Store.text(m, "typeId")));
            type.addProperty("count", all.stream().filter(m -> !m.get("opened").getAsBoolean()).count());
            type.addProperty("lastMessageTip", all.isEmpty() ? null : Store.text(all.get(0), "title"));
            type.addProperty("lastMessageDate", all.isEmpty() ? null : Store.text(all.get(0), "createTime"));
            out.add(type);
        }
        return out;
    }

    private static Object page(Call call, String list, Predicate<JsonObject> test) {
        return Paging.of(call).bean(messages(call, list, test));
    }

    private static Object delete(Call call, String list) {
        String me = Store.text(call.user(), "id");
        if (call.store.delete(list, m -> mine(m, me) && call.param("id").equals(Store.text(m, "id"))) == 0) {
            throw Backend.fail(Backend.FAILED, "消息不存在");
        }
        return result();
    }

    /** Marks the customer's messages that pass the test opened. */
    private static Object read(Call call, String list, Predicate<JsonObject> test) {
        for (JsonObject m : messages(call, list, test)) {
            if (m.get("opened").getAsBoolean()) continue;
            m.addProperty("opened", true);
            m.addProperty("openTime", LocalDateTime.now().format(TIME));
        }
        return result();
    }

    private static JsonObject result() {
        JsonObject out = new JsonObject();
        out.addProperty("result", true);
        return out;
    }
}
