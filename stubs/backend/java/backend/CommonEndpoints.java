package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.TreeMap;

/**
 * Shared services (cpsp): file upload and the files it keeps, the area tree (provinces > cities > districts with
 * their centre coordinates in data.json "areas"), city lists and search, reverse geocoding to the nearest district.
 */
final class CommonEndpoints implements Backend.Endpoints {
    @Override
    public void register(Backend b) {
        b.route("POST", "cpsp/v1/files/v1/upload", this::upload);
        b.route("GET", "files/{id}", call -> {
            JsonObject file = call.store.find("files", "id", call.param("id"));
            if (file == null) throw Backend.fail(Backend.FAILED, "文件不存在");
            return new Backend.Raw(Store.text(file, "contentType"), Base64.getDecoder().decode(Store.text(file, "content")));
        });
        b.route("GET", "cpsp/v1/areas/v1", call -> call.store.list("areas"));
        b.route("GET", "cpsp/v1/areas/v1/city", this::cityList);
        b.route("POST", "cpsp/v1/areas/v1/city/search", this::citySearch);
        b.route("POST", "cpsp/v1/amap/v1/regeo", call -> {
            Double longitude = call.number("longitude"), latitude = call.number("latitude");
            if (longitude == null || latitude == null) throw Backend.fail(Backend.FAILED, "定位失败");
            return regeo(call.store, longitude, latitude);
        });
    }

    /** Keeps every file part of a multipart body; answers lib_api UploadBean's data: [{fileName, fileUrl, id}]. */
    private Object upload(Call call) {
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) throw Backend.fail(Backend.FAILED, "没有文件");
        String delimiter = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged.
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        JsonArray saved = new JsonArray();
        String[] parts = body.split(java.util.regex.Pattern.quote(delimiter));
        for (int i = 1; i < parts.length; i++) {
            String part = parts[i];
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            int nameAt = head.indexOf("filename=\"");
            if (nameAt < 0) continue;
            String fileName = new String(head.substring(nameAt + 10, head.indexOf('"', nameAt + 10))
                    .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String contentType = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) contentType = line.substring(13).trim();
            }
            String content = part.substring(headEnd + 4, part.length() - 2);
            JsonObject file = new JsonObject();
            file.addProperty("fileName", fileName);
            file.addProperty("contentType", contentType);
            file.addProperty("content", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            call.store.insert("files", file);
            JsonObject bean = new JsonObject();
            bean.addProperty("fileName", fileName);
            bean.addProperty("fileUrl", call.backend.url() + "files/" + file.get("id").getAsString());
            bean.add("id", file.get("id"));
            saved.add(bean);
        }
        if (saved.size() == 0) throw Backend.fail(Backend.FAILED, "没有文件");
        return saved;
    }

    static List<JsonObject[]> cities(Store store) {
        List<JsonObject[]> cities = new ArrayList<>();
        for (JsonElement p : store.list("areas")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                cities.add(new JsonObject[]{p.getAsJsonObject(), c.getAsJsonObject()});
            }
        }
        return cities;
    }

    /** Cities grouped under their initial: [{title, list: [{adcode, name}]}]. */
    private Object cityList(Call call) {
        TreeMap<String, JsonArray> groups = new TreeMap<>();
        for (JsonObject[] pc : cities(call.store)) {
            JsonObject city = new JsonObject();
            city.add("adcode", pc[1].get("code"));
            city.add("name", pc[1].get("name"));
            groups.computeIfAbsent(Store.text(pc[1], "first"), k -> new JsonArray()).add(city);
        }
        JsonArray out = new JsonArray();
        groups.forEach((title, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("title", title);
            group.add("list", list);
            out.add(group);
        });
        return out;
    }

    /** Cities whose name holds the keyword: [{adcode, name, padCode, pname}]. */
    private Object citySearch(Call call) {
        String keyword = String.valueOf(call.str("keyword"));
        JsonArray out = new JsonArray();
        for (JsonObject[] pc : cities(call.store)) {
            if (!Store.text(pc[1], "name").contains(keyword)) continue;
            JsonObject city = new JsonObject();
            city.add("adcode", pc[1].get("code"));
            city.add("name", pc[1].get("name"));
            city.add("padCode", pc[0].get("code"));
            city.add("pname", pc[0].get("name"));
            out.add(city);
        }
        return out;
    }

    /** The district whose centre is nearest: {provinceName, provinceCode, cityName, cityCode, areaName, areaCode}. */
    static JsonObject regeo(Store store, double longitude, double latitude) {
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonObject[] pc : cities(store)) {
            for (JsonElement a : pc[1].getAsJsonArray("areaList")) {
                JsonObject area = a.getAsJsonObject();
                double dx = (area.get("longitude").getAsDouble() - longitude) * Math.cos(Math.toRadians(latitude));
                double dy = area.get("latitude").getAsDouble() - latitude;
                if (dx * dx + dy * dy >= bestDistance) continue;
                bestDistance = dx * dx + dy * dy;
                best = new JsonObject();
                best.add("provinceName", pc[0].get("name"));
                best.add("provinceCode", pc[0].get("code"));
                best.add("cityName", pc[1].get("name"));
                best.add("cityCode", pc[1].get("code"));
                best.add("areaName", area.get("name"));
                best.add("areaCode", area.get("code"));
            }
        }
        return best;
    }
}
