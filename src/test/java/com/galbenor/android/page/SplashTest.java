/*
 * Drives the launcher path through SplashActivity with Robolectric and checks where it routes
 * next. afterSplash starts the splash from the package's launch intent, advances the main looper
 * by two seconds, waits for the splash to finish and returns the next started intent, which both
 * tests read their route from. The first test follows the guide to its enter button and checks the
 * app_version it stores. The second presets that value so the guide is skipped, then adds a cached
 * ad entry.
 */
package com.galbenor.android.page;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galbenor.android.R;
import com.zalvodex.lib_api.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.idleUntil;
import static testsupport.Support.tap;

/**
 * Splash and guide, from the launcher: after 2 s the splash goes to the guide on a first start, to the cached
 * ad, or to the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent afterSplash() {
        // Using the package manager's launch intent starts the splash the way the launcher would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Two seconds of main-looper time lets the splash's delayed step run; the route is
        // expected to be taken by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // routes pass the interceptors on ARouter's threads before the page starts
        idleUntil("the splash closes once the next page is up", splash::isFinishing);
        // getNextStartedActivity removes the intent it returns, so each afterSplash call reads the
        // start it triggered.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastPageEntersTheApp() {
        Intent next = afterSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.pager_main_guide);
        View enter = guide.findViewById(R.id.img_main_enter);
        assertEquals(3, pager.getAdapter().getItemCount());
        // The enter button stays hidden until the last of the three pages, index 2, is current.
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2, false);
        // setCurrentItem without smooth scrolling still posts work; idling runs the page-change
        // handling before visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, enter.getVisibility());

        tap(enter);
        idleUntil("the guide closes", guide::isFinishing);
        // Leaving the guide stores 322 under app_version; the second test presets this same value
        // to take the returning-user route.
        assertEquals(322, SPUtils.get(app, "app_version", 0));
        idleUntil("the main page starts", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartsGoToTheCachedAdOrStraightToTheMainPage() {
        SPUtils.put(app, "app_version", 322);
        assertEquals(StartActivity.class.getName(), afterSplash().getComponent().getClassName());

        // With a cached ad entry present, the same splash route goes to DisplayAdActivity instead
        // of the main page.
        SPUtils.put(app, DisplayAdActivity.CACHE_AD_KEY, "{\"fileUrl\":\"x\",\"linkUrl\":\"\",\"urlType\":1}");
        assertEquals(DisplayAdActivity.class.getName(), afterSplash().getComponent().getClassName());
    }
}
