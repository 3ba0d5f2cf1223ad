package com.amap.api.fence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's geofence client (location host). Circle and polygon fences are created and
 * kept; fences found by keyword or district need AMap's online search and fail with error 8
 * (network). Nothing is monitored, so no trigger broadcast is ever sent.
 */
public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    private static final int ERROR_CODE_FAILURE_CONNECTION = 8;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private String action;
    private int activateAction = GEOFENCE_IN;
    private int nextId;

    public GeoFenceClient(Context context) {
    }

    public void createPendingIntent(String action) {
        this.action = action;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    /**
     * AMap uses this value to choose which fence events it broadcasts. Here it is stored but never
     * read.
     */
    public void setActivateAction(int action) {
        this.activateAction = action;
    }

    public void addGeoFence(String keyword, String poiType, String city, int size, String customId) {
        finish(Collections.<GeoFence>emptyList(), ERROR_CODE_FAILURE_CONNECTION, customId);
    }

    public void addGeoFence(String keyword, String poiType, DPoint center, float radius, int size, String customId) {
        finish(Collections.<GeoFence>emptyList(), ERROR_CODE_FAILURE_CONNECTION, customId);
    }

    public void addGeoFence(String district, String customId) {
        finish(Collections.<GeoFence>emptyList(), ERROR_CODE_FAILURE_CONNECTION, customId);
    }

    public void addGeoFence(DPoint center, float radius, String customId) {
        GeoFence fence = new GeoFence(String.valueOf(++nextId), customId, center, radius, new ArrayList<DPoint>());
        fences.add(fence);
        finish(Collections.singletonList(fence), 0, customId);
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        GeoFence fence = new GeoFence(String.valueOf(++nextId), customId, null, 0f, new ArrayList<>(points));
        fences.add(fence);
        finish(Collections.singletonList(fence), 0, customId);
    }

    public void removeGeoFence() {
        fences.clear();
    }

    private void finish(final List<GeoFence> created, final int errorCode, final String customId) {
        handler.post(() -> {
            if (listener != null) listener.onGeoFenceCreateFinished(new ArrayList<>(created), errorCode, customId);
        });
    }
}
