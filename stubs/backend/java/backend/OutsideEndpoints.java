package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * The charging map's sign-in (component_map RequestService): a signed-in customer gets a fresh
 * charging-map token, valid two hours and kept in "cdtTokens" with the customer it was issued to,
 * plus the app id the map page knows this app by.
 */
final class OutsideEndpoints implements Backend.Endpoints {
    static final String CDT_APP_ID = "galbenor-cdt";

    @Override
    public void register(Backend b) {
        b.route("GET", "cpsp/v1/charges/v1/auth-login", call -> {
            JsonObject user = call.user();
            JsonObject grant = new JsonObject();
            grant.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            grant.addProperty("customerId", Store.text(user, "id"));
            grant.addProperty("expires", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                    .format(new Date(System.currentTimeMillis() + 2 * 3600_000L)));
            grant.addProperty("appId", CDT_APP_ID);
            call.store.insert("cdtTokens", grant);
            return grant;
        });
    }
}
