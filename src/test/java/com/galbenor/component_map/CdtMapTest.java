/*
 * Signs in a customer, routes to /map/cdt and builds CdtMapActivity from the started intent, then
 * compares the URL its X5WebView loaded with the token the backend stored for that customer. The
 * token is read back from the cdtTokens store by customerId, so the URL is tied to the one grant
 * actually issued rather than to a fixed value.
 */
package com.galbenor.component_map;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zalvodex.lib_api.moudel.comm.entity.User;
import com.zalvodex.lib_webview.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.backend;
import static testsupport.Support.idleUntil;
import static testsupport.Support.signIn;

/** The charging map opens on a token the backend issued to the signed-in customer. */
@RunWith(RobolectricTestRunner.class)
public class CdtMapTest {
    @Test
    public void mapPageLoadsWithTheCustomersToken() {
        Application app = RuntimeEnvironment.getApplication();
        User user = signIn("13800000001");
        ARouter.getInstance().build("/map/cdt").navigation(app);
        Intent[] started = new Intent[1];
        // getNextStartedActivity pops the intent, so the array keeps the one the wait found.
        idleUntil("the map page to start", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        CdtMapActivity page = Robolectric.buildActivity(CdtMapActivity.class, started[0]).setup().get();
        X5WebView web = page.findViewById(R.id.webView);
        // The loaded URL is read from the view that getView returns.
        idleUntil("the map address", () -> shadowOf(web.getView()).getLastLoadedUrl() != null);

        List<JsonObject> grants = backend().store.where("cdtTokens", "customerId", user.getCustomer().getId());
        // Exactly one grant for this customer, so opening the map issued one token.
        assertEquals(1, grants.size());
        assertEquals("https://map-h5.example?token=" + grants.get(0).get("token").getAsString() + "&appId=galbenor-cdt",
                shadowOf(web.getView()).getLastLoadedUrl());
    }
}
