package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * The backend stand-in's data: named collections of JSON objects, seeded from stubs/backend/data.json (the text
 * "{backend}" in it stands for the server's base URL), plus the issued tokens and pins. Reset by {@link Backend#reset()}.
 */
public final class Store {
    /** token -> customer id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone + "#" + pin type -> pin */
    public final Map<String, String> pins = new HashMap<>();
    String url;
    private JsonObject data = new JsonObject();
    private long lastId;

    synchronized void reset() {
        tokens.clear();
        pins.clear();
        lastId = 1000;
        try {
            String text = new String(Files.readAllBytes(dataFile().toPath()), StandardCharsets.UTF_8);
            data = JsonParser.parseString(text.replace("{backend}", url)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static File dataFile() {
        String given = System.getProperty("backend.data");
        if (given != null) return new File(given);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/backend/data.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/backend/data.json not found from " + System.getProperty("user.dir"));
    }

    /** The collection, made empty when the data file has none. */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The objects of a collection that pass the test, in order. */
    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) if (test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        return found;
    }

    /** The objects whose field reads as the given text. */
    public List<JsonObject> where(String name, String field, String value) {
        return where(name, o -> Objects.equals(text(o, field), value));
    }

    public JsonObject find(String name, String field, String value) {
        List<JsonObject> found = where(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the object, giving it a new "id" when it has none; returns it. */
    public synchronized JsonObject insert(String name, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", newId());
        list(name).add(item);
        return item;
    }

    /** Removes the objects that pass the test; returns how many. */
    public synchronized int delete(String name, Predicate<JsonObject> test) {
        List<JsonObject> gone = where(name, test);
        for (JsonObject o : gone) list(name).remove(o);
        return gone.size();
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    /** A field as text (numbers and booleans too); null when absent or null. */
    public static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
