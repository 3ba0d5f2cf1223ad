package selteza;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The audio service plays a local file from the playlist and pauses it. */
@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest {
    @Test
    public void playsAndPausesALocalFile() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "notice.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        // the platform player's shadow needs to know the file's length
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 10));
        AudioPlayManager<BaseAudioBean> manager = AudioPlayManager.getInstance();
        manager.launchAudioService(app);
        assertEquals(AudioPlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(AudioPlayService.class).create();

        BaseAudioBean notice = new BaseAudioBean();
        notice.id = "1";
        notice.title = "notice";
        notice.audio_url = file.getAbsolutePath();
        manager.setData(Collections.singletonList(notice));
        manager.playStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(manager.isPlaying());

        manager.playPause(true);
        assertFalse(manager.isPlaying());
        assertTrue(manager.isPause());
    }
}
