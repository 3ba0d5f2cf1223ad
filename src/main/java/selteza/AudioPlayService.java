/*
 * Plays a linked playlist of audio items through one IjkMediaPlayer inside a bound Android
 * service, reporting state changes to the AudioPlayManager singleton. onCreate registers with the
 * manager, builds the audio focus callback and the player, and registers the media button
 * receiver; onDestroy stops playback, gives up focus, unbinds, unregisters and releases the
 * player. Commands from the manager lead into adjustNet, which asks for transient focus and then
 * either resumes the paused item or calls play, which loads the path and calls prepareAsync;
 * onPrepared then starts output. The flags isAlreadyPlay, isPause and isUserPause are shared by
 * the commands, the player listeners and the focus callback, and decide whether resume, pause and
 * focus regain act.
 */
package selteza;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.IOException;

import selteza.callback.AudioFocusStateCallback;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AudioPlayService extends Service {

    private static final String TAG = "AudioPlayService";

    /**
     * Handed out by onBind so a client in the same process can get this service instance and call
     * its methods directly.
     */
    public class LocalBinder extends Binder {
        public AudioPlayService getService() {
            return AudioPlayService.this;
        }
    }

    private static final int FOREGROUND_NOTIFICATION_ID = 37119809;
    private AudioManager audioManager;
    private ComponentName mComponentName;

    private IjkMediaPlayer plMediaPlayer;

    /**
     * When true, a focus callback asking to stop ends playback through the manager and gives focus
     * back; when false that request is ignored.
     */
    private boolean isAutoStopWithFocusLoss = true;
    /**
     * Set true only in onPrepared and cleared by stop and autoNextWithPlayComplete; resume and the
     * focus-regain path do nothing while it is false, so a track that never got prepared cannot be
     * started by them.
     */
    private boolean isAlreadyPlay = false;
    /**
     * True between pause and the next resume, stop or track change; pause returns early while it
     * is set and resume returns early while it is not.
     */
    private boolean isPause = false;
    /**
     * Whether the current pause was asked for as a user pause (true) or came from focus loss or an
     * error with network available (false); only a false value lets focus regain resume playback.
     */
    private boolean isUserPause = false;
    /**
     * Last buffering percentage, clamped into 0..100 by the buffering listener.
     */
    private int mBufferPosition = 0;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private LocalBinder mBinder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();

        MLog.e(TAG, "onCreate");

        // initVariable runs first so registerMediaButtonEvent finds audioManager and
        // mComponentName set (it silently skips when either is null), and the focus callback is
        // built before anything can request focus with it.
        initVariable();
        bindManager();
        initFocusCallback();
        initPlayer();

        registerMediaButtonEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop(true) runs while the player still exists so the current track is recorded and
        // ALL_FINISH is reported; release comes last because it nulls plMediaPlayer.
        stop(true);
        audioManager.abandonAudioFocus(audioFocusStateCallback);
        unBindManager();
        unregisterMediaButtonEvent();
        release();
    }

    private AudioFocusStateCallback audioFocusStateCallback;

    private void initVariable() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mComponentName = new ComponentName(getPackageName(), MediaButtonReceiver.class.getName());
        // Enables the MediaButtonReceiver component so the system can deliver media button intents
        // to it; DONT_KILL_APP keeps the running app alive while the setting changes.
        getPackageManager().setComponentEnabledSetting(mComponentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    private void bindManager() {
        AudioPlayManager.getInstance().bindService(this);
    }

    private void unBindManager() {
        AudioPlayManager.getInstance().unBindService();
    }

    private void initPlayer() {
        prepare();
    }

    /**
     * Builds the player once; later calls do nothing while plMediaPlayer is non-null. Any
     * exception is printed and swallowed, so plMediaPlayer may stay null if construction fails, or
     * exist with only some listeners set if a later setter throws.
     */
    private void prepare() {
        try {
            if (plMediaPlayer == null) {
                plMediaPlayer = new IjkMediaPlayer();
                //设置是否需要循环播放
                plMediaPlayer.setLooping(false);
                //设置错误监听器
                plMediaPlayer.setOnErrorListener(onErrorListener);
                //设置播放prepare监听器
                plMediaPlayer.setOnPreparedListener(onPreparedListener);
                //信息监听器
                plMediaPlayer.setOnInfoListener(onInfoListener);
                //设置缓存监听
                plMediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
                //播放完成的监听器
                plMediaPlayer.setOnCompletionListener(onCompletionListener);
                //播放过程中保持CPU唤醒
                plMediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

                plMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listeners are detached before the native player is released so it holds no references back
     * into this service; once the field is nulled, isPlaying reports false and the progress and
     * duration getters return 0.
     */
    private void release() {
        if (plMediaPlayer != null) {
            plMediaPlayer.stop();
            plMediaPlayer.setOnErrorListener(null);
            plMediaPlayer.setOnPreparedListener(null);
            plMediaPlayer.setOnInfoListener(null);
            plMediaPlayer.setOnBufferingUpdateListener(null);
            plMediaPlayer.setOnCompletionListener(null);
            plMediaPlayer.release();
            plMediaPlayer = null;
        }
    }

    private void initFocusCallback() {
        audioFocusStateCallback = new AudioFocusStateCallback() {

            @Override
            public void onSuccess() {

                if (ObjectUtil.isNull(plMediaPlayer)) {
                    return;
                }

                // Resumes after focus comes back only if a track has been prepared and the last
                // pause was not a user pause; full volume is restored first in case
                // onNeedDownVulum lowered it, and resume itself still returns early when not
                // paused.
                if (isAlreadyPlay() && !isUserPause) {
                    MLog.e(TAG, "声音焦点获取成功");
                    plMediaPlayer.setVolume(1.0f, 1.0f);
                    resume();
                }
            }

            @Override
            public void onNeedStop() {
                // Only acts while auto-stop is enabled; playback is stopped through the manager
                // rather than locally, then focus is abandoned with this same callback.
                if (isAutoStopWithFocusLoss()) {
                    AudioPlayManager.getInstance().playStop();
                    audioManager.abandonAudioFocus(this);
                }
            }

            @Override
            public void onNeedPause() {
                // Passing false marks this as a non-user pause, so onSuccess may resume it later.
                playPause(false);
            }

            @Override
            public void onNeedDownVulum() {
                if (ObjectUtil.isNull(plMediaPlayer)) {
                    return;
                }
                // Halves output on both channels; onSuccess sets it back to 1.0.
                plMediaPlayer.setVolume(0.5f, 0.5f);
            }
        };
    }

    private void registerMediaButtonEvent() {

        if (ObjectUtil.isNull(audioManager)) {
            return;
        }

        if (ObjectUtil.isNull(mComponentName)) {
            return;
        }

        audioManager.registerMediaButtonEventReceiver(mComponentName);
    }

    private void unregisterMediaButtonEvent() {

        if (ObjectUtil.isNull(audioManager)) {
            return;
        }

        if (ObjectUtil.isNull(mComponentName)) {
            return;
        }

        audioManager.unregisterMediaButtonEventReceiver(mComponentName);
    }

    private IMediaPlayer.OnErrorListener onErrorListener = new IMediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {

            // Reports the error, then pauses: with network the pause is a non-user one that focus
            // regain may resume, without network it is marked as a user pause so it stays paused.
            // Returning true tells the player the error has been handled.
            notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_ERROR);

            if (hasNet()) {
                playPause(false);
                return true;
            }

            playPause(true);
            return true;
        }
    };

    private IMediaPlayer.OnPreparedListener onPreparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mediaPlayer) {

            MLog.e(TAG, "-->> onPrepared <<-- preparedTime:");

            try {

                // Reached after prepareAsync in play finishes; starting here and setting
                // isAlreadyPlay is what later enables resume, and clearing both pause flags makes
                // the new track count as playing.
                plMediaPlayer.start();
                isAlreadyPlay = true;
                isPause = false;
                isUserPause = false;

                notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_START);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private IMediaPlayer.OnInfoListener onInfoListener = new IMediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {

            // Buffering start and end are forwarded as manager callbacks; code 10002 is reported
            // the same way as buffering end, and other codes are ignored here. Returning false
            // leaves the event unhandled.
            if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_START) {

                notifyPlayState(IAudioPlayManager.CALLBACK_BUFFER_START);
            } else if (what == IjkMediaPlayer.MEDIA_INFO_BUFFERING_END || what == 10002) {

                notifyPlayState(IAudioPlayManager.CALLBACK_BUFFER_END);
            }

            return false;
        }
    };

    private IMediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener = new IMediaPlayer.OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(IMediaPlayer mediaPlayer, int percent) {

            mBufferPosition = percent;

            // Values at or below 0 become 0 and 95 or more become 100, so 96 reports 100 and also
            // sends BUFFER_END, while 50 reports 50 only.
            if (mBufferPosition <= 0) {
                mBufferPosition = 0;
            } else if (mBufferPosition >= 95) {
                mBufferPosition = 100;
            }

            notifyPlayState(IAudioPlayManager.CALLBACK_BUFFER_POSITION);

            if (mBufferPosition == 100) {
                notifyPlayState(IAudioPlayManager.CALLBACK_BUFFER_END);
            }
        }
    };

    private IMediaPlayer.OnCompletionListener onCompletionListener = new IMediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(IMediaPlayer mediaPlayer) {
            MLog.e(TAG, "-->> onCompletion <<--");

            // The finish notice goes out before autoNextWithPlayComplete picks and loads the next
            // item or stops.
            notifyPlayState(IAudioPlayManager.CALLBACK_CURRENT_FINISH);

            autoNextWithPlayComplete();
        }
    };

    void playCurrent() {
        adjustNet();
    }

    /**
     * One-shot flag set by playSelect; adjustNet sends PLAY_CHANGE and clears it only after focus
     * is granted, so a refused request or a stopped manager leaves it pending for the next
     * adjustNet.
     */
    private boolean select = false;

    void playSelect() {
        select = true;
        adjustNet();
    }

    void playResume() {
        MLog.e(TAG,"prim -->> service playResume");
        resume();
    }

    void playPause(boolean isUserPause) {
        MLog.e(TAG,"prim -->> service playPause");
        pause(isUserPause);
    }

    void playStop() {
        MLog.e(TAG,"prim -->> service playStop");
        stop(true);
    }

    void playNext() {

        MLog.e(TAG,"播放下一条统计");

        // A paused track already had its play recorded by pause, so only a track that is not
        // paused is recorded here.
        if (!isPause()) {
            eventAudio();
        }

        // Clearing isPause makes adjustNet take the play path for the new item instead of trying
        // to resume the old one.
        isPause = false;
        touchType = "1";

        AudioResourceBean audioResourceBean = AudioPlayManager.getInstance().getNext();
        // At the end of the pool the track is stopped without another record, since it was
        // recorded above or by pause.
        if (ObjectUtil.isNull(audioResourceBean)) {
            stop(false);
        } else {
            notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_CHANGE);
            adjustNet();
        }
    }

    /**
     * Mirrors playNext, but moves the pool pointer backwards.
     */
    void playPrevious() {

        MLog.e(TAG,"播放前一条统计");

        if (!isPause()) {
            eventAudio();
        }

        isPause = false;
        touchType = "1";

        AudioResourceBean audioResourceBean = AudioPlayManager.getInstance().getPrevious();
        if (ObjectUtil.isNull(audioResourceBean)) {
            stop(false);
        } else {
            notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_CHANGE);
            adjustNet();
        }
    }

    void autoNextWithPlayComplete() {

        // Cleared first so focus regain or resume cannot restart the finished track before the
        // next onPrepared; the finished track is recorded, and touchType 0 marks the switch as
        // automatic.
        isAlreadyPlay = false;
        eventAudio();
        touchType = "0";

        AudioResourceBean audioResourceBean = AudioPlayManager.getInstance().autoNextWithPlayComplete();
        // A null result stops without a second record, since the finished track was recorded
        // above.
        if (ObjectUtil.isNull(audioResourceBean)) {
            stop(false);
        } else {
            String playUrl = audioResourceBean.getResourcePath();

            MLog.e(TAG,"prim -->> playUrl -->> " + playUrl);

            notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_CHANGE);
            adjustNet();
        }
    }

    void seekTo(long position) {
        plMediaPlayer.seekTo(position);
    }

    boolean isPlaying() {
        return plMediaPlayer != null && plMediaPlayer.isPlaying();
    }

    boolean isPause() {
        return isPause;
    }

    boolean isAlreadyPlay() {
        return isAlreadyPlay;
    }

    long getProgress() {
        if (plMediaPlayer != null) {
            return plMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    long getDuration() {
        if (plMediaPlayer != null) {
            return plMediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Reports 0 whenever the player is not playing, including while paused.
     */
    int getBufferPosition() {
        if (isPlaying()) {
            return mBufferPosition;
        } else {
            return 0;
        }
    }

    /**
     * Stops with a record, gives focus back, and sets the manager's auto-stop flag back to true.
     */
    void stopAudioPlayWithFocus() {
        stop(true);
        audioManager.abandonAudioFocus(audioFocusStateCallback);
        AudioPlayManager.getInstance().setAutoStopWithFocusLoss(true);
    }

    void setAutoStopWithFocusLoss(boolean autoStopWithFocusLoss) {
        this.isAutoStopWithFocusLoss = autoStopWithFocusLoss;
    }

    AudioResourceBean getCurrentPlayingResource() {
        return mCurrentPlayBean;
    }

    /**
     * Common entry for starting playback: does nothing while the manager reports stopped or when
     * transient focus is refused.
     */
    private void adjustNet() {

        MLog.e(TAG, "开始播放");

        if (AudioPlayManager.getInstance().isStop()) {
            return;
        }

        MLog.e(TAG, "requestAudioFocus");

        if (requestAudioFocus()) {

            // True when the item last loaded by play has the same path as the pool's current item;
            // after getNext moves the pool pointer the paths usually differ and play loads the new
            // one.
            boolean isSameSource = (mCurrentPlayBean != null) && !isCurrentPoolResourceNull() && (mCurrentPlayBean.getResourcePath() != null) && mCurrentPlayBean.getResourcePath().equals(getCurrentResource().getResourcePath());
            MLog.e(TAG, "AudioPlayDetailPresenterImpl:" + isSameSource);

            // A paused same item is resumed when the manager has a next item; otherwise play is
            // called, and since a paused player is not playing, play stops, resets and reloads it.
            if (isPause() && isSameSource) {
                if (!AudioPlayManager.getInstance().hasNext()) {
                    play();
                } else {
                    resume();
                }
            } else {
                play();
            }

            if (select) {
                select = false;
                notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_CHANGE);
            }
        }
    }

    //判断是否有网
    private boolean hasNet() {
        return AudioPlayManager.getInstance().hasNet(getApplicationContext());
    }

    private void play() {

        MLog.e(TAG, "prim -->> service play");

        // Nothing happens when the pool has no current item. mCurrentPlayBean is set before the
        // path is read, because getCurrentResourcePlayPath reads it.
        if (isCurrentPoolResourceNull()) {

            MLog.e(TAG, "prim -->> isCurrentPoolResourceNull");

            return;
        }

        //获取当前播放的资源
        mCurrentPlayBean = getCurrentResource();
        //获取资源播放地址
        String resourcePath = getCurrentResourcePlayPath();

        MLog.e(TAG, "prim -->> isPlaying:" + isPlaying());

        // When the player is already playing the same path, it keeps playing instead of
        // restarting.
        if (isPlaying()) {
            String currentSource = plMediaPlayer.getDataSource();

            if (TextUtils.equals(tryGetLocalDownloadPath(currentSource), resourcePath)) {
                return;
            }
        }

        // An empty or null path leaves the player as it was.
        if (!TextUtils.isEmpty(resourcePath)) {
            try {
                MLog.e(TAG, "-->> resourcePath:" + resourcePath);

                if (plMediaPlayer != null) {
                    // stop and reset return the player to the idle state that setDataSource needs;
                    // the format option is set again before each new source, and prepareAsync then
                    // leads to onPrepared, which starts playback. Only IOException is caught here.
                    plMediaPlayer.stop();
                    plMediaPlayer.reset();
                    plMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
                    plMediaPlayer.setDataSource(resourcePath);
                    plMediaPlayer.prepareAsync();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void resume() {

        MLog.e(TAG, "service stop : getDataSource :" + plMediaPlayer.getDataSource());

        // Acts only when paused and a track has been prepared; isPause is cleared before start so
        // a later pause is not skipped.
        if (!isPause() || !isAlreadyPlay) {
            return;
        }

        isPause = false;
        touchType = "1";

        try {
            if (plMediaPlayer != null) {
                plMediaPlayer.start();
                notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_START);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void pause(boolean isUserPause) {

        MLog.e(TAG, "prim -->> service pause");

        // A second pause returns early without changing isUserPause, so a focus-loss pause after a
        // user pause keeps it marked as a user pause and focus regain does not resume it.
        if (isPause()) {
            return;
        }

        isPause = true;
        this.isUserPause = isUserPause;

        if (plMediaPlayer != null) {
            plMediaPlayer.pause();
        }

        // The play so far is recorded at pause time, which is why playNext and playPrevious skip
        // recording a paused track.
        eventAudio();
        notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_PAUSE);
    }

    private void stop(boolean event) {

        // event is false when the caller has already recorded this track, as in playNext,
        // playPrevious and autoNextWithPlayComplete at the end of the pool.
        if (event) {
            eventAudio();
        }

        // The player is reset, not released, so the same instance can load the next source.
        if (plMediaPlayer != null) {
            plMediaPlayer.stop();
            plMediaPlayer.reset();
        }

        isAlreadyPlay = false;
        isPause = false;

        notifyPlayState(IAudioPlayManager.CALLBACK_PLAY_ALL_FINISH);

        // Cleared after eventAudio, which needs it, so the next adjustNet never treats the stopped
        // track as the same source.
        mCurrentPlayBean = null;
    }

    public void setPlaySpeed(float speed) {
        if (plMediaPlayer != null) {
            plMediaPlayer.setSpeed(speed);
        }
    }

    private boolean isAutoStopWithFocusLoss() {
        return isAutoStopWithFocusLoss;
    }

    private boolean requestAudioFocus() {
        // Requests transient focus on the music stream with the shared callback; any result other
        // than GRANTED counts as refused.
        int result = audioManager.requestAudioFocus(audioFocusStateCallback, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    // 更新播放状态
    private void notifyPlayState(String state) {

        // Buffer position updates go through their own manager call; every other state string goes
        // through notifyPlayCallback.
        boolean isPlayProgressUpdate = TextUtils.equals(IAudioPlayManager.CALLBACK_BUFFER_POSITION, state);

        if (isPlayProgressUpdate) {
            AudioPlayManager.getInstance().notifyPlayBufferPosition();
        } else {

            AudioPlayManager.getInstance().notifyPlayCallback(state);
        }
    }

    private boolean isCurrentPoolResourceNull() {
        return ObjectUtil.isNull(getCurrentResource());
    }

    public AudioResourceBean getCurrentResource() {
        // The pool's current item, read through the manager; it can differ from mCurrentPlayBean
        // once the pool pointer moves and before play runs.
        return AudioPlayManager.getInstance().getCurrentPlayResource();
    }

    //获取当前播放的准备播放的url
    private String getCurrentResourcePlayPath() {
        String result = mCurrentPlayBean.getResourcePath();
        return tryGetLocalDownloadPath(result);
    }

    private String tryGetLocalDownloadPath(String path) {
        // Returns its argument unchanged, so play compares the player's data source with the raw
        // resource path.
        return path;
    }

    /**
     * Item last loaded by play, or null after stop; eventAudio records only while it is set.
     */
    private AudioResourceBean mCurrentPlayBean;
    //1 手动切换或恢复播放，0 播放完成后自动切换
    private String touchType = "0";

    private void eventAudio() {

        // statisticsPlay runs only when a track has been loaded.
        if (mCurrentPlayBean != null) {
            statisticsPlay();
        }
    }

    private void statisticsPlay() {

    }

    private int obtainCurPlayTime() {
        // Converts the player position to whole seconds by integer division, clamping negatives to
        // 0, e.g. 125430 becomes 125 and -5000 becomes 0.
        long exactPosition = plMediaPlayer.getCurrentPosition();
        if (exactPosition == 0) {
            return 0;
        } else {
            int playTime = (int) (exactPosition / 1000);
            if (playTime < 0) {
                return 0;
            } else {
                return playTime;
            }
        }
    }

    private int obtainTotalTime() {
        // Same conversion for the duration: 183999 gives 183, and a negative duration such as
        // -2000 gives 0.
        long exactDuration = plMediaPlayer.getDuration();
        if (exactDuration == 0) {
            return 0;
        } else {
            int total = (int) (exactDuration / 1000);
            if (total < 0) {
                return 0;
            } else {
                return total;
            }
        }
    }
}
