/*
 * Contract for a player wrapper. Callers configure options, the display or surface and a data
 * source, then call prepareAsync. After that they control playback and read the video's size, fps,
 * aspect ratio, position and metadata. Outcomes come back through the nested listener interfaces,
 * one setter for each. The underlying IjkMediaPlayer is exposed directly, and the current state
 * can be written as well as read.
 */
package com.gartefen.player.widget.media;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.daltetra.config.AVOptions;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * The player the decoder drives: data source, playback control, video facts and the events it
 * reports (onPrepared also gets the load time in ms).
 */
public interface IMediaPlayer {
    void setAVOptions(AVOptions options);

    void setDisplay(SurfaceHolder sh);

    void setSurface(Surface surface);

    void setWakeMode(Context context, int wakeMode);

    void setScreenOnWhilePlaying(boolean screenOn);

    /**
     * Streams from a source read on demand, such as a FileMediaDataSource for a local file.
     */
    void setDataSource(IMediaDataSource mediaDataSource);

    void setDataSource(Context context, Uri uri) throws IOException;

    /**
     * The same as the two-argument form, plus headers given as a string map.
     */
    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException;

    void setDataSource(String path) throws IOException;

    void setDataSource(FileDescriptor fd) throws IOException;

    String getDataSource();

    void prepareAsync();

    void setVolume(float leftVolume, float rightVolume);

    void setSpeed(float speed);

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setLogEnabled(boolean enable);

    void setDebugLoggingEnable(boolean enable);

    int getCurrentState();

    /**
     * The state can be written from outside, so getCurrentState returns whatever was last stored,
     * by the player or by a caller.
     */
    void setCurrentState(int state);

    /**
     * Exposes the underlying player, so calls made on it bypass this interface.
     */
    IjkMediaPlayer getIjkMediaPlayer();

    void seekTo(long msec);

    int getVideoWidth();

    int getVideoHeight();

    String getResolutionInline();

    int getVideoFps();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void setLooping(boolean looping);

    boolean isLooping();

    /**
     * Sample aspect ratio as numerator and denominator. Display width is the pixel width times num
     * over den; for example, 720 with 4/3 gives 960.
     */
    int getVideoSarNum();

    int getVideoSarDen();

    void setAudioStreamType(int type);

    HashMap<String, String> getMetadata();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp, long loadTime);
    }

    interface OnInfoListener {
        /**
         * The boolean result is returned to the player, which decides what to do with it.
         */
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnVideoSizeChangedListener {
        /**
         * Carries the new size together with the same sample aspect ratio pair that getVideoSarNum
         * and getVideoSarDen report.
         */
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }
}
