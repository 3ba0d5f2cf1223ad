package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * The vehicle tab and my vehicles (cn.zalvodex.api.service.IVehicleAPIService and IDealerAPIService, and the Stack B
 * services of com.galbenor.vehicle and module_service VehicleOrderService that the tab calls):
 * <ul>
 * <li>"vehicleModels" {id, name, released} with "vehicleConfigures" {vehicleModelId, code, testDrive,
 * backgroundImage, detailsUrl, configureImg, vehicleHomeBackgroundPicture, interestsImg, interestsDescription,
 * mainPicture {title, subtitle, first/secondExtendedTitle/Content, fileUrl}}; "vehicleAtlases" {id, vehicleModelId,
 * atlasType "1" pictures / "2" videos, name, items [{id, fileName, coverImgUrl, fileUrl}]}; "vehicleVersions" {id,
 * vehicleModelId, name} and "mileages" {versionId, temperature, airConditionerOn, airConditionerOff}.</li>
 * <li>"vehicleHomeContents" {kind: carOwnerService / chargingService / brandNews / carPurchaseGuide / floatingWindow,
 * ...the entity's fields}.</li>
 * <li>"dealers" {id, dealerCode, dealerName, dealerType (names), typeCodes "1,2", address, provinceCode, cityCode,
 * areaCode, longitude, latitude, phone, businessHours, dealerImg, businessStatus, modifyTime}, listed by city and
 * distance; "dealerCollects" {customerId, dealerCode} marks isCollect.</li>
 * <li>"testDriveOrders": test-drive bookings kept as sent. "selectionOrders" (and "carBookingOrders" waiting for
 * payment, orderStatus "1") give the pending car order on the tab.</li>
 * <li>"vehicles" {id, vin, vehicleModelId, modelName, version, plateNumber, dealerCode, dealerName, customerName,
 * customerPhone (the buyer's phone), appBindStatus, createTime, defaulted, vehicleModelPic, customerId (the account
 * it is bound to, null when unbound)}; "bindAudits" {customerId, vin, auditType, buyer*, plateNumber, status,
 * createTime}: owner identity audits, listed as the bind history.</li>
 * </ul>
 */
final class VehicleEndpoints implements Backend.Endpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Backend b) {
        // models, atlas, versions, mileage, config image
        b.route("GET", "vehicle/v1/information-configures/v1/release/model/options", this::modelOptions);
        b.route("GET", "vehicle/v1/unified-content-configures/v1/app/vehicle-home", this::vehicleHome);
        b.route("POST", "vehicle/v1/atlas-modular/v1/app/vehicle-model-id", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject atlas : call.store.where("vehicleAtlases", a -> matches(a, "vehicleModelId", call.str("vehicleModelId"))
                    && matches(a, "atlasType", call.str("atlasType")))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "vehicleModelId", "atlasType", "name"}) o.add(f, atlas.get(f));
                o.add("vehicleModelAtlasConfigureResponseBeanList", atlasItems(atlas, false));
                out.add(o);
            }
            return out;
        });
        b.route("POST", "vehicle/v1/vehicle-models/v1/publish-version", call -> call.store.where("vehicleVersions",
                v -> Objects.equals(call.str("id"), Store.text(v, "vehicleModelId"))));
        b.route("POST", "vehicle/v1/mileage-calculations/v1/find-by-temperature", call -> call.store.where("mileages",
                m -> Objects.equals(call.str("vehicleModelId"), Store.text(m, "versionId"))));
        b.route("POST", "vehicle/v1/information-configures/v1/all/configImg", call -> {
            JsonObject model = model(call, call.str("vehicleModelId"));
            JsonObject config = new JsonObject();
            config.add("configureImg", configure(call.store, model).get("configureImg"));
            config.add("vehicleModel", model);
            return config;
        });

        // dealers
        b.route("POST", "dealer/v1/dealership/v1/nearest-dealer", this::nearestDealer);
        b.route("POST", "dealer/v1/dealership/v1/dealer-list-by-city-code", this::dealersByCity);
        b.route("GET", "dealer/v1/dealership/v1/city-list", this::dealerCities);

        // test drive
        b.route("GET", "vehicle/v1/vehicle-test-configures/v1/options", call -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : call.store.where("vehicleConfigures", c -> "true".equals(Store.text(c, "testDrive")))) {
                JsonObject o = new JsonObject();
                o.add("id", c.get("vehicleModelId"));
                o.add("name", model(call, Store.text(c, "vehicleModelId")).get("name"));
                o.add("code", c.get("code"));
                o.add("backgroundImage", c.get("backgroundImage"));
                out.add(o);
            }
            return out;
        });
        b.route("POST", "vehicle/v1/vehicle-test-orders/v2", this::bookTestDrive);

        // the pending car order on the tab
        b.route("GET", "order/v1/carBookingOrder/v1/vehicle-home-order", call -> homeOrder(call));
        b.route("DELETE", "order/v1/selection-orders/v1", call -> {
            String me = id(call.user());
            if (call.store.delete("selectionOrders", o -> me.equals(Store.text(o, "customerId"))) == 0) {
                throw Backend.fail(Backend.FAILED, "没有可删除的订单");
            }
            return true;
        });

        // my vehicles
        b.route("GET", "vehicle/v1/vehicles/v1/list", call -> mine(call));
        b.route("POST", "vehicle/v1/vehicles/v1/unbind", this::unbind);
        b.route("PUT", "vehicle/v1/vehicles/v1/default", call -> {
            JsonObject chosen = myVehicle(call, call.str("vehicleId"));
            for (JsonObject v : mine(call)) v.addProperty("defaulted", v == chosen);
            return true;
        });
        b.route("PUT", "vehicle/v1/vehicles/v1/update-plate-number", call -> {
            String plate = call.str("plateNumber");
            if (plate == null || plate.trim().isEmpty()) throw Backend.fail(Backend.FAILED, "请输入车牌号");
            myVehicle(call, call.str("vehicleId")).addProperty("plateNumber", plate.trim());
            return true;
        });
        b.route("POST", "vehicle/v1/vehicles/v1/has-be-bind", call -> {
            JsonObject owner = call.store.find("customers", "phone", call.str("phone"));
            String ownerId = owner == null ? null : id(owner);
            JsonArray out = new JsonArray();
            for (JsonObject v : call.store.where("vehicles", v -> matches(v, "customerPhone", call.str("phone"))
                    && ownerId != null && ownerId.equals(Store.text(v, "customerId")))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"id", "vin", "version", "dealerCode", "dealerName"}) o.add(f, v.get(f));
                o.addProperty("isChecked", false);
                out.add(o);
            }
            return out;
        });
        b.route("GET", "vehicle/v1/bind-audit/v1/record", this::bindHistory);
        b.route("POST", "vehicle/v1/vehicles/v1/vin/exists", call -> {
            vehicle(call, call.str("vin"));
            return true;
        });
        b.route("POST", "vehicle/v1/vehicles/v1/bind", this::bind);
        b.route("POST", "vehicle/v1/bind-audit/v1", this::bindAudit);
    }

    private static String id(JsonObject o) {
        return Store.text(o, "id");
    }

    /** An empty or missing wanted value matches everything. */
    private static boolean matches(JsonObject o, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(Store.text(o, field));
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject model(Call call, String id) {
        JsonObject model = call.store.find("vehicleModels", "id", id);
        if (model == null) throw Backend.fail(Backend.FAILED, "车型不存在");
        return model;
    }

    private static JsonObject configure(Store store, JsonObject model) {
        JsonObject c = store.find("vehicleConfigures", "vehicleModelId", id(model));
        return c == null ? new JsonObject() : c;
    }

    /** The atlas's files; as the tab reads them (atlasType a number) or as the atlas screen does (text). */
    private static JsonArray atlasItems(JsonObject atlas, boolean typeAsNumber) {
        JsonArray out = new JsonArray();
        for (JsonElement e : atlas.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("vehicleModelId", atlas.get("vehicleModelId"));
            item.add("vehicleModelAtlasModularId", atlas.get("id"));
            if (typeAsNumber) item.addProperty("atlasType", atlas.get("atlasType").getAsInt());
            else item.add("atlasType", atlas.get("atlasType"));
            out.add(item);
        }
        return out;
    }

    /** Released models that have their tab configuration, in the order of "vehicleModels". */
    private Object modelOptions(Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.store.list("vehicleModels")) {
            JsonObject model = e.getAsJsonObject();
            JsonObject c = call.store.find("vehicleConfigures", "vehicleModelId", id(model));
            if (c == null || !"true".equals(Store.text(model, "released"))) continue;
            JsonObject picture = c.getAsJsonObject("mainPicture").deepCopy();
            picture.addProperty("id", id(model));
            picture.addProperty("vehicleModelId", id(model));
            JsonArray atlas = new JsonArray();
            for (JsonObject a : call.store.where("vehicleAtlases", "vehicleModelId", id(model))) atlas.addAll(atlasItems(a, true));
            JsonObject info = new JsonObject();
            info.add("vehicleModelMainPictureConfigure", picture);
            info.add("vehicleModelAtlasConfigure", atlas);
            for (String f : new String[]{"detailsUrl", "configureImg", "vehicleHomeBackgroundPicture", "interestsImg", "interestsDescription"}) {
                info.add(f, c.get(f));
            }
            JsonObject option = new JsonObject();
            option.add("id", model.get("id"));
            option.add("code", c.get("code"));
            option.add("name", model.get("name"));
            option.add("informationConfigure", info);
            out.add(option);
        }
        return out;
    }

    private Object vehicleHome(Call call) {
        JsonObject home = new JsonObject();
        for (String kind : new String[]{"carOwnerService", "chargingService", "brandNews", "carPurchaseGuide", "floatingWindow"}) {
            JsonArray items = new JsonArray();
            call.store.where("vehicleHomeContents", "kind", kind).forEach(items::add);
            home.add(kind, items);
        }
        return home;
    }

    // ------------------------------------------------------------------ dealers

    static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The dealer as the app reads it, with its distance from the given point when there is one. */
    static JsonObject dealer(Call call, JsonObject d, Double lng, Double lat) {
        JsonObject o = d.deepCopy();
        JsonObject me = call.userOrNull();
        o.addProperty("isCollect", me != null && !call.store.where("dealerCollects", c -> id(me).equals(Store.text(c, "customerId"))
                && Objects.equals(Store.text(c, "dealerCode"), Store.text(d, "dealerCode"))).isEmpty());
        if (lng != null && lat != null && (lng != 0 || lat != 0)) {
            o.addProperty("distance", String.format("%.1fkm", km(lng, lat, d.get("longitude").getAsDouble(), d.get("latitude").getAsDouble())));
        } else {
            o.add("distance", JsonNull.INSTANCE);
        }
        return o;
    }

    static Comparator<JsonObject> nearest(Double lng, Double lat) {
        return Comparator.comparingDouble(d -> lng == null || lat == null ? 0
                : km(lng, lat, d.get("longitude").getAsDouble(), d.get("latitude").getAsDouble()));
    }

    private Object nearestDealer(Call call) {
        Double lng = call.number("longitude"), lat = call.number("latitude");
        if (lng == null || lat == null) throw Backend.fail(Backend.FAILED, "定位失败");
        List<JsonObject> all = call.store.where("dealers", d -> true);
        if (all.isEmpty()) return null;
        all.sort(nearest(lng, lat));
        return dealer(call, all.get(0), lng, lat);
    }

    /**
     * The city asked for by a city code or one of its district codes (the phone's adCode); without one ("0" or
     * empty), the city nearest to the given point; none without a point either: the whole country.
     */
    Object dealersByCity(Call call) {
        Double lng = call.number("longitude"), lat = call.number("latitude");
        String code = call.str("cityCode");
        JsonObject[] city = null;
        for (JsonElement p : call.store.list("areas")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                JsonObject cityObj = c.getAsJsonObject();
                boolean hit = Objects.equals(code, Store.text(cityObj, "code"));
                for (JsonElement a : cityObj.getAsJsonArray("areaList")) hit |= Objects.equals(code, Store.text(a.getAsJsonObject(), "code"));
                if (hit) city = new JsonObject[]{p.getAsJsonObject(), cityObj};
            }
        }
        JsonObject areaCode = new JsonObject();
        if (city == null && lng != null && lat != null && (lng != 0 || lat != 0)) {
            JsonObject near = CommonEndpoints.regeo(call.store, lng, lat);
            for (String f : new String[]{"provinceCode", "provinceName", "cityCode", "cityName"}) areaCode.add(f, near.get(f));
        } else if (city != null) {
            areaCode.add("provinceCode", city[0].get("code"));
            areaCode.add("provinceName", city[0].get("name"));
            areaCode.add("cityCode", city[1].get("code"));
            areaCode.add("cityName", city[1].get("name"));
        } else {
            for (String f : new String[]{"provinceCode", "cityCode"}) areaCode.addProperty(f, "0");
            for (String f : new String[]{"provinceName", "cityName"}) areaCode.addProperty(f, "");
        }
        String cityCode = Store.text(areaCode, "cityCode");
        String type = call.str("dealerType");
        List<JsonObject> found = call.store.where("dealers", d -> ("0".equals(cityCode) || cityCode.equals(Store.text(d, "cityCode")))
                && (type == null || type.isEmpty() || List.of(Store.text(d, "typeCodes").split(",")).contains(type)));
        found.sort(nearest(lng, lat));
        JsonArray list = new JsonArray();
        for (JsonObject d : found) list.add(dealer(call, d, lng, lat));
        JsonObject out = new JsonObject();
        out.add("dealerList", list);
        out.add("areaCode", areaCode);
        return out;
    }

    /** Provinces and cities that have dealers. */
    Object dealerCities(Call call) {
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

    // ------------------------------------------------------------------ test drive, the pending order

    private Object bookTestDrive(Call call) {
        String name = call.str("driverName"), phone = call.str("driverPhone");
        if (name == null || name.isEmpty() || phone == null || !phone.matches("1\\d{10}")) {
            throw Backend.fail(Backend.FAILED, "请填写姓名和手机号");
        }
        model(call, call.str("vehicleModelId"));
        JsonObject order = call.json().deepCopy();
        JsonObject me = call.userOrNull();
        order.addProperty("customerId", me == null ? null : id(me));
        order.addProperty("createTime", now());
        return id(call.store.insert("testDriveOrders", order));
    }

    /**
     * A car booking waiting for payment first (told as one, its orderAmount the deposit, as the car-order list shows
     * it), else the newest selection order; none when signed out.
     */
    private Object homeOrder(Call call) {
        JsonObject me = call.userOrNull();
        if (me == null) return null;
        for (JsonObject o : call.store.where("carBookingOrders", "customerId", id(me))) {
            if (!"1".equals(Store.text(o, "orderStatus"))) continue;
            JsonObject booking = o.deepCopy();
            booking.addProperty("isCarBooking", true);
            booking.add("deposit", o.get("orderAmount"));
            return booking;
        }
        List<JsonObject> selections = call.store.where("selectionOrders", "customerId", id(me));
        selections.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "createTime")).reversed());
        return selections.isEmpty() ? null : selections.get(0);
    }

    // ------------------------------------------------------------------ my vehicles

    private static List<JsonObject> mine(Call call) {
        String me = id(call.user());
        return call.store.where("vehicles", v -> me.equals(Store.text(v, "customerId")));
    }

    private static JsonObject myVehicle(Call call, String vehicleId) {
        for (JsonObject v : mine(call)) if (Objects.equals(vehicleId, id(v))) return v;
        throw Backend.fail(Backend.FAILED, "车辆不存在");
    }

    private static JsonObject vehicle(Call call, String vin) {
        JsonObject v = vin == null ? null : call.store.find("vehicles", "vin", vin.toUpperCase());
        if (v == null) throw Backend.fail(Backend.FAILED, "车辆识别代码（VIN）不存在");
        return v;
    }

    /** Needs the service password (sent AES-encrypted like every PIN). */
    private Object unbind(Call call) {
        JsonObject me = call.user();
        JsonObject v = myVehicle(call, call.str("vehicleId"));
        String password = call.secret("safePassword");
        if (password == null || !password.equals(Store.text(me, "safePassword"))) {
            throw Backend.fail(Backend.FAILED, "服务密码错误");
        }
        v.add("customerId", JsonNull.INSTANCE);
        v.addProperty("appBindStatus", false);
        v.addProperty("defaulted", false);
        return true;
    }

    /**
     * Binds the car to the signed-in account when it was bought with this phone and nobody holds it (result false when
     * it is the user's already); otherwise answers {@link Backend#FAILED} with the reason, and the owner goes through
     * the identity audit.
     */
    private Object bind(Call call) {
        JsonObject me = call.user();
        JsonObject v = vehicle(call, call.str("vin"));
        JsonObject result = new JsonObject();
        result.add("vehicle", v);
        // Already the user's: nothing is bound again.
        result.addProperty("result", !id(me).equals(Store.text(v, "customerId")));
        if (!result.get("result").getAsBoolean()) return result;
        if (Store.text(v, "customerId") != null || !Objects.equals(call.str("phone"), Store.text(v, "customerPhone"))) {
            throw Backend.fail(Backend.FAILED, "该车辆的购车手机号与当前账号不一致，请进行车主身份认证");
        }
        boolean first = mine(call).isEmpty();
        v.addProperty("customerId", id(me));
        v.addProperty("appBindStatus", true);
        v.addProperty("defaulted", first);
        return result;
    }

    /** The buyer's phone proves itself with the pin of type 8; the audit is kept for review. */
    private Object bindAudit(Call call) {
        JsonObject me = call.user();
        JsonObject v = vehicle(call, call.str("vin"));
        LoginEndpoints.usePin(call, String.valueOf(call.str("buyerPhone")), "8");
        JsonObject audit = new JsonObject();
        audit.addProperty("customerId", id(me));
        audit.add("vin", v.get("vin"));
        for (String f : new String[]{"auditType", "buyerName", "buyerIdNum", "buyerPhone", "plateNumber", "regPhone", "regNickName"}) {
            audit.addProperty(f, call.str(f));
        }
        audit.addProperty("status", "0");
        audit.addProperty("createTime", now());
        call.store.insert("bindAudits", audit);
        return true;
    }

    private Object bindHistory(Call call) {
        List<JsonObject> audits = call.store.where("bindAudits", "customerId", id(call.user()));
        audits.sort(Comparator.comparing((JsonObject a) -> Store.text(a, "createTime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : audits) {
            JsonObject v = call.store.find("vehicles", "vin", Store.text(a, "vin"));
            JsonObject o = new JsonObject();
            o.addProperty("auditType", Integer.parseInt(Store.text(a, "auditType")));
            o.add("vin", a.get("vin"));
            o.add("modelName", v.get("modelName"));
            o.addProperty("plateNumber", Store.text(a, "plateNumber") == null || Store.text(a, "plateNumber").isEmpty()
                    ? Store.text(v, "plateNumber") : Store.text(a, "plateNumber"));
            o.add("createTime", a.get("createTime"));
            o.add("vehicleModelPic", v.get("vehicleModelPic"));
            out.add(o);
        }
        return out;
    }
}
