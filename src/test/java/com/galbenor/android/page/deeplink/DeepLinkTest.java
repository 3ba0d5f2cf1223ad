/*
 * Each test goes through open(), which builds the VIEW link with its support value and the encoded
 * target, checks that the manifest resolves it, starts DeepLinkActivity, waits for the next
 * started activity and requires it to be StartActivity. The two tests differ only in the support
 * value and in what they expect of the deepLinkSource extra.
 */
package com.galbenor.android.page.deeplink;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.galbenor.android.page.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.idleUntil;

/**
 * A galbenor.app://signup link opens the app through the manifest's filter and goes to the main page with the
 * link's target; a link this version does not support goes to the main page alone.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Compared verbatim with the extra, so the target must reach the main page decoded but
     * otherwise unchanged.
     */
    private static final String TARGET = "{\"androidModel\":{\"className\":\"/me/coupon\",\"params\":[]}}";

    private Intent open(int support) {
        // Encoding keeps the JSON's quotes, braces and colons from breaking the query string.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("galbenor.app://signup?source=web&support=" + support
                + "&moduleJump=" + Uri.encode(TARGET)));
        // Resolving through the package manager checks the manifest's filter, not only that the
        // class exists.
        assertEquals(DeepLinkActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        // Peeking leaves the intent queued for the getNextStartedActivity call below.
        idleUntil("the main page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aSupportedLinkCarriesItsTargetToTheMainPage() {
        assertEquals(TARGET, open(322).getStringExtra("deepLinkSource"));
    }

    @Test
    public void aLinkForANewerVersionOpensTheMainPageAlone() {
        assertNull(open(323).getStringExtra("deepLinkSource"));
    }
}
