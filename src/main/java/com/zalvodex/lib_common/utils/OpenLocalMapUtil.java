/*
 * Helpers for handing navigation to map apps: checks that a package is installed, a coordinate
 * conversion, and builders for each app's route URI string. The Baidu builder returns an intent
 * string; the Gaode builder returns a custom-scheme URI.
 */
package com.zalvodex.lib_common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起高德、百度地图 App 导航的工具。
 */
public class OpenLocalMapUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static boolean isGdMapInstalled(Context context) {
        return isInstalled(context, GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstalled(context, BAIDU_PACKAGE);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception is the
     * only sign of "not installed" used here.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标，返回 {经度, 纬度}。
     */
    public static double[] gaoDeToBaidu(double lon, double lat) {
        // Converts to polar form, nudges the radius by a term based on latitude and the angle by a
        // term based on longitude, converts back and adds fixed offsets. Values are in degrees,
        // longitude first.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }

    /**
     * 高德地图驾车路线规划 URI。
     */
    public static String getGdMapUri(String appName, String slat, String slon, String sname,
                                     String dlat, String dlon, String dname) {
        // Coordinates are inserted as given while names are URI-encoded, so coordinates must
        // already be plain decimal strings.
        return "androidamap://route?sourceApplication=" + Uri.encode(appName)
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(dname)
                + "&dev=0&t=0";
    }

    /**
     * 百度地图驾车路线规划 URI（Intent.parseUri 解析）。
     */
    public static String getBaiduMapUri(String slat, String slon, String sname, String dlat, String dlon,
                                        String dname, String city, String src) {
        // Each point is written as latlng:lat,lon|name:encoded name. The #Intent;...;end suffix
        // lets Intent.parseUri build an intent with scheme bdapp aimed at the Baidu package.
        return "intent://map/direction?origin=latlng:" + slat + "," + slon + "|name:" + Uri.encode(sname)
                + "&destination=latlng:" + dlat + "," + dlon + "|name:" + Uri.encode(dname)
                + "&mode=driving&region=" + Uri.encode(city) + "&src=" + Uri.encode(src)
                + "#Intent;scheme=bdapp;package=" + BAIDU_PACKAGE + ";end";
    }
}
