package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request to the backend stand-in, as a handler reads it. */
public final class Call {
    public final Backend backend;
    public final Store store;
    public final String method;
    /** The path without its leading "/app/". */
    public final String path;
    public final byte[] body;
    private final HttpExchange exchange;
    private final Map<String, String> params = new HashMap<>();
    private JsonObject json;

    Call(Backend backend, HttpExchange exchange, String path, Map<String, String> pathParams, byte[] body) {
        this.backend = backend;
        this.store = backend.store;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        this.body = body;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        params.putAll(pathParams);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A path segment named in the route ({id}) or a query parameter. */
    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The JSON body (an empty object when there is none or it is not an object). */
    public JsonObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.startsWith("{") ? JsonParser.parseString(text) : null;
            json = parsed != null ? parsed.getAsJsonObject() : new JsonObject();
        }
        return json;
    }

    /** A body field (or, failing that, a query parameter) as text; null when absent. */
    public String str(String name) {
        JsonElement e = json().get(name);
        if (e == null || e.isJsonNull()) return param(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A body field or query parameter as a number; null when absent or not a number. */
    public Double number(String name) {
        try {
            return Double.valueOf(str(name));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A body field the app sends AES-encrypted (passwords, pins: AES/CBC/PKCS5Padding, key "AES_KEY_16_BYTES",
     * IV "AES_IV_16_BYTES_", Base64), decrypted; null when absent or not decryptable.
     */
    public String secret(String name) {
        String value = str(name);
        if (value == null || value.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec("AES_IV_16_BYTES_".getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public String token() {
        return header("X-Access-Token");
    }

    /** The signed-in customer, or null. */
    public JsonObject userOrNull() {
        String id = token() == null ? null : store.tokens.get(token());
        return id == null ? null : store.find("customers", "id", id);
    }

    /** The signed-in customer; a call without a live token is answered with the app's token-expired code. */
    public JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) throw Backend.fail(Backend.TOKEN_EXPIRED, "登录已失效，请重新登录");
        return user;
    }
}
