/*
 * Adapts an IjkMediaPlayer to the program's IMediaPlayer interface. Most calls go straight to the
 * wrapped player. Player options are built from an AVOptions key map, with a fixed default for
 * each key. The constructor builds one forwarding listener per event type and installs them on the
 * native player once; callers' listeners live in separate fields that are read only when an event
 * fires, so they can be swapped at any time. An integer state in mCurrentState is updated by
 * prepareAsync, pause, release and the prepared, completion and error callbacks. Prepare time runs
 * from the last prepareAsync to the prepared callback and is handed to the caller's prepared
 * listener.
 */
package com.gartefen.player.widget.media;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.daltetra.config.AVOptions;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaMeta;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class PeoMediaPlayer implements IMediaPlayer {
    private Context mContext;
    private IjkMediaPlayer ijkMediaPlayer;
    private IMediaPlayer.OnPreparedListener mPreparedListener;
    private IMediaPlayer.OnErrorListener mErrorListener;
    private IMediaPlayer.OnInfoListener mInfoListener;
    private IMediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener;
    private IMediaPlayer.OnCompletionListener mCompletionListener;
    private IMediaPlayer.OnSeekCompleteListener mSeekCompleteListener;
    private IMediaPlayer.OnVideoSizeChangedListener mVideoSizeChangedListener;


    // 0 idle, 2 prepared, 3 preparing, 4 paused, 5 completed, -1 error
    private int mCurrentState = 0;

    /**
     * Raw "mediacodec" value from the options. 0 asks for software decoding. Any other value turns
     * the player option on. 1 also applies the rotate and resolution-change options. 2 also allows
     * the software fallback in the error callback.
     */
    private int mediacodec;
    /**
     * Set at construction and reset by prepareAsync. The prepared callback subtracts it from
     * mPrepareEndTime to get the load time.
     */
    private long mPrepareStartTime = 0;
    private long mPrepareEndTime = 0;
    private SurfaceHolder mSh = null;
    private android.view.Surface surface = null;
    private Map<String, String> headers = null;
    /**
     * Same object the caller passed to setAVOptions, not a copy. The error callback writes
     * fallback values into it, so the caller's map changes too.
     */
    private AVOptions avOptions;
    private String path = null;
    /**
     * Recomputed from "live-streaming" on every setAVOptions call that has options.
     */
    private boolean isLive;

    public PeoMediaPlayer(Context context) {
        this(context, null);
    }

    /**
     * The forwarding listeners must exist before initMediaPlayer runs, because it installs these
     * fields. Reversing the order would install null listeners and no events would reach callers.
     */
    public PeoMediaPlayer(Context context, AVOptions avOptions) {
        mPrepareStartTime = System.currentTimeMillis();
        mContext = context.getApplicationContext();

        onBufferingUpdateListener = getOnBufferingUpdateListener();
        onPreparedListener = getOnPreparedListener();
        onCompletionListener = getOnCompletionListener();
        onVideoSizeChangedListener = getOnVideoSizeChangedListener();
        onSeekCompleteListener = getOnSeekCompleteListener();
        onErrorListener = getOnErrorListener();
        onInfoListener = getOnInfoListener();
        initMediaPlayer(avOptions);
    }


    /**
     * Creates the native player, sets the debug log level through a static call, installs all
     * seven forwarding listeners, then applies the options.
     */
    private void initMediaPlayer(AVOptions avOptions) {
        ijkMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);

        ijkMediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
        ijkMediaPlayer.setOnCompletionListener(onCompletionListener);
        ijkMediaPlayer.setOnErrorListener(onErrorListener);

        ijkMediaPlayer.setOnInfoListener(onInfoListener);
        ijkMediaPlayer.setOnPreparedListener(onPreparedListener);

        ijkMediaPlayer.setOnSeekCompleteListener(onSeekCompleteListener);
        ijkMediaPlayer.setOnVideoSizeChangedListener(onVideoSizeChangedListener);
        setAVOptions(avOptions);
    }

    @Override
    public void setAVOptions(AVOptions options) {
        // With null options nothing is set: the player keeps the library defaults, and avOptions
        // and isLive keep their previous values (null and false for a new instance).
        if (options != null && ijkMediaPlayer != null) {
            avOptions = options;
            // Every option below uses the same pattern: the caller's value if the key is present,
            // else a fixed default. For example, a map without "framedrop" sends 1.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", options.containsKey("framedrop") ? options.getInteger("framedrop") : 1);

            //是否开启预缓冲，一般直播项目会开启，达到秒开的效果，不过带来了播放丢帧卡顿的体验
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", options.containsKey("packet-buffering") ? options.getInteger("packet-buffering") : 0);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", options.containsKey("http-detect-range-support") ? options.getInteger("http-detect-range-support") : 0);

            //实时流同步起播，提高实时性，避免累积延时
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", options.containsKey("flush_packets") ? options.getInteger("flush_packets") : 1);

            //设置跳过循环滤波 设置是否开启环路过滤: 0开启，画面质量高，解码开销大，48关闭，画面质量差点，解码开销小 ，根据CPU的实际情况选择 (大部分CPU还可以)
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", options.containsKey("skip_loop_filter") ? options.getInteger("skip_loop_filter") : 0);

            // Overlay format defaults to SDL_FCC_RV32 unless the caller gives an integer format
            // code.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", options.containsKey("overlay-format") ? options.getInteger("overlay-format") : IjkMediaPlayer.SDL_FCC_RV32);


            options.getInteger("start-on-prepared", 0);
            //准备好后自动播放
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", options.containsKey("start-on-prepared") ? options.getInteger("start-on-prepared") : 0);

            // Reset first so that reapplying options without "live-streaming" turns live mode off
            // again.
            isLive = false;
            if (options.containsKey("live-streaming") && options.getInteger("live-streaming") != 0) {
                isLive = true;
                // rtmp_live is sent as 1 when the key is absent or equals 1. Any other value
                // leaves the option unset instead of passing that value on.
                if (!options.containsKey("rtmp_live") || options.getInteger("rtmp_live") == 1) {
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtmp_live", 1);
                }

                //直播时使用少量缓存，降低延迟，提高实时性
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtmp_buffer", options.containsKey("rtmp_buffer") ? options.getInteger("rtmp_buffer") : 1000);

                // No default timeout. A given value is multiplied by 1000 before it is sent, so 10
                // becomes 10000.
                if (options.containsKey("timeout")) {
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", options.getInteger("timeout") * 1000);
                }

                // Live mode forces one codec thread. The value is passed as a string rather than
                // an integer.
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "threads", "1");
            }

            // Probe defaults are 1 for analyzeduration, 100 for analyzemaxduration and 10240 for
            // probesize.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", options.containsKey("analyzeduration") ? options.getInteger("analyzeduration") : 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", options.containsKey("analyzemaxduration") ? options.getInteger("analyzemaxduration") : 100);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", options.containsKey("probesize") ? options.getInteger("probesize") : 10240);
            // Sent as 0 or 1 from isLive, whatever nonzero value the caller gave for
            // "live-streaming".
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "live-streaming", isLive ? 1 : 0);
            // A caller value is multiplied by 1000, while the default is already 10,000,000; so
            // the default matches a caller value of 10000.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "get-av-frame-timeout", options.containsKey("get-av-frame-timeout") ? options.getInteger("get-av-frame-timeout") * 1000 : 10 * 1000 * 1000);
            mediacodec = options.containsKey("mediacodec") ? options.getInteger("mediacodec") : 0;
            // Any nonzero mediacodec, such as 2, reaches the player as 1.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", mediacodec == 0 ? 0 : 1);
            // Only exactly 1 sends these two options. With 2 they keep the library defaults even
            // though hardware decoding is on.
            if(mediacodec == 1){
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", options.containsKey("mediacodec-auto-rotate")? options.getInteger("mediacodec-auto-rotate", 0) : 0);
                ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", options.containsKey("mediacodec-handle-resolution-change")? options.getInteger("mediacodec-handle-resolution-change", 0) : 0);
            }
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", options.containsKey("opensles") ? options.getInteger("opensles") : 0);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "delay-optimization", options.containsKey("delay-optimization") ? options.getInteger("delay-optimization") : 0);
            // Cache durations default to 2000 and 4000 when the keys are absent.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "cache-buffer-duration", options.containsKey("cache-buffer-duration") ? options.getInteger("cache-buffer-duration") : 2000);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-cache-buffer-duration", options.containsKey("max-cache-buffer-duration") ? options.getInteger("max-cache-buffer-duration") : 4000);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", options.containsKey("reconnect") ? options.getInteger("reconnect") : 1);

            // Render message callbacks and nodisp are off unless the caller asks for them.
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "audio-render-msg-cb", options.containsKey("audio-render-msg-cb") ? options.getInteger("audio-render-msg-cb") : 0);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "video-render-msg-cb", options.containsKey("video-render-msg-cb") ? options.getInteger("video-render-msg-cb") : 0);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "nodisp", options.containsKey("nodisp") ? options.getInteger("nodisp") : 0);

            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", options.containsKey("dns_cache_clear") ? options.getInteger("dns_cache_clear") : 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", options.containsKey("reconnect") ? options.getInteger("reconnect") : 1);
        }
    }

    /**
     * Forwards the holder first, then remembers it in mSh.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
        ijkMediaPlayer.setDisplay(sh);
        mSh = sh;
    }

    @Override
    public void setSurface(Surface surface) {
        ijkMediaPlayer.setSurface(surface);
        this.surface = surface;
    }

    @Override
    public void setWakeMode(Context mContext, int wakeMode) {
        ijkMediaPlayer.setWakeMode(mContext, wakeMode);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        ijkMediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public void setDataSource(IMediaDataSource mediaDataSource) {
        ijkMediaPlayer.setDataSource(mediaDataSource);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        setDataSource(context, uri, (Map<String, String>) null);
    }

    @Override
    public void setDataSource(Context mContext, Uri uri, Map<String, String> headers)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Above ICE_CREAM_SANDWICH the context, uri and headers go to the player and the headers
        // are kept. On older versions only the uri string is passed, so headers are dropped and
        // this.headers is left unchanged.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ijkMediaPlayer.setDataSource(mContext, uri, headers);
            this.headers = headers;
        } else {

            ijkMediaPlayer.setDataSource(uri.toString());

        }
        // Recorded in both branches as the uri's string form.
        this.path = uri.toString();
    }

    @Override
    public void setDataSource(String path)
            throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        ijkMediaPlayer.setDataSource(path);
        this.path = path;
    }

    /**
     * A descriptor source does not update path or headers.
     */
    @Override
    public void setDataSource(FileDescriptor fd)
            throws IOException, IllegalArgumentException, IllegalStateException {
        ijkMediaPlayer.setDataSource(fd);
    }


    /**
     * Read back from the native player, not from the path field.
     */
    @Override
    public String getDataSource() {
        return ijkMediaPlayer.getDataSource();
    }

    /**
     * For HLS sources, detected by ".m3u8" anywhere in the source string, delay-optimization is
     * forced to 0 here. This overrides whatever setAVOptions sent, and it is done before the
     * native prepare call.
     */
    @Override
    public void prepareAsync() throws IllegalStateException {
        String dataSource = getDataSource();
        if (dataSource != null && dataSource.contains(".m3u8")) {
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "delay-optimization", 0);
        }
        // State 3 and a fresh start time are set before preparing, so the load time reported by
        // the prepared callback covers this prepare only.
        mCurrentState = 3;
        mPrepareStartTime = System.currentTimeMillis();
        ijkMediaPlayer.prepareAsync();
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        ijkMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setSpeed(float speed) {
        ijkMediaPlayer.setSpeed(speed);
    }

    @Override
    public void start() throws IllegalStateException {
        ijkMediaPlayer.start();
    }

    /**
     * The state becomes 4 only after the native pause returns. If pause throws, the state is
     * unchanged.
     */
    @Override
    public void pause() throws IllegalStateException {
        ijkMediaPlayer.pause();
        mCurrentState = 4;
    }

    /**
     * Any exception from the native stop is printed and swallowed, so stop never throws to the
     * caller. This lets release call it in any state.
     */
    @Override
    public void stop() {
        try {
            ijkMediaPlayer.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reset() {
        ijkMediaPlayer.reset();
    }

    /**
     * Stops first, then releases the native player and returns the state to 0.
     */
    @Override
    public void release() {
        stop();
        ijkMediaPlayer.release();
        mCurrentState = 0;
    }

    @Override
    public void setLogEnabled(boolean enable) {
        ijkMediaPlayer.setLogEnabled(enable);
    }

    /**
     * The log level is set through a static call, not on this instance: debug when enabled, error
     * otherwise.
     */
    @Override
    public void setDebugLoggingEnable(boolean enable) {
        if (enable) {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
        } else {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR);
        }
    }

    @Override
    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Lets callers overwrite the state directly, with no check of the value.
     */
    @Override
    public void setCurrentState(int state) {
        mCurrentState = state;
    }

    @Override
    public IjkMediaPlayer getIjkMediaPlayer() {
        return ijkMediaPlayer;
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        ijkMediaPlayer.seekTo(msec);
    }

    @Override
    public int getVideoWidth() {
        return ijkMediaPlayer.getVideoWidth();
    }


    /**
     * Returns null when there is no player or when anything in the media-info chain throws, such
     * as a missing video stream; the exception is discarded.
     */
    @Override
    public String getResolutionInline() {
        if (ijkMediaPlayer == null) {
            return null;
        }
        try {
            MediaInfo mediaInfo = ijkMediaPlayer.getMediaInfo();
            return mediaInfo.mMeta.mVideoStream.getResolutionInline();
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int getVideoHeight() {
        return ijkMediaPlayer.getVideoHeight();
    }


    @Override
    public int getVideoFps() {
        // The float frame rate is truncated, so 29.97 becomes 29.
        return (int) ijkMediaPlayer.getVideoOutputFramesPerSecond();
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return ijkMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer.getDuration();
    }

    @Override
    public void setLooping(boolean looping) {
        ijkMediaPlayer.setLooping(looping);
    }

    @Override
    public boolean isLooping() {
        return ijkMediaPlayer.isLooping();
    }

    /**
     * These setters only store the listener. The forwarding listener installed in the constructor
     * reads the field when the event fires, so passing null silences that event without touching
     * the native player.
     */
    @Override
    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        this.mPreparedListener = listener;
    }

    public long getTcpSpeed() {
        return ijkMediaPlayer.getTcpSpeed();
    }

    @Override
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.mInfoListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        this.mVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        this.mErrorListener = listener;
    }

    @Override
    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        this.mCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        this.mBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        this.mSeekCompleteListener = listener;
    }

    @Override
    public int getVideoSarNum() {
        return ijkMediaPlayer.getVideoSarNum();
    }

    @Override
    public int getVideoSarDen() {
        return ijkMediaPlayer.getVideoSarDen();
    }

    @Override
    public void setAudioStreamType(int type) {
        ijkMediaPlayer.setAudioStreamType(type);
    }

    /**
     * Copies the top-level metadata entries whose values read as strings. The streams entry is
     * skipped, and entries that are null or throw ClassCastException are left out, so the map can
     * be empty.
     */
    @Override
    public HashMap<String, String> getMetadata() {
        HashMap<String, String> data = new HashMap<String, String>();
        MediaInfo mediaInfo = ijkMediaPlayer.getMediaInfo();
        for (String key : mediaInfo.mMeta.mMediaMeta.keySet()) {
            if (key.compareTo(IjkMediaMeta.IJKM_KEY_STREAMS) == 0)
                continue;

            try {
                String val = mediaInfo.mMeta.mMediaMeta.getString(key);
                if (val != null)
                    data.put(key, val);
            } catch (ClassCastException e) {
            }
        }
        return data;
    }

    /**
     * Forwarding listeners registered on the native player. They are filled in by the constructor
     * before initMediaPlayer reads them.
     */
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnSeekCompleteListener onSeekCompleteListener;
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener onInfoListener;
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener onErrorListener;
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnCompletionListener onCompletionListener;
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener onPreparedListener;

    /**
     * Passes this wrapper, not the native player, to the caller. It returns true whether or not a
     * caller listener is set.
     */
    @NonNull
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener getOnInfoListener() {
        return new tv.danmaku.ijk.media.player.IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(tv.danmaku.ijk.media.player.IMediaPlayer mp, int what, int extra) {
                if (mInfoListener != null) {
                    mInfoListener.onInfo(PeoMediaPlayer.this, what, extra);
                }
                return true;
            }
        };
    }

    @NonNull
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnSeekCompleteListener getOnSeekCompleteListener() {
        return new tv.danmaku.ijk.media.player.IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(tv.danmaku.ijk.media.player.IMediaPlayer mp) {
                if (mSeekCompleteListener != null) {
                    mSeekCompleteListener.onSeekComplete(PeoMediaPlayer.this);
                }
            }
        };
    }

    @NonNull
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener getOnVideoSizeChangedListener() {
        return new tv.danmaku.ijk.media.player.IMediaPlayer.OnVideoSizeChangedListener() {

            @Override
            public void onVideoSizeChanged(tv.danmaku.ijk.media.player.IMediaPlayer mp, int width, int height, int sar_num,
                                           int sar_den) {
                if (mVideoSizeChangedListener != null) {
                    mVideoSizeChangedListener
                            .onVideoSizeChanged(PeoMediaPlayer.this, width, height, sar_num, sar_den);
                }
            }
        };
    }

    /**
     * The state becomes 5 only after the caller is notified, so getCurrentState inside the
     * caller's onCompletion still shows the previous state.
     */
    @NonNull
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnCompletionListener getOnCompletionListener() {
        return new tv.danmaku.ijk.media.player.IMediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(tv.danmaku.ijk.media.player.IMediaPlayer mp) {
                if (mCompletionListener != null) {
                    mCompletionListener.onCompletion(PeoMediaPlayer.this);
                }
                mCurrentState = 5;
            }
        };
    }

    /**
     * The load time is end minus start; for example, a start of 1000 ms and an end of 1450 ms
     * gives 450. The state becomes 2 after the caller is notified.
     */
    @NonNull
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener getOnPreparedListener() {
        return new tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(tv.danmaku.ijk.media.player.IMediaPlayer mp) {
                mPrepareEndTime = System.currentTimeMillis();
                long loadTime = mPrepareEndTime - mPrepareStartTime;
                if (mPreparedListener != null) {
                    mPreparedListener.onPrepared(PeoMediaPlayer.this, loadTime);
                }
                mCurrentState = 2;
            }
        };
    }

    @NonNull
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener getOnBufferingUpdateListener() {
        return new tv.danmaku.ijk.media.player.IMediaPlayer.OnBufferingUpdateListener() {

            @Override
            public void onBufferingUpdate(tv.danmaku.ijk.media.player.IMediaPlayer mp, int percent) {
                if (mBufferingUpdateListener != null) {
                    mBufferingUpdateListener.onBufferingUpdate(PeoMediaPlayer.this, percent);
                }
            }
        };
    }

    /**
     * The state becomes -1 before anything else, including in the fallback case.
     */
    @NonNull
    private tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener getOnErrorListener() {
        return new tv.danmaku.ijk.media.player.IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(tv.danmaku.ijk.media.player.IMediaPlayer mp, int what, int extra) {
                mCurrentState = -1;
                // An extra of 0 is reported to the caller as -1.
                if (extra == 0) {
                    extra = -1;
                } else if (extra == -2003 && mediacodec == 2) {
                    // hardware decoding failed: fall back to software decoding
                    mediacodec = 0;
                    avOptions.setInteger("mediacodec", mediacodec);
                    avOptions.setInteger("start-on-prepared", 1);
                    if (mInfoListener != null) {
                        mInfoListener.onInfo(PeoMediaPlayer.this, 802, 0);
                    }
                    return true;
                }
                // Returns what the caller's listener returns, or false when none is set.
                if (mErrorListener != null) {
                    if (mErrorListener.onError(PeoMediaPlayer.this, what, extra)) {
                        return true;
                    } else {
                        return false;
                    }
                }
                return false;
            }
        };
    }

}
