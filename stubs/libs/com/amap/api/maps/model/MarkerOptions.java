package com.amap.api.maps.model;

/** Stand-in for AMap's marker description. */
public class MarkerOptions {
    LatLng position;
    float anchorU = 0.5f, anchorV = 1f;
    BitmapDescriptor icon;
    String title;
    String snippet;
    boolean infoWindowEnable = true;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions anchor(float u, float v) { this.anchorU = u; this.anchorV = v; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions infoWindowEnable(boolean enable) { this.infoWindowEnable = enable; return this; }
}
