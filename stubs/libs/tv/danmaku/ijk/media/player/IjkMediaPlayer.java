package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Stand-in for ijkplayer's IjkMediaPlayer (native FFmpeg player) over android.media.MediaPlayer:
 * every call is handed on to the platform player and its events are passed to the ijk listeners.
 * As in ijkplayer, start() before the player is prepared starts it once prepared, as does the
 * player option "start-on-prepared" = 1; the other options have no use on the platform player.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;
    public static final int SDL_FCC_RV32 = 0x32335652;
    public static final int IJK_LOG_DEBUG = 3;
    public static final int IJK_LOG_ERROR = 6;
    private static int logLevel = IJK_LOG_ERROR;

    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, Object> options = new HashMap<>();
    private String dataSource;
    private boolean logEnabled;
    private boolean prepared;
    private boolean startWhenPrepared;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    public IjkMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // Only the long value 1 counts: a String "1" is stored but ignored, and an unset
            // option leaves the player paused, while ijkplayer parses either form and defaults
            // start-on-prepared to 1.
            if (startWhenPrepared || Long.valueOf(1).equals(options.get(OPT_CATEGORY_PLAYER + ":start-on-prepared"))) player.start();
            startWhenPrepared = false;
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
        player.setOnCompletionListener(mp -> { if (onCompletionListener != null) onCompletionListener.onCompletion(this); });
        player.setOnBufferingUpdateListener((mp, p) -> { if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, p); });
        player.setOnSeekCompleteListener(mp -> { if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(this); });
        player.setOnVideoSizeChangedListener((mp, w, h) -> {
            if (onVideoSizeChangedListener != null) onVideoSizeChangedListener.onVideoSizeChanged(this, w, h, 1, 1);
        });
        player.setOnErrorListener((mp, what, extra) -> onErrorListener != null && onErrorListener.onError(this, what, extra));
        player.setOnInfoListener((mp, what, extra) -> onInfoListener != null && onInfoListener.onInfo(this, what, extra));
    }

    /** The native libraries this player would load; the platform player needs none. */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /**
     * Does nothing here, while ijkplayer starts native profiling of the named library.
     */
    public static void native_profileBegin(String libName) {
    }

    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    private void log(String message) {
        if (logEnabled && logLevel <= IJK_LOG_DEBUG) Log.d("IjkMediaPlayer", message);
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setLogEnabled(boolean enable) {
        logEnabled = enable;
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        player.setDataSource(context, uri, headers);
        dataSource = uri.toString();
        log("data source " + dataSource);
    }

    public void setDataSource(String path) throws IOException {
        player.setDataSource(path);
        dataSource = path;
        log("data source " + dataSource);
    }

    public void setDataSource(FileDescriptor fd) throws IOException {
        player.setDataSource(fd);
        dataSource = null;
    }

    public void setDataSource(final IMediaDataSource source) {
        player.setDataSource(new MediaDataSource() {
            @Override
            public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
                return source.readAt(position, buffer, offset, size);
            }

            @Override
            public long getSize() throws IOException {
                return source.getSize();
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        });
        dataSource = null;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        player.prepareAsync();
    }

    public void start() {
        if (prepared) player.start();
        else startWhenPrepared = true;
    }

    public void pause() {
        if (prepared) player.pause();
        else startWhenPrepared = false;
    }

    public void stop() {
        // as in ijkplayer, stopping a player that never got prepared does nothing
        if (prepared) player.stop();
        prepared = false;
        startWhenPrepared = false;
    }

    public void reset() {
        player.reset();
        prepared = false;
        startWhenPrepared = false;
        dataSource = null;
    }

    public void release() {
        player.release();
    }

    /**
     * The position is narrowed to int, so values above Integer.MAX_VALUE ms (about 24.8 days)
     * wrap, while ijkplayer's seekTo takes the long as is.
     */
    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public boolean isLooping() {
        return player.isLooping();
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void setSpeed(float speed) {
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    }

    @SuppressWarnings("deprecation")
    public void setAudioStreamType(int type) {
        player.setAudioStreamType(type);
    }

    public void setWakeMode(Context context, int mode) {
        player.setWakeMode(context, mode);
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        player.setScreenOnWhilePlaying(screenOn);
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    /**
     * This, getVideoSarDen and the size-change callback's ratio pair are fixed at 1, so every
     * video reads as square pixels, while ijkplayer reports the stream's own ratio.
     */
    public int getVideoSarNum() {
        return 1;
    }

    public int getVideoSarDen() {
        return 1;
    }

    /**
     * Fixed at 0 here, as is getTcpSpeed, while ijkplayer reports measured values.
     */
    public float getVideoOutputFramesPerSecond() {
        return 0f;
    }

    public long getTcpSpeed() {
        return 0;
    }

    public MediaInfo getMediaInfo() {
        // Only the video size and duration_us are filled; for example, 90000 ms gives "90000000".
        // Nothing else that ijkplayer reads from its native player is set.
        MediaInfo info = new MediaInfo();
        info.mMeta = new IjkMediaMeta();
        info.mMeta.mVideoStream = new IjkMediaMeta.IjkStreamMeta();
        info.mMeta.mVideoStream.mWidth = getVideoWidth();
        info.mMeta.mVideoStream.mHeight = getVideoHeight();
        info.mMeta.mMediaMeta.putString("duration_us", String.valueOf(getDuration() * 1000));
        return info;
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdateListener = l; }
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekCompleteListener = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSizeChangedListener = l; }
    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }
}
