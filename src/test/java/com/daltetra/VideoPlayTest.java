/*
 * Writes a file into the app's files directory and registers it with ShadowMediaPlayer, then opens
 * the video route with its path and a name. The page is built from the intent ARouter queued, and
 * the main looper runs 100 ms so the player can prepare. The test then checks that the video
 * plays, that the name is shown, and that pausing the page stops playback.
 */
package com.daltetra;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltetra.widget.PrimVideoView;
import com.galbenor.module_home.R;
import com.galbenor.module_home.page.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import cn.zalvodex.jpush.Shown;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.idleUntil;

/** The video page (/home/video) plays its video through the app's player at once and pauses with the page. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    @Test
    public void videoPagePlaysAndPausesWithThePage() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "e5.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are never played; the path only has to name an existing file for the
            // player.
            out.write(new byte[64]);
        }
        // MediaInfo gives the file a 60,000 ms duration and a 10 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 10));

        ARouter.getInstance().build("/home/video").withString("videoUrl", file.getAbsolutePath()).withString("name", "星河 E5").navigation();
        idleUntil("the video page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<VideoActivity> page = Robolectric.buildActivity(VideoActivity.class, started).setup();
        // 100 ms is past the 10 ms preparation delay, so preparing finishes and playback starts
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PrimVideoView video = page.get().findViewById(R.id.video_view);
        assertTrue(video.isPlaying());
        // The name passed as "name" has to appear on a visible view.
        assertNotNull(Shown.showing(page.get().getWindow().getDecorView(), "星河 E5"));

        // Pausing the activity pauses the player.
        page.pause();
        assertFalse(video.isPlaying());
    }
}
