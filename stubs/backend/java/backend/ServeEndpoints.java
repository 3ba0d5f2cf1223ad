package backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The serve tab (module_serve ServerRequstService): the weather where the phone is, places around a point, the tab's
 * ads and the rescue line. The nearest dealer and the owner-rights content are VehicleEndpoints'.
 * <ul>
 * <li>"weathers" {cityCode, weather, temperature, winddirection, windpower, humidity, icon}: the city's current
 * weather; the point is placed in its district as CommonEndpoints.regeo does.</li>
 * <li>"places" {id, type (food | scenic-spot | charging-station), name, address, longitude, latitude, rating, cost}:
 * the ones of the asked type within {@link #AROUND_KM} of the point whose name or address holds the keywords,
 * nearest first, paged.</li>
 * <li>"serveAds": the tab's ads; "configs" key "rescue-phone": the rescue line.</li>
 * </ul>
 */
final class ServeEndpoints implements Backend.Endpoints {
    /** How far "around" reaches. */
    static final double AROUND_KM = 20;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Backend b) {
        b.route("POST", "cpsp/v1/weathers/v1/info", this::weather);
        for (String type : new String[]{"food", "scenic-spot", "charging-station"}) {
            b.route("POST", "cpsp/v1/amap/v1/around/" + type, call -> around(call, type));
        }
        b.route("GET", "vehicle/v1/home-advertisement/v1/all", call -> call.store.list("serveAds"));
        b.route("GET", "cpsp/v1/rescues/v1/rescue-phone", call -> {
            JsonObject config = call.store.find("configs", "key", "rescue-phone");
            if (config == null) throw Backend.fail(Backend.FAILED, "暂无救援电话");
            JsonObject phone = new JsonObject();
            phone.add("rescuePhone", config.get("result"));
            return phone;
        });
    }

    private Object weather(Call call) {
        Double lng = call.number("longitude"), lat = call.number("latitude");
        if (lng == null || lat == null) throw Backend.fail(Backend.FAILED, "定位失败");
        JsonObject place = CommonEndpoints.regeo(call.store, lng, lat);
        JsonObject now = place == null ? null : call.store.find("weathers", "cityCode", Store.text(place, "cityCode"));
        if (now == null) throw Backend.fail(Backend.FAILED, "暂无天气信息");
        JsonObject weather = now.deepCopy();
        weather.remove("cityCode");
        weather.add("province", place.get("provinceName"));
        weather.add("city", place.get("cityName"));
        weather.add("adcode", place.get("areaCode"));
        weather.addProperty("reporttime", LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).format(TIME));
        return weather;
    }

    /** One page of module_serve NearSpaceResponse: record [{name, address, location "lng,lat", distance (m), rating, cost}]. */
    private Object around(Call call, String type) {
        Double lng = call.number("longitude"), lat = call.number("latitude");
        if (lng == null || lat == null) throw Backend.fail(Backend.FAILED, "定位失败");
        String keywords = call.str("keywords") == null ? "" : call.str("keywords").trim();
        List<JsonObject> found = call.store.where("places", p -> type.equals(Store.text(p, "type"))
                && km(p, lng, lat) <= AROUND_KM
                && (Store.text(p, "name").contains(keywords) || Store.text(p, "address").contains(keywords)));
        found.sort(Comparator.comparingDouble(p -> km(p, lng, lat)));
        List<JsonObject> places = new ArrayList<>();
        for (JsonObject p : found) {
            JsonObject space = new JsonObject();
            for (String f : new String[]{"name", "address", "rating", "cost"}) space.add(f, p.get(f));
            space.addProperty("location", Store.text(p, "longitude") + "," + Store.text(p, "latitude"));
            space.addProperty("distance", String.valueOf(Math.round(km(p, lng, lat) * 1000)));
            places.add(space);
        }
        return Paging.of(call).bean(places);
    }

    private static double km(JsonObject place, double lng, double lat) {
        return VehicleEndpoints.km(lng, lat, place.get("longitude").getAsDouble(), place.get("latitude").getAsDouble());
    }
}
