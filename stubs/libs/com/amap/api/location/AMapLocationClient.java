package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (location host). The position comes from the system
 * property {@code galbenor.location}: "latitude,longitude[,city[,adCode[,aoiName]]]". startLocation answers
 * the listener once on the main thread: errorCode 12 without a location permission, 4 when no
 * position is set, else 0 with the position. The SDK's privacy flags must both be given first.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "galbenor.location";
    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean destroyed;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The listener is answered once per call, whatever the option set above says. AMap by default
     * keeps reporting fixes until stopLocation.
     */
    public void startLocation() {
        if (destroyed || listener == null) return;
        final AMapLocation location = locate(context);
        handler.post(() -> {
            if (!destroyed && listener != null) listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    /** The current fix as the setting gives it. */
    public static AMapLocation locate(Context context) {
        AMapLocation location = new AMapLocation("lbs");
        if (!privacyShown || !privacyAgreed) {
            location.setErrorCode(555570);
            location.setErrorInfo("privacy not agreed");
            return location;
        }
        boolean permitted = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!permitted) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("no location permission");
            return location;
        }
        String setting = System.getProperty(LOCATION_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position available");
            return location;
        }
        String[] parts = setting.split(",");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) location.setCity(parts[2].trim());
        if (parts.length > 3) location.setAdCode(parts[3].trim());
        if (parts.length > 4) location.setAoiName(parts[4].trim());
        location.setTime(System.currentTimeMillis());
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        return location;
    }
}
