/*
 * Robolectric tests for the audio manager singleton and its service. They cover playback of a
 * local file through the shadowed media player, removal of a listener from inside its own
 * callback, and release of audio focus when the service is destroyed. Every test takes the same
 * manager from AudioPlayManager.getInstance, so listeners are removed before a test ends. The
 * service is built with Robolectric.buildService, because launching it only records the start
 * request.
 */
package selteza;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;

import selteza.callback.AudioPlayCallbackListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
            // The content does not matter; the file only has to exist at the path handed to the
            // player.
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
        // MediaInfo above sets a 10 ms preparation delay; idling the main looper 100 ms lets
        // preparation finish, so the player reports playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(manager.isPlaying());

        manager.playPause(true);
        assertFalse(manager.isPlaying());
        // Pausing is told apart from stopping: isPlaying turns false while isPause turns true.
        assertTrue(manager.isPause());
    }

    @Test
    public void aListenerLeavingInItsCallbackStillLetsTheNextOneHear() {
        AudioPlayManager<BaseAudioBean> manager = AudioPlayManager.getInstance();
        AudioPlayCallbackListener[] leaving = new AudioPlayCallbackListener[1];
        // The one-element array lets the lambda name the listener it belongs to, so that listener
        // removes itself during the notification.
        leaving[0] = listener(() -> manager.removePlayCallback(leaving[0]));
        int[] heard = {0};
        AudioPlayCallbackListener staying = listener(() -> heard[0]++);
        manager.addPlayCallback(leaving[0]);
        manager.addPlayCallback(staying);
        manager.notifyPlayCallback("5");
        manager.removePlayCallback(staying);
        // One call heard: removing the first listener mid-notification neither skips nor repeats
        // the second.
        assertEquals(1, heard[0]);
    }

    @Test
    public void destroyingTheServiceGivesUpAudioFocus() {
        ServiceController<AudioPlayService> service = Robolectric.buildService(AudioPlayService.class).create();
        AudioPlayManager<BaseAudioBean> manager = AudioPlayManager.getInstance();
        manager.setData(Collections.<BaseAudioBean>emptyList());
        manager.playStart();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // This is the listener passed with the last focus request; even with an empty playlist,
        // playStart asked for focus.
        AudioManager.OnAudioFocusChangeListener held = shadowOf(audio).getLastAudioFocusRequest().listener;
        service.destroy();
        // Destroying the service must abandon focus with that same listener object.
        assertSame(held, shadowOf(audio).getLastAbandonedAudioFocusListener());
    }

    /** A listener that runs onChange when told the content changed; equal only to itself. */
    private static AudioPlayCallbackListener listener(Runnable onChange) {
        return (AudioPlayCallbackListener) Proxy.newProxyInstance(AudioPlayCallbackListener.class.getClassLoader(),
                new Class<?>[]{AudioPlayCallbackListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("callbackAudioPlayChange")) onChange.run();
                    // hashCode and equals follow identity, so removePlayCallback matches only this
                    // proxy; every other method returns null.
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
    }
}
