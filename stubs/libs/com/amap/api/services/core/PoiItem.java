package com.amap.api.services.core;

/** Stand-in for AMap search's point of interest. */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adName;
    private final String businessArea;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String snippet, String cityName, String adName, String businessArea, LatLonPoint point) {
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.adName = adName;
        this.businessArea = businessArea;
        this.latLonPoint = point;
    }

    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getCityName() { return cityName; }
    public String getAdName() { return adName; }
    public String getBusinessArea() { return businessArea; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
