package backend;

import com.google.gson.JsonObject;

/**
 * The shell's calls (com/galbenor/android/page/request/RequestService): the start-up ad for where the phone is
 * (data.json "displays": an ad with a cityCode serves that city, one without serves everywhere else), and the count
 * of devices that started the app, told apart by X-Device-Code (the released vehicle models: MeEndpoints).
 */
final class ShellEndpoints implements Backend.Endpoints {
    @Override
    public void register(Backend b) {
        b.route("POST", "system/v1/displays/v1/gps", call -> {
            Double longitude = call.number("longitude"), latitude = call.number("latitude");
            JsonObject place = longitude == null || latitude == null ? null
                    : CommonEndpoints.regeo(call.store, longitude, latitude);
            String city = place == null ? null : Store.text(place, "cityCode");
            JsonObject ad = call.store.find("displays", "cityCode", city);
            return ad != null ? ad : call.store.find("displays", "cityCode", null);
        });
        b.route("POST", "system/v1/app-versions/v1/update-device-count", call -> {
            String device = call.header("X-Device-Code");
            if (device != null && call.store.find("devices", "code", device) == null) {
                JsonObject d = new JsonObject();
                d.addProperty("code", device);
                call.store.insert("devices", d);
            }
            return call.store.list("devices").size();
        });
    }
}
