package com.zalvodex.lib_geofence.utils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 调起高德、百度地图 App 导航：是否安装、坐标换算和路线 URI。安装检查不需要调用方的 Context。
 */
public class OpenLocalMapUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isGdMapInstalled() {
        return AppUtils.isAppInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return AppUtils.isAppInstalled(BAIDU_PACKAGE);
    }

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标，参数与返回都是 {经度, 纬度}。
     */
    public static double[] gaoDeToBaidu(double lon, double lat) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /**
     * 百度地图驾车路线 URI（用 Intent.parseUri 解析），纬度在经度前。
     */
    public static String getBaiduMapUri(String originLat, String originLon, String originName, String desLat,
                                        String desLon, String destination, String region, String src) {
        return "intent://map/direction?origin=latlng:" + originLat + "," + originLon + "|name:" + originName
                + "&destination=latlng:" + desLat + "," + desLon + "|name:" + destination
                + "&mode=driving&region=" + region + "&src=" + src
                + "#Intent;scheme=bdapp;package=" + BAIDU_PACKAGE + ";end";
    }

    /**
     * 高德地图驾车路线 URI。
     */
    public static String getGdMapUri(String appName, String fromLat, String fromLng, String fromName,
                                     String toLat, String toLng, String toName) {
        return "androidamap://route?sourceApplication=" + appName
                + "&slat=" + fromLat + "&slon=" + fromLng + "&sname=" + fromName
                + "&dlat=" + toLat + "&dlon=" + toLng + "&dname=" + toName
                + "&dev=0&t=0";
    }
}
