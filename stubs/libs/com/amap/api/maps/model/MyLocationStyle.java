package com.amap.api.maps.model;

/** Stand-in for AMap's my-location layer style. */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    private int type = LOCATION_TYPE_SHOW;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public int getMyLocationType() {
        return type;
    }
}
