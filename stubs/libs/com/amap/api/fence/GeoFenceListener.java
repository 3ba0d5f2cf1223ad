package com.amap.api.fence;

import java.util.List;

/** Stand-in for AMap's geofence creation listener. */
public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> fences, int errorCode, String customId);
}
