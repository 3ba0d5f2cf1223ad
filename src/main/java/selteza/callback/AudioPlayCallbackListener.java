package selteza.callback;

/**
 * Buffer position is a percentage. Play progress gives position and duration in one shared unit.
 * Current finish fires per track, all finish after the last.
 */
public interface AudioPlayCallbackListener {

    /**
     * 监听开始缓冲
     */
    void callbackAudioBufferStart();

    /**
     * 监听结束缓冲
     */
    void callbackAudioBufferEnd();

    /**
     * @param position 缓冲百分比
     */
    void callbackAudioBufferPosition(int position);

    /**
     * 开始播放
     */
    void callbackAudioPlayStart();

    /**
     * 播放切换
     */
    void callbackAudioPlayChange();

    /**
     * 当前音频播放完成
     */
    void callbackAudioCurrentFinish();

    /**
     * 所有音频播放完成
     */
    void callbackAudioPlayAllFinish();

    /**
     * 播放进度
     *
     * @param position  播放进度
     * @param duration 播放总长度
     */
    void callbackAudioPlayProgress(long position, long duration);

    /**
     * 播放暂停
     */
    void callbackAudioPlayPause();

    /**
     * 播放出错
     */
    void callbackAudioPlayError();

}
