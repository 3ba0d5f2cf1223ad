package com.amap.api.maps.model;

/** Stand-in for AMap's marker icon: the drawable resource it shows. */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
