/*
 * Routes to /common/web with a rights link and the isCarOwnerRights flag, builds WebActivity from
 * the started intent and checks the URLs its WebView loads. The first load must be the link
 * exactly. The models row is then filled from the backend, and tapping its single model reloads
 * the page with vehicleModelId changed from 0 to 1.
 */
package com.galbenor.android.page;

import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbenor.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.backend;
import static testsupport.Support.idleUntil;
import static testsupport.Support.tap;

/**
 * /common/web: the page loads its link; the car-owner rights page lists the released vehicle models
 * (GET vehicle/v1/vehicle-models/v1/release/model/options) and shows the rights of the one tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void carOwnerRightsListsTheModelsAndShowsTheTappedOne() {
        // The query starts at vehicleModelId=0; after the tap the same base and path carry 1.
        String link = backend().url() + "Car/OwnerRights?vehicleModelId=0";
        ARouter.getInstance().build("/common/web").withString("linkUrl", link).withBoolean("isCarOwnerRights", true)
                .navigation();
        idleUntil("the web page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Robolectric's WebView shadow records loadUrl calls without fetching anything, so the URL
        // is compared as a string.
        assertEquals(link, shadowOf(page.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());

        LinearLayout models = page.findViewById(R.id.layout_web_models);
        // The models arrive from the backend after setup, so the row is awaited until it holds its
        // one entry.
        idleUntil("the released vehicle models", () -> models.getChildCount() == 1);
        TextView model = (TextView) models.getChildAt(0);
        assertEquals("星河 E5", model.getText().toString());
        tap(model);
        // Only the query value differs from the first link.
        assertEquals(backend().url() + "Car/OwnerRights?vehicleModelId=1",
                shadowOf(page.<android.webkit.WebView>findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
