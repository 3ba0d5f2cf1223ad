/*
 * Signs a user in, opens the feedback history route and builds the activity it resolved to, whose
 * class is looked up by name from the intent. The window is then searched for the app's
 * GlobalStatusView, and the test waits until its label reads "empty" and checks that the view is
 * visible.
 */
package com.galbenor.android.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import static testsupport.Support.idleUntil;
import static testsupport.Support.signIn;

/**
 * The page-status views the app installs as the default (GlobalSatusViewAdapter) are what a page shows when it
 * has nothing: here the feedback history of a user who has written none.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Depth-first search that returns the first GlobalStatusView it meets, including the root;
     * null when there is none.
     */
    private static GlobalStatusView statusView(View view) {
        if (view instanceof GlobalStatusView) return (GlobalStatusView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GlobalStatusView found = statusView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aPageWithNothingToShowSaysSoInTheAppsStatusView() {
        signIn("13800000001");
        ARouter.getInstance().build("/me/feedback/history").navigation();
        idleUntil("the page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup() starts the page, and with it the history load whose empty answer is awaited.
        Activity page = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        GlobalStatusView status = statusView(page.getWindow().getDecorView());
        // R.id.text inside the status view holds the label of the current state.
        TextView text = status.findViewById(R.id.text);
        // The label changes only after the history request answers, so it is polled.
        idleUntil("the empty state", () -> "empty".equals(text.getText().toString()));
        assertEquals(View.VISIBLE, status.getVisibility());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A missing class becomes an AssertionError, so the test fails without declaring a
            // checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
