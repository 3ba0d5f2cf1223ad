/*
 * Each test stores an ad as JSON under DisplayAdActivity.CACHE_AD_KEY, starts the ad page and
 * builds the permission page the page starts, so that its location request is answered. It then
 * watches the cache for what the page fetched. Setup marks privacy as agreed, grants both location
 * permissions and sets the position through a system property that teardown clears. One test
 * follows the countdown, the newly cached ad and the skip to StartActivity; the other empties the
 * displays table and checks that the cache ends empty.
 */
package com.galbenor.android.page;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.zalvodex.lib_api.network.NetWorkManager;
import com.zalvodex.lib_api.utils.SPUtils;
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.backend;
import static testsupport.Support.idleUntil;
import static testsupport.Support.tap;

/**
 * Ad page: the cached ad counts down and can be skipped; meanwhile the next ad is fetched for where the phone is
 * (POST system/v1/displays/v1/gps) and cached for the next start. The user agreed to the privacy terms before.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayAdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void consentAndPlace() {
        // Two SPUtils classes are used: the blankj one holds the privacy flag, the app's own one
        // holds the cached ad.
        com.blankj.utilcode.util.SPUtils.getInstance().put("isAgreePrivacy", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Cleared in clearPlace after each test.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.27,120.15");
    }

    @After
    public void clearPlace() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    /** Like idleUntil, with the clock moving a frame each round so that bindings run. */
    private static void framesUntil(String what, BooleanSupplier condition) {
        idleUntil(what, () -> {
            // Each check moves the clock 16 ms, so work posted with a delay, such as the countdown
            // and the bindings, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    private DisplayAdActivity showCachedAd(String ad) {
        SPUtils.put(app, DisplayAdActivity.CACHE_AD_KEY, ad);
        DisplayAdActivity page = Robolectric.buildActivity(DisplayAdActivity.class, new Intent(app, DisplayAdActivity.class)).setup().get();
        // the location is asked for through the permission page, which answers at once when granted
        idleUntil("the permission page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent permission = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionEmptyActivity.class.getName(), permission.getComponent().getClassName());
        // setup() lets the permission page answer with the granted permissions, so the ad page can
        // go on with its location request.
        Robolectric.buildActivity(PermissionEmptyActivity.class, permission).setup();
        return page;
    }

    private static TextView skipOf(Activity page) {
        // The skip label is found by position, as the second child of the layout root; a change in
        // that order breaks the cast.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return (TextView) root.getChildAt(1);
    }

    @Test
    public void theAdCountsDownAndSkipsToTheMainPageWhileTheNextAdIsCached() {
        DisplayAdActivity page = showCachedAd(backend().store.find("displays", "id", "1").toString());
        TextView skip = skipOf(page);
        // Waits for the countdown to show 5 seconds left.
        framesUntil("the countdown", () -> "跳过(5s)".equals(skip.getText().toString()));
        // The cache is rewritten with the ad fetched for the position; a non-empty value means the
        // fetch has finished.
        idleUntil("the next ad cached", () -> !SPUtils.get(app, DisplayAdActivity.CACHE_AD_KEY, "").toString().isEmpty());
        // The newly cached ad's fileUrl is files/1 under the backend's base URL.
        assertEquals(backend().url() + "files/1", com.google.gson.JsonParser.parseString(
                SPUtils.get(app, DisplayAdActivity.CACHE_AD_KEY, "").toString()).getAsJsonObject().get("fileUrl").getAsString());

        tap(skip);
        idleUntil("the main page", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Skipping also finishes the ad page.
        assertEquals(true, page.isFinishing());
    }

    @Test
    public void withNoAdFromTheBackendNothingIsCachedSoTheNextStartSkipsTheAdPage() {
        String ad = backend().store.find("displays", "id", "1").toString();
        // With every display deleted, the position request has no ad to return.
        backend().store.delete("displays", any -> true);
        showCachedAd(ad);
        // Retrofit's call factory is the OkHttpClient, whose dispatcher shows when the request is
        // done; a cache that ends empty gives nothing else to wait on.
        OkHttpClient client = (OkHttpClient) NetWorkManager.getInstance().getRetrofit().callFactory();
        idleUntil("the ad request answered", () -> client.dispatcher().runningCallsCount() == 0);
        // The ad cached before the start is replaced by the empty string.
        assertEquals("", SPUtils.get(app, DisplayAdActivity.CACHE_AD_KEY, "").toString());
    }
}
