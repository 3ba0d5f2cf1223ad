package com.amap.api.maps.model;

/** Stand-in for AMap's icon factory. */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
