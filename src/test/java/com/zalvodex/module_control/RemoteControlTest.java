/*
 * Opens the remote control page through its ARouter path and taps a command while checking the
 * dialogs it shows. A tapped command first shows a loading dialog; after three seconds of looper
 * time that dialog is gone and a video dialog plays a raw resource from the app. If the page is
 * closed and destroyed while the command is still sending, no video dialog appears afterwards.
 */
package com.zalvodex.module_control;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbenor.module_order.widget.VideoDialog;
import com.zalvodex.module_control.mvvm.view.RemoteControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

import cn.zalvodex.jpush.Shown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.idleUntil;
import static testsupport.Support.tap;

/** A remote command on the first tab waits while "sent", then plays the bundled video. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlTest {
    /**
     * The page is started through the router and rebuilt from the intent it sent, so both the
     * route path and the page's extras are used.
     */
    private static ActivityController<RemoteControlActivity> remoteControl() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/control/RemoteControlActivity").navigation();
        // Navigation may post its start, so the looper is idled until the intent appears.
        idleUntil("the remote control page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(RemoteControlActivity.class, started).setup();
    }

    @Test
    public void aCommandWaitsThenPlaysTheVideo() {
        Application app = RuntimeEnvironment.getApplication();
        RemoteControlActivity page = remoteControl().get();

        // The command is found by its visible label on the shown window, so hidden copies of the
        // same text are not picked.
        tap(Shown.showing(page.getWindow().getDecorView(), "车门上锁"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Three seconds of looper time lets the pending command finish and the video dialog
        // replace the loading one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!loading.isShowing() && ShadowDialog.getLatestDialog() instanceof VideoDialog);
        VideoView video = ShadowDialog.getLatestDialog().findViewById(R.id.video_view);
        // The URI is built from the package name and the raw resource id, so it points inside this
        // app's package.
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.galbenor_video,
                shadowOf(video).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void leavingWhileACommandIsSentClosesThePageCleanly() {
        ActivityController<RemoteControlActivity> controller = remoteControl();
        RemoteControlActivity page = controller.get();
        tap(Shown.showing(page.getWindow().getDecorView(), "车门上锁"));
        // Pressing back while the command is still sending ends the page before the delayed step
        // runs.
        tap(page.findViewById(R.id.back_btn));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the same three seconds, the latest dialog is not a video dialog, so the delayed
        // step did not show one on the closed page.
        assertFalse(ShadowDialog.getLatestDialog() instanceof VideoDialog);
    }
}
