/*
 * Declares the contract for an audio player of BaseAudioBean items: loop-mode settings, transport
 * controls, state queries, seek-bar hooks and a jump to a detail screen. Callback kinds are string
 * codes grouped by the AudioPlayCallback annotation, and loop modes are int codes grouped by
 * AudioPlayLoopMode. Both annotations have source retention, so lint can flag values outside those
 * sets, but nothing of them reaches the bytecode.
 */
package selteza;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings({"WeakerAccess", "unused"})
public interface IAudioPlayManager<T extends BaseAudioBean> {

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({CALLBACK_PLAY_START, CALLBACK_PLAY_PAUSE, CALLBACK_PLAY_PROGRESS, CALLBACK_PLAY_ERROR, CALLBACK_PLAY_ALL_FINISH,
            CALLBACK_PLAY_CHANGE, CALLBACK_BUFFER_START, CALLBACK_BUFFER_POSITION, CALLBACK_BUFFER_END, CALLBACK_CURRENT_FINISH})
    public @interface AudioPlayCallback {
    }

    // Each callback code is a distinct string from "0" to "9". A new code must also be added to
    // the StringDef list above, or lint will reject it.
    static final String CALLBACK_PLAY_START = "0";
    static final String CALLBACK_PLAY_PAUSE = "1";
    static final String CALLBACK_PLAY_PROGRESS = "2";
    static final String CALLBACK_PLAY_ERROR = "3";
    static final String CALLBACK_PLAY_ALL_FINISH = "4";
    static final String CALLBACK_PLAY_CHANGE = "5";
    static final String CALLBACK_BUFFER_START = "6";
    static final String CALLBACK_BUFFER_POSITION = "7";
    static final String CALLBACK_BUFFER_END = "8";
    static final String CALLBACK_CURRENT_FINISH = "9";

    // The loop modes are the ints 1, 3 and 5. Through this IntDef, lint limits changeLoopMode and
    // getLoopMode to those values.
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AUDIO_LOOP_MODE_LIST, AUDIO_LOOP_MODE_LIST_LOOP, AUDIO_LOOP_MODE_SINGLE})
    public @interface AudioPlayLoopMode {
    }

    /**
     * 顺序播放，播放到最后一首不循环
     */
    static final int AUDIO_LOOP_MODE_LIST = 1;
    /**
     * 顺序播放，播放到最后一首循环
     */
    static final int AUDIO_LOOP_MODE_LIST_LOOP = 3;
    /**
     * 单首循环
     */
    static final int AUDIO_LOOP_MODE_SINGLE = 5;

    /* --------------------------------------------------- 播放器设置 --------------------------------------------------- */

    void changeLoopMode(@AudioPlayLoopMode int loop);

    @AudioPlayLoopMode
    int getLoopMode();

    /* --------------------------------------------------- 播放器控制 --------------------------------------------------- */

    void playStart();

    // Unlike the no-argument playStart, this overload names the item of type T to play.
    void playStart(T mPlayBean);

    void playPause(boolean autoResume);

    void playResume();

    void playNext();

    void playPrevious();

    void playStop();

    void stopAudioPlayWithFocus();

    /**
     * 设置 焦点丢失时自动停止播放
     *
     * @param autoStopWithFocusLoss true 失去焦点自动停止，false 需要手动停止
     */
    void setAutoStopWithFocusLoss(boolean autoStopWithFocusLoss);

    /* --------------------------------------------------- 播放器状态 --------------------------------------------------- */

    /**
     * 正在播放状态，包括从开始播放到播放完成
     */
    boolean isAlreadyPlay();

    /**
     * 是否有网络
     */
    boolean hasNet(Context context);

    boolean isPlaying();

    boolean isTargetPlaying(String key);

    /* --------------------------------------------------- 播放器控制条 --------------------------------------------------- */

    long getDuration();

    long getProgress();

    /**
     * @return 参考值 100
     */
    int getBufferPosition();

    // Seek-bar hooks. onProgressChanged returns an int to its caller. onStartTrackingTouch and
    // onStopTrackingTouch bracket a user drag, and the latter carries the final position.
    int onProgressChanged(int progress);

    void onStartTrackingTouch();

    void onStopTrackingTouch(int progress);

    void seekTo(int position);

    // The 0.1 to 32 range is checked only by lint through FloatRange; nothing enforces it at
    // runtime.
    void setPlaySpeed(@FloatRange(from = 0.1d, to = 32.000d) float speed);

    /* --------------------------------------------------- 播放器界面跳转 --------------------------------------------------- */

    void goAudioPlayDetailActivity(Activity activity, Bundle bundle);

}
