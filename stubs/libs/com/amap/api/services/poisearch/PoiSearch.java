package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Stand-in for AMap's POI search (online search host), run over the data file
 * assets/amap_pois.json shipped with the app. A POI matches when its name or address contains the
 * keyword (an empty keyword matches all), it lies in the query's city when one is given, and inside
 * the search bound when one is set; at most pageSize come back, nearest first when bounded. The
 * listener gets code 1000 (success) on the main thread, or 1901 when the data file is unreadable.
 */
public class PoiSearch {
    private static final String DATA_FILE = "amap_pois.json";
    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public SearchBound getBound() { return bound; }

    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public void searchPOIAsyn() {
        PoiResult result;
        int code = 1000;
        try {
            result = new PoiResult(search());
        } catch (Exception e) {
            result = null;
            code = 1901;
        }
        final PoiResult answer = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(answer, rCode);
        });
    }

    private ArrayList<PoiItem> search() throws Exception {
        JSONArray all;
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            all = new JSONArray(out.toString("UTF-8"));
        }
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        ArrayList<PoiItem> found = new ArrayList<>();
        ArrayList<Double> distances = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.getJSONObject(i);
            String name = o.getString("name");
            String address = o.optString("address");
            String city = o.optString("city");
            if (!keyword.isEmpty() && !name.contains(keyword) && !address.contains(keyword)) continue;
            if (query.city != null && !query.city.isEmpty() && !city.startsWith(query.city) && !query.city.startsWith(city)) continue;
            LatLonPoint p = new LatLonPoint(o.getDouble("lat"), o.getDouble("lng"));
            double d = bound == null ? 0 : meters(bound.center, p);
            if (bound != null && d > bound.radiusInMeters) continue;
            int at = 0;
            while (at < distances.size() && distances.get(at) <= d) at++;
            distances.add(at, d);
            found.add(at, new PoiItem(name, address, city, o.optString("district"), o.optString("businessArea"), p));
        }
        while (found.size() > query.pageSize) found.remove(found.size() - 1);
        return found;
    }

    private static double meters(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** What to search for: keyword, POI type and city. */
    public static class Query {
        final String keyword;
        final String type;
        final String city;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = pageSize; }
    }

    /** A circle around a point that results must fall in. */
    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }
}
