package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The page a list call asks for, under the names the app's bodies really send: pageNum/pageSize, page/size,
 * current, currentPage, pageNo, page_index/per_page_count, limit; at the top of the body, in its nested "page"
 * object, or in the query. Pages count from 1.
 */
public final class Paging {
    public final int page;
    public final int size;

    public Paging(int page, int size) {
        this.page = Math.max(page, 1);
        this.size = size > 0 ? size : 10;
    }

    public static Paging of(Call call) {
        JsonObject body = call.json();
        JsonObject nested = body.get("page") instanceof JsonObject ? body.getAsJsonObject("page") : new JsonObject();
        String page = first(call, body, nested, "pageNum", "page", "current", "currentPage", "pageNo", "page_index");
        String size = first(call, body, nested, "pageSize", "size", "per_page_count", "limit");
        return new Paging(page == null ? 1 : (int) Double.parseDouble(page), size == null ? 10 : (int) Double.parseDouble(size));
    }

    private static String first(Call call, JsonObject body, JsonObject nested, String... names) {
        for (String name : names) {
            for (JsonObject o : new JsonObject[]{nested, body}) {
                JsonElement e = o.get(name);
                if (e != null && e.isJsonPrimitive()) return e.getAsString();
            }
            if (call.param(name) != null) return call.param(name);
        }
        return null;
    }

    /** This page's share of the whole list. */
    public <T> List<T> slice(List<T> all) {
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    public int pageCount(int total) {
        return (total + size - 1) / size;
    }

    /** The page in lib_api PageBean's shape: {currentPage, pageSize, totalCount, pageCount, record}. */
    public JsonObject bean(List<? extends JsonElement> all) {
        JsonObject bean = new JsonObject();
        bean.addProperty("currentPage", page);
        bean.addProperty("pageSize", size);
        bean.addProperty("totalCount", all.size());
        bean.addProperty("pageCount", pageCount(all.size()));
        JsonArray record = new JsonArray();
        for (JsonElement e : slice(all)) record.add(e);
        bean.add("record", record);
        return bean;
    }
}
