/*
 * Adapts a PeoMediaPlayer to the AbsDecoderCC decoder contract: calls go to the wrapped player
 * only when one exists, and the player's callbacks are turned into events carrying Bundles through
 * triggerPlayerEvent. setDataSource leads to openVideo, which builds a new player for each source,
 * applies the stored AVOptions, attaches the listeners, picks a data source and starts
 * asynchronous preparation. onPrepared then performs a pending start seek and replays the
 * inherited mCurrentState. The mMediaPlayer field is the shared state: stop and release clear it,
 * after which guarded calls do nothing and getters return defaults until the next setDataSource.
 */
package com.gartefen.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.gartefen.player.setting.PlayerConfig;
import com.gartefen.player.widget.media.FileMediaDataSource;
import com.gartefen.player.widget.media.IMediaPlayer;
import com.gartefen.player.widget.media.PeoMediaPlayer;
import com.daltetra.config.AVOptions;
import com.daltetra.decoder_cc.AbsDecoderCC;
import com.daltetra.log.PrimLog;
import com.daltetra.render_cc.IRenderView;
import com.daltetra.source_cc.PlayerSource;

import java.io.File;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class IjkPlayer extends AbsDecoderCC {
    private static final String TAG = "IjkPlayer";
    private AVOptions avOptions;
    private PlayerSource playerSource;
    private PeoMediaPlayer mMediaPlayer;
    /**
     * Pending start position in milliseconds, consumed once by onPrepared, where 0 means no seek;
     * it is set from the source's start position in openVideo and by start(location) when
     * positive.
     */
    private long jumpStartPosition = 0L;

    static {
        // Loads the native libraries in the class initialiser, so they are in place before any
        // constructor builds a player.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    /**
     * The player built here is replaced by the first openVideo, which always creates a fresh one,
     * so it only serves calls made before any data source is set.
     */
    public IjkPlayer() {

        // Uses the daltetra ApplicationAttach, not the class of the same name in this
        // package, so attaching only that one does not help here.
        mMediaPlayer = new PeoMediaPlayer(com.daltetra.config.ApplicationAttach.getApplicationContext());
    }

    /**
     * A null source is ignored without any event; otherwise openVideo does all the work.
     */
    @Override
    public void setDataSource(final PlayerSource source) {

        if (source == null) return;

        String path = source.getUrl();

        if (isDownload(path))
            openVideo(source);
        else
            openVideo(source);
    }

    private boolean isDownload(String url) {

        String localUrl = getLocalPath(url);

        if (localUrl == null)
            return false;
        else
            return true;
    }

    private String getLocalPath(String url) {

        return null;
    }


    /**
     * Any exception from building the player through prepareAsync is caught here and reported as
     * error code -10006 with no Bundle, the same code mOnErrorListener uses, so it never reaches
     * the caller.
     */
    private void openVideo(PlayerSource source) {
        try {
            playerSource = source;

            if (mMediaPlayer == null) {
                mMediaPlayer = new PeoMediaPlayer(com.daltetra.config.ApplicationAttach.getApplicationContext());
            } else {
                // Listeners are detached before reset and release so the old player's callbacks
                // cannot emit events while the new source is being set up.
                _resetListener();
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
                mMediaPlayer = new PeoMediaPlayer(com.daltetra.config.ApplicationAttach.getApplicationContext());
            }
            // Options are applied to each new player, so setAVOptions must be called before
            // setDataSource to affect that source.
            mMediaPlayer.setAVOptions(avOptions);
            _initListener();

            // For a source whose isPlayerSource is false, a new player with listeners is left in
            // place but nothing is loaded and no event is sent.
            if (source.isPlayerSource()) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("player_data_source", playerSource);
                // The data-source event goes out before any loading step, so listeners receive the
                // source even if setting it on the player then fails.
                triggerPlayerEvent(EVENT_DATA_SOURCE_SET, bundle);

                jumpStartPosition = source.getStartPos();

                String scheme = null;

                if (isDownload(source.getUrl()))  //如果是本地视频就播放本地
                    videoUri = Uri.parse(getLocalPath(source.getUrl()));
                else
                    videoUri = source.getVideoUri();

                scheme = videoUri.getScheme();

                // A file is opened through FileMediaDataSource only on API 23 or later, when
                // PlayerConfig enables it and the URI has no scheme or a file scheme; other URIs
                // go through the context-based call with the source's headers, and the plain
                // string form is used below API 14.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && PlayerConfig.getInstance().getUsingMediaDataSource()
                        && (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
                    IMediaDataSource dataSource = new FileMediaDataSource(new File(TextUtils.isEmpty(scheme) ? videoUri.toString() : videoUri.getPath()));
                    mMediaPlayer.setDataSource(dataSource);
                } else if (Build.VERSION.SDK_INT >= 14)
                    mMediaPlayer.setDataSource(com.daltetra.config.ApplicationAttach.getApplicationContext(), videoUri, source.getHeaders());
                else
                    mMediaPlayer.setDataSource(videoUri.toString());
                // Stream type and screen-on are set after the data source and before preparation
                // begins.
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.setScreenOnWhilePlaying(true);
                // Preparation runs asynchronously; playback setup continues in
                // mOnPreparedListener.
                prepareAsync();

            }
        } catch (Exception ex) {
            if (PrimLog.LOG_OPEN) {
                ex.printStackTrace();
            }
            triggerErrorEvent(null, -10006);
        }
    }


    /**
     * The listener fields are declared further down but, as instance initialisers, are assigned
     * before the constructor body runs, so none is null here.
     */
    private void _initListener() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
            mMediaPlayer.setOnInfoListener(mOnInfoListener);

            mMediaPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);

            mMediaPlayer.setOnCompletionListener(mOnCompletionListener);

            mMediaPlayer.setOnErrorListener(mOnErrorListener);

            mMediaPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
            mMediaPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        }
    }

    /**
     * Clears the same seven listeners that _initListener sets; the two lists must stay in step.
     */
    private void _resetListener() {

        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnInfoListener(null);
            mMediaPlayer.setOnBufferingUpdateListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnErrorListener(null);
            mMediaPlayer.setOnSeekCompleteListener(null);
            mMediaPlayer.setOnVideoSizeChangedListener(null);
        }
    }

    @Override
    public PlayerSource getDataSource() {
        return playerSource;
    }

    @Override
    public void setAVOptions(AVOptions options) {
        avOptions = options;
    }

    /**
     * Only checks that a player object exists, not that it is prepared, so calls made before
     * onPrepared reach the player directly.
     */
    private boolean isAvailable() {

        return mMediaPlayer != null;
    }


    //=======================inner method=========================================

    @Override
    public void prepareAsync() throws IllegalStateException {

        // With no player nothing is prepared and no event is sent.
        if (isAvailable()) {
            mMediaPlayer.prepareAsync();
            triggerPlayerEvent(EVENT_PREPARE_ASYNC, null);
        }
    }

    @Override
    public void start() throws IllegalStateException {

        if (isAvailable()) {

            mMediaPlayer.start();

            triggerPlayerEvent(EVENT_START, null);
        }
    }

    /**
     * Only a positive location is stored, and start itself never seeks: the value is applied by
     * the next onPrepared, so start(3000) before preparation ends makes onPrepared seek to 3000,
     * while 0 or a negative value keeps any earlier pending position.
     */
    @Override
    public void start(long location) throws IllegalStateException {

        if (location > 0) {
            jumpStartPosition = location;
        }
        start();
    }

    @Override
    public void pause() throws IllegalStateException {

        if (isAvailable()) {

            mMediaPlayer.pause();

            triggerPlayerEvent(EVENT_PAUSE, null);
        }
    }

    @Override
    public void stop() {

        if (isAvailable()) {

            // The field is cleared right after stop so later calls see no player, while the local
            // reference lets a background thread reset and release this player without touching a
            // field a later openVideo may assign.
            final PeoMediaPlayer stoppedPlayer = mMediaPlayer;

            stoppedPlayer.stop();

            mMediaPlayer = null;

            // Reset and release the stopped player off the calling thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    stoppedPlayer.reset();
                    stoppedPlayer.release();
                }
            }).start();

            // The stop event is sent without waiting for the background reset and release.
            triggerPlayerEvent(EVENT_STOP, null);

        }
    }

    @Override
    public void resume() {

        // Only a player in the inherited STATE_PAUSED is restarted; in any other state nothing
        // happens and no event is sent.
        if (isAvailable())
            if (getState() == STATE_PAUSED) {
                mMediaPlayer.start();
                triggerPlayerEvent(EVENT_RESUME, null);
            }
    }

    @Override
    public void reset() {

        // Unlike release, the player object is kept and isAvailable stays true.
        if (isAvailable()) {
            mMediaPlayer.reset();
            triggerPlayerEvent(EVENT_RESET, null);
        }
    }

    @Override
    public void release() {

        // After release the field is null; the next setDataSource builds a new player through
        // openVideo.
        if (isAvailable()) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            triggerPlayerEvent(EVENT_RELEASE, null);
        }
    }

    @Override
    public void seek(long msec) throws IllegalStateException {

        // Negative positions are ignored while 0 is accepted, and the event carries the target
        // under "player_seek_to".
        if (msec < 0) return;

        if (isAvailable()) {
            mMediaPlayer.seekTo(msec);

            Bundle bundle = new Bundle();
            bundle.putLong("player_seek_to", msec);
            triggerPlayerEvent(-2006, bundle);
        }
    }


    @Override
    public void setLooping(boolean isLooping) {

        if (isAvailable())
            mMediaPlayer.setLooping(isLooping);
    }

    //=======================getter and setter===================================

    @Override
    public boolean isLooping() {

        if (isAvailable())
            return mMediaPlayer.isLooping();

        return false;
    }

    @Override
    public boolean isPlaying() {

        if (isAvailable())
            return mMediaPlayer.isPlaying();

        return false;
    }

    @Override
    public long getCurrentPosition() {

        if (isAvailable())
            return mMediaPlayer.getCurrentPosition();

        return 0;
    }

    @Override
    public long getDuration() {
        // With no player the duration is -1, while getCurrentPosition returns 0.
        if (isAvailable())
            return mMediaPlayer.getDuration();
        return -1;
    }

    //================================setting=======================================

    @Override
    public void setVolume(float left, float right) {

        if (isAvailable())
            mMediaPlayer.setVolume(left, right);
    }

    @Override
    public void setSpeed(float speed) {
        if (isAvailable())
            mMediaPlayer.setSpeed(speed);
    }

    @Override
    public void setSurface(Surface surface) {
        // Failures are swallowed and only printed when PrimLog.LOG_OPEN is set; the surface event
        // is sent only after setSurface returns normally.
        try {

            if (isAvailable()) {
                mMediaPlayer.setSurface(surface);
                triggerPlayerEvent(-2009, null);
            }

        } catch (Exception e) {
            if (PrimLog.LOG_OPEN) {
                e.printStackTrace();
            }
        }
    }

    /**
     * URI chosen in openVideo for the current source; it is only read there.
     */
    private Uri videoUri;

    @Override
    public void setDisplay(SurfaceHolder holder) {
        // Same handling as setSurface, with its own event code sent only on success.
        try {

            if (isAvailable()) {
                mMediaPlayer.setDisplay(holder);
                triggerPlayerEvent(-2008, null);
            }

        } catch (Exception e) {

            if (PrimLog.LOG_OPEN) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void bindVideoView(View view) {

    }

    @Override
    public IRenderView getRenderView() {
        return null;
    }

    @Override
    public int getVideoWidth() {
        if (isAvailable())
            return mMediaPlayer.getVideoWidth();

        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (isAvailable())
            return mMediaPlayer.getVideoHeight();

        return 0;
    }

    @Override
    public int getVideoSarNum() {
        if (isAvailable())
            return mMediaPlayer.getVideoSarNum();

        return 0;
    }

    @Override
    public int getVideoSarDen() {
        if (isAvailable())
            return mMediaPlayer.getVideoSarDen();

        return 0;
    }

    @Override
    public void setWakeMode(Context context, int mode) {
        if (isAvailable()) {
            mMediaPlayer.setWakeMode(context, mode);
        }
    }

    @Override
    public void setLogEnabled(boolean enable) {

        if (isAvailable())
            mMediaPlayer.setLogEnabled(enable);
    }

    @Override
    public void destroy() {
        // The superclass runs first; listeners are then detached so the released player reports
        // nothing further.
        super.destroy();
        if (isAvailable()) {
            _resetListener();
            mMediaPlayer.release();
            triggerPlayerEvent(EVENT_DESTROY, null);
        }
    }


    private IMediaPlayer.OnPreparedListener mOnPreparedListener = new IMediaPlayer.OnPreparedListener() {

        @Override
        public void onPrepared(IMediaPlayer mediaPlayer, long l) {

            // Clearing the flag here stops an error from an earlier attempt from suppressing this
            // source's completion event.
            mOnError = false;

            PrimLog.d(TAG, "onPrepared");

            Bundle bundle = new Bundle();
            bundle.putInt("video_width", mediaPlayer.getVideoWidth());
            bundle.putInt("video_height", mediaPlayer.getVideoHeight());
            bundle.putInt("video_sar_num", mediaPlayer.getVideoSarNum());
            bundle.putInt("video_sar_den", mediaPlayer.getVideoSarDen());
            triggerPlayerEvent(EVENT_PREPARED, bundle);

            // The pending position is used once and then reset, so a later preparation does not
            // jump again: a start position of 12000 seeks to 12000 and leaves the field at 0.
            long seekToPosition = jumpStartPosition;

            if (seekToPosition != 0) {
                mMediaPlayer.seekTo(jumpStartPosition);
                jumpStartPosition = 0L;
            }

            // Apply the state requested while the player was still preparing
            PrimLog.d(TAG, "mCurrentState = " + mCurrentState);
            // Each of start, pause and reset called here also sends its own event after
            // EVENT_PREPARED.
            if (mCurrentState == STATE_STARTED) {
                start();
            } else if (mCurrentState == STATE_PAUSED) {
                pause();
            } else if (mCurrentState == STATE_STOPPED || mCurrentState == STATE_RESET) {
                reset();
            }
        }
    };

    private IMediaPlayer.OnInfoListener mOnInfoListener = new IMediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {

            PrimLog.e(TAG, "OnInfoListener = what:" + what + " extra:" + extra);

            Bundle bundle = new Bundle();
            bundle.putInt("player_info_what", what);
            bundle.putInt("player_info_extra", extra);

            // Only the listed codes get a dedicated event; 10008 is only logged, and any other
            // code produces only the general event below.
            switch (what) {
                case IjkMediaPlayer.MEDIA_INFO_BUFFERING_START: // buffering start
                    triggerPlayerEvent(EVENT_BUFFERING_START, bundle);
                    break;
                case IjkMediaPlayer.MEDIA_INFO_BUFFERING_END: // buffering end
                    triggerPlayerEvent(EVENT_BUFFERING_END, bundle);
                    break;
                case 10008:
                    PrimLog.e(TAG, "OnInfoListener = MEDIA_INFO_VIDEO_SEEK_RENDERING_START:" + what + " extra:" + extra);
                    break;
                case 10001: // video rotation changed
                    triggerPlayerEvent(-3002, bundle);
                    break;
                case IjkMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: // video rendering start
                    triggerPlayerEvent(EVENT_RENDER_START, bundle);
                    break;
            }

            // Sent for every info code with the same Bundle, so a mapped code such as buffering
            // start yields two events.
            triggerPlayerEvent(-1022, bundle);

            return false;
        }
    };

    /**
     * Set by onError and cleared either by onPrepared or by the first completion that follows,
     * which it suppresses.
     */
    private boolean mOnError = false;

    private IMediaPlayer.OnErrorListener mOnErrorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer iMediaPlayer, int framework_err, int impl_err) {
            mOnError = true;

            Bundle bundle = new Bundle();
            bundle.putInt("framework_err", framework_err);
            bundle.putInt("extra", impl_err);

            PrimLog.e(TAG, "framework_err:" + framework_err + " impl_err:" + impl_err);

            // Reported with the same code as failures inside openVideo, with both error values in
            // the Bundle.
            triggerErrorEvent(bundle, -10006);

            return false;
        }
    };

    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
            // A value of 100 is dropped, so a fully buffered stream sends no further update; 37,
            // for example, is passed on as is.
            if (percent != 100) {
                PrimLog.d(TAG, "onBufferingUpdate = " + percent);
                triggerBufferUpdate(null, percent);
            }
        }
    };

    private IMediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sarNum, int sarDen) {
            PrimLog.d(TAG, "OnVideoSizeChangedListener");

            Bundle bundle = new Bundle();
            bundle.putInt("video_width", width);
            bundle.putInt("video_height", height);
            bundle.putInt("video_sar_num", sarNum);
            bundle.putInt("video_sar_den", sarDen);

            // Uses the same keys as the EVENT_PREPARED Bundle, carrying the new size and sample
            // aspect ratio.
            triggerPlayerEvent(-1021, bundle);
        }
    };

    private IMediaPlayer.OnCompletionListener mOnCompletionListener = new IMediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {

            // A completion right after an error is not reported
            if (!mOnError) {
                PrimLog.d(TAG, "onCompletion");
                triggerPlayerEvent(EVENT_PLAY_COMPLETE, null);
            } else
                mOnError = false;
        }
    };

    private IMediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
            PrimLog.d(TAG, "onSeekComplete");
            // Seek completion is reported with no Bundle.
            triggerPlayerEvent(-1023, null);
        }
    };

}
