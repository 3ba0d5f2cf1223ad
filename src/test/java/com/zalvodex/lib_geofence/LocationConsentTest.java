/*
 * Checks that LocationManager reports a location fix only after the user has accepted the privacy
 * terms, read from the "isAgreePrivacy" preference. Without consent the callback gets one empty
 * location at once; with consent the fix arrives later through the main looper. The location
 * client reads a comma-separated fix from a system property, set before the run and cleared at the
 * end.
 */
package com.zalvodex.lib_geofence;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A location fix is taken only after privacy consent; before it the caller gets an empty location at once. */
@RunWith(RobolectricTestRunner.class)
public class LocationConsentTest {
    @Test
    public void fixWaitsForConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted up front, so the only thing that differs between
        // the two runs is consent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.915,116.455,北京市,110105");
        try {
            // Without consent the empty location is sent during start itself, so no looper idling
            // comes before the check.
            SPUtils.getInstance().put("isAgreePrivacy", false);
            List<AMapLocation> fixes = new ArrayList<>();
            new LocationManager(app, fixes::add).start();
            assertEquals(1, fixes.size());
            assertEquals(0.0, fixes.get(0).getLatitude(), 0);

            // A new manager is used after consent changes, so the second run reads the updated
            // preference.
            SPUtils.getInstance().put("isAgreePrivacy", true);
            new LocationManager(app, fixes::add).start();
            // The consented fix comes through posted work, so the count stays at 1 until the
            // looper runs.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, fixes.size());
            assertEquals(39.915, fixes.get(1).getLatitude(), 1e-9);
            assertEquals("北京市", fixes.get(1).getCity());
        } finally {
            // Clearing the property in finally keeps a failed assert from leaving a fake fix for
            // later tests.
            System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        }
    }
}
