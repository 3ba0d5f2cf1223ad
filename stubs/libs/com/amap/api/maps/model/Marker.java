package com.amap.api.maps.model;

/** Stand-in for AMap's marker on the map. */
public class Marker {
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() { return options.position; }
    public String getTitle() { return options.title; }
    public String getSnippet() { return options.snippet; }
    public BitmapDescriptor getIcon() { return options.icon; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void showInfoWindow() {
        if (options.infoWindowEnable) infoWindowShown = true;
    }
}
