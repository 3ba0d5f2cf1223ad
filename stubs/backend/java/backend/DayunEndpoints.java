package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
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
 * <li>"dealers" {id, dealerCode, dealerName, dealerType, serviceTypes, cityCode, address, longitude, latitude,
 * phone, businessHours, dealerImg, businessStatus}, "dealerServiceTypes" {type, name}, "dealerCollections"
 * {customerId, dealerId}; cities are those of "areas" that have dealers.</li>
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

        // dealers
        b.route("GET", "dealer/v1/dealership/v1/service-type-list", call -> call.store.list("dealerServiceTypes"));
        b.route("GET", "dealer/v1/dealership/v1/city-list", this::cityList);
        b.route("POST", "dealer/v1/dealership/v1/dealer-list-by-city-code", this::dealersByCity);
        b.route("POST", "dealer/v1/dealership/v1/nearest-dealer", call -> {
            List<JsonObject> dealers = dealers(call, d -> true);
            if (dealers.isEmpty() || !located(call)) throw Backend.fail(Backend.FAILED, "附近没有经销商");
            return dealers.get(0);
        });
        b.route("POST", "dealer/v1/dealership/v1/collect-dealer", call -> {
            String me = Store.text(call.user(), "id"), dealer = call.str("dealerId");
            if (call.store.find("dealers", "id", dealer) == null) throw Backend.fail(Backend.FAILED, "经销商不存在");
            call.store.delete("dealerCollections", c -> mine(c, me) && dealer.equals(Store.text(c, "dealerId")));
            if ("1".equals(call.str("type"))) {
                JsonObject collection = new JsonObject();
                collection.addProperty("customerId", me);
                collection.addProperty("dealerId", dealer);
                call.store.insert("dealerCollections", collection);
            }
            return true;
        });
        b.route("POST", "dealer/v1/dealership/v1/dealer-collect-list", call -> {
            String me = Store.text(call.user(), "id");
            return dealers(call, d -> !call.store.where("dealerCollections", c -> mine(c, me)
                    && Objects.equals(Store.text(d, "id"), Store.text(c, "dealerId"))).isEmpty());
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

    /** The dealers that pass the test, nearest first with their distance when the call gives a position, each with the caller's collect flag. */
    private static List<JsonObject> dealers(Call call, Predicate<JsonObject> test) {
        JsonObject me = call.userOrNull();
        boolean located = located(call);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : call.store.where("dealers", test)) {
            JsonObject dealer = d.deepCopy();
            dealer.addProperty("isCollect", me != null && !call.store.where("dealerCollections", c -> mine(c, Store.text(me, "id"))
                    && Objects.equals(Store.text(d, "id"), Store.text(c, "dealerId"))).isEmpty());
            dealer.addProperty("km", located ? km(call, d) : 0);
            dealer.addProperty("distance", located ? String.format("%.1fKM", km(call, d)) : null);
            out.add(dealer);
        }
        out.sort(Comparator.comparingDouble(d -> d.get("km").getAsDouble()));
        out.forEach(d -> d.remove("km"));
        return out;
    }

    private static double km(Call call, JsonObject dealer) {
        double lat1 = Math.toRadians(call.number("latitude")), lat2 = Math.toRadians(dealer.get("latitude").getAsDouble());
        double dLng = Math.toRadians(dealer.get("longitude").getAsDouble() - call.number("longitude"));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** Provinces with the cities that have dealers: [{code, name, cityList: [{code, name}]}]. */
    private Object cityList(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement p : call.store.list("areas")) {
            JsonArray cities = new JsonArray();
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                String code = Store.text(c.getAsJsonObject(), "code");
                if (call.store.where("dealers", "cityCode", code).isEmpty()) continue;
                JsonObject city = new JsonObject();
                city.addProperty("code", code);
                city.add("name", c.getAsJsonObject().get("name"));
                cities.add(city);
            }
            if (cities.size() == 0) continue;
            JsonObject province = new JsonObject();
            province.add("code", p.getAsJsonObject().get("code"));
            province.add("name", p.getAsJsonObject().get("name"));
            province.add("cityList", cities);
            out.add(province);
        }
        return out;
    }

    /**
     * The dealers of one city offering the service type: the city the code names (a city or one of its districts),
     * else the one at the position, else the first; {dealerList, areaCode: {province and city code and name}}.
     */
    private Object dealersByCity(Call call) {
        String code = call.str("cityCode");
        String here = located(call) ? Store.text(CommonEndpoints.regeo(call.store, call.number("longitude"),
                call.number("latitude")), "cityCode") : null;
        JsonObject[] named = null, near = null, first = null;
        for (JsonObject[] pc : CommonEndpoints.cities(call.store)) {
            if (first == null) first = pc;
            if (Objects.equals(Store.text(pc[1], "code"), here)) near = pc;
            if (Objects.equals(Store.text(pc[1], "code"), code)) named = pc;
            for (JsonElement a : pc[1].getAsJsonArray("areaList")) {
                if (Objects.equals(Store.text(a.getAsJsonObject(), "code"), code)) named = pc;
            }
        }
        JsonObject[] area = named != null ? named : near != null ? near : first;
        String cityCode = Store.text(area[1], "code"), type = call.str("dealerType");
        JsonObject out = new JsonObject();
        out.add("dealerList", Backend.GSON.toJsonTree(dealers(call, d -> cityCode.equals(Store.text(d, "cityCode"))
                && (type == null || d.getAsJsonArray("serviceTypes").contains(new JsonPrimitive(Integer.valueOf(type)))))));
        JsonObject areaCode = new JsonObject();
        areaCode.add("provinceCode", area[0].get("code"));
        areaCode.add("provinceName", area[0].get("name"));
        areaCode.add("cityCode", area[1].get("code"));
        areaCode.add("cityName", area[1].get("name"));
        out.add("areaCode", areaCode);
        return out;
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
