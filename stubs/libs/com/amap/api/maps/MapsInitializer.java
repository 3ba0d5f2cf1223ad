package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;

/** Stand-in for AMap's map SDK privacy switches; the map's location layer shares the location SDK's. */
public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        AMapLocationClient.updatePrivacyShow(context, isContains, isShow);
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        AMapLocationClient.updatePrivacyAgree(context, isAgree);
    }
}
