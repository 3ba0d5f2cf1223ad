/*
 * A process-wide audio playback controller that sits between UI code and a playback service. The
 * service hands itself over through bindService. Transport calls (play, pause, seek, speed) are
 * forwarded to it, and each one becomes a no-op or returns a zero/false default until that happens
 * or after unBindService. The playlist, current item and loop mode live in an AudioResourcePool,
 * which the manager queries directly. Status changes go out to registered listeners through
 * _notify, and that method also starts or stops the ProgressHandler that drives periodic progress
 * callbacks. The same instance is the headset-button listener.
 */
package selteza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.FloatRange;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import selteza.callback.AudioPlayCallbackListener;
import selteza.callback.OnHeadSetListener;

/**
 * The singleton holder stores and returns the raw AudioPlayManager type, which is why raw and
 * unchecked warnings are suppressed.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AudioPlayManager<T extends BaseAudioBean> implements IAudioPlayManager<T>, OnHeadSetListener {

    private static final String TAG = "AudioPlayManager";
    //服务实例
    private AudioPlayService mService;

    //所有对外接口回调
    private ArrayList<AudioPlayCallbackListener> mListeners;
    //播放进度回调
    private ProgressHandler mHandler;

    // Holds the playlist, current anchor and loop mode. Every list and navigation query is
    // delegated here, with or without a bound service.
    private AudioResourcePool mResources;

    //播放状态
    private boolean isStop = true;

    // The application context, set only by launchAudioService. It is null before that call, and
    // playResume passes it to hasNet.
    private Context context;

    // Private so that only the singleton holder can build it. The progress handler gets this
    // instance so it can call back into it.
    private AudioPlayManager() {
        mListeners = new ArrayList<>();
        mHandler = new ProgressHandler(this);
        mResources = new AudioResourcePool();
    }

    // The JVM creates INSTANCE lazily and only once, the first time getInstance touches this
    // holder class.
    private static class SingletonHolder {
        private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    }

    public static AudioPlayManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void launchAudioService(Context context) {
        // The application context is kept, not the one passed in, so the singleton does not hold
        // on to an Activity. Starting the service does not set mService; that happens later, when
        // the service calls bindService.
        this.context = context.getApplicationContext();
        context.startService(new Intent(context, AudioPlayService.class));
    }

    //服务绑定后，将service的引用传递到这里
    void bindService(AudioPlayService service) {
        MLog.e(TAG, "bindService");

        // Rebinding the same service instance leaves the field as it is.
        if (mService != service) {
            mService = service;
        }
    }

    //服务取消绑定
    void unBindService() {
        // After this, every call guarded by isServiceNull becomes a no-op until bindService runs
        // again. recycle itself only writes a log entry.
        mService = null;
        recycle();
    }

    //当前播放内容
    public AudioResourceBean getCurrentPlayResource() {
        return mResources.getCurrent();
    }

    // Asks the service rather than the pool, so while a switch is in progress it can differ from
    // getCurrentPlayResource.
    public AudioResourceBean getCurrentPlayingResourceInService() {
        if (isServiceNull()) {
            return null;
        }

        return mService.getCurrentPlayingResource();
    }

    //返回当前播放列表数据
    public List<T> getCurrentPlayList() {
        return mResources.getCurrentWithList();
    }

    // Scans the current list in order and compares each item's id field. A null or empty id
    // returns false without looking at the list.
    public boolean haveInPlayList(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        List<T> resources = getCurrentPlayList();

        for (T resource : resources) {
            if (id.equals(resource.id)) {
                return true;
            }
        }
        return false;
    }

    //是否还有下一首
    public boolean hasNext() {
        return mResources.hasNext();
    }

    //是否还有 上一首
    public boolean hasPrevious() {
        return mResources.hasPrevious();
    }

    /**
     * 添加音频资源数据
     *
     * @param warp
     */
    public void setData(T warp) {
        // Wraps the single item in a one-element list and goes through the list overload.
        setData(createWarpList(warp));
    }

    /**
     * 添加音频资源数据组
     *
     * @param list
     */
    public void setData(List<T> list) {
        mResources.bindSource(list);
    }

    /**
     * 添加音频资源数据组并指定播放数据
     *
     * @param list
     */
    public void setData(List<T> list, T anchor) {
        mResources.bindSource(list, anchor);
    }

    /**
     * 添加音频资源数据组并自动播放
     *
     * @param warp
     */
    public void setDataWithAutoLoad(T warp) {
        setDataWithAutoLoad(createWarpList(warp));
    }

    /**
     * 添加音频资源数据组并自动播放
     *
     * @param list
     */
    public void setDataWithAutoLoad(List<T> list) {
        mResources.bindSourceAndAutoLoad(list);
    }

    public void addData(List<T> list) {
        mResources.addSource(list);
    }

    /**
     * 设置合辑需要播放的音频集合
     *
     * @param list
     */
    public void setDataColumnAudios(List<T> list) {
        // Does the same as setData(list): it binds the list with no anchor.
        mResources.bindSource(list);
    }


    public ArrayList<T> createWarpList(T source) {
        ArrayList<T> list = new ArrayList<>();
        list.add(source);
        return list;
    }

    /**
     * 添加回调 --- 用于更新界面
     *
     * @param listener
     */
    public synchronized void addPlayCallback(AudioPlayCallbackListener listener) {
        // Recreates the list if it was cleared, although the constructor already creates one.
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }

        // Duplicates are checked with equals and logged, not added. Removal in _remove, however,
        // matches by identity.
        if (!mListeners.contains(listener)) {
            _add(listener);
        } else {
            MLog.e(TAG, "addPlayCallback 监听已存在");
        }
    }

    /**
     * 移除回调 ---- 用户取消界面层的监听时
     * 如fragment onDestroyed 界面层需要主动移除监听
     * 否则会导致内存泄漏
     *
     * @param listener
     */
    public synchronized void removePlayCallback(AudioPlayCallbackListener listener) {
        if (ObjectUtil.isNull(mListeners)) {
            return;
        }

        _remove(listener);
    }

    /**
     * 通知所有监听器服务状态变化
     *
     * @param status 0：开始播放
     *               1：暂停播放
     *               2：更新音频播放进度
     *               3：音频播放出错
     *               4：整个列表播放完毕
     *               5：播放内容切换
     */
    public synchronized void notifyPlayCallback(String status) {
        // With no listeners the method returns before any status is dispatched, so the progress
        // handler is not started or stopped either.
        if (ArrayUtil.isEmpty(mListeners)) {
            return;
        }

        // A copy of the list is iterated, so a listener may add or remove listeners from inside
        // a callback.
        try {
            // The catch wraps the whole loop, so a listener that throws stops delivery to every
            // listener after it in this pass.
            for (AudioPlayCallbackListener listener : new ArrayList<>(mListeners)) {
                _notify(listener, status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放音频
     */
    @Override
    public void playStart() {

        MLog.e("playStart", isServiceNull() + "");
        if (isServiceNull()) {
            return;
        }

        // Clears the stop flag before asking the service to play. isStop is changed only here, in
        // playStop and in setStop.
        setStop(false);

        mService.playCurrent();

    }

    @Override
    public void playStart(T anchor) {

        if (isServiceNull()) {
            return;
        }

        setStop(false);

        // The anchor is set in the resource pool before playSelect is called on the service.
        mResources.setPlayResourcesAnchor(anchor);

        mService.playSelect();
    }

    /**
     * 恢复播放
     */
    @Override
    public void playResume() {
        if (isServiceNull()) {
            return;
        }

        // With no network, resuming becomes a manual pause. Progress polling restarts only on the
        // resume path.
        if (hasNet(context)) {
            mService.playResume();
            startProgressCallback();
        } else {
            playPause(true);
        }
    }

    /**
     * 暂停播放
     *
     * @param manual 是否是用户主动暂停
     */
    @Override
    public void playPause(boolean manual) {

        if (isServiceNull()) {
            return;
        }

        mService.playPause(manual);
    }

    /**
     * 停止播放
     */
    @Override
    public void playStop() {

        if (isServiceNull()) {
            return;
        }

        // The stop flag is set before the service stops, so isStop already reads true while
        // playStop runs.
        setStop(true);

        mService.playStop();
    }

    /**
     * 播放下一首
     */
    @Override
    public void playNext() {
        if (isServiceNull()) {
            return;
        }

        mService.playNext();
    }

    /**
     * 播放上一首
     */
    @Override
    public void playPrevious() {
        if (isServiceNull()) {
            return;
        }

        mService.playPrevious();
    }

    @Override
    public void setPlaySpeed(@FloatRange(from = 0.1, to = 32.0) float speed) {
        if (isServiceNull()) {
            return;
        }
        // Exceptions from the service are printed and swallowed, so an unsupported speed leaves
        // playback going at its old rate.
        try {
            mService.setPlaySpeed(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeLoopMode(int loopModel) {
        // The loop mode lives in the pool, yet it is changed only while a service is bound.
        // getLoopMode reads the pool with no such check.
        if (isServiceNull()) {
            return;
        }

        mResources.setLoopMode(loopModel);
    }

    @Override
    public int getLoopMode() {
        return mResources.getLoopMode();
    }

    /**
     * Seek to the specific time position.
     *
     * @param position position for seeking.
     */
    @Override
    public void seekTo(int position) {
        if (isServiceNull()) {
            return;
        }

        // Seeks are dropped unless the service reports it is playing. onStopTrackingTouch, by
        // contrast, calls the service's seek directly while paused.
        if (!isPlaying()) {
            return;
        }

        mService.seekTo(position);

    }

    @Override
    public int getBufferPosition() {
        if (isServiceNull()) {
            return 0;
        }

        return mService.getBufferPosition();
    }

    /**
     * 获取当前音频播放进度
     */
    @Override
    public long getProgress() {
        if (isServiceNull()) {
            return 0;
        }
        return mService.getProgress();
    }

    /**
     * 获取总时长
     */
    @Override
    public long getDuration() {
        if (isServiceNull()) {
            return 0;
        }
        return mService.getDuration();
    }

    /**
     * @return true：正在播放
     * false：不在播放
     */
    @Override
    public boolean isPlaying() {
        if (isServiceNull()) {
            return false;
        }
        return mService.isPlaying();
    }

    public boolean isPause() {
        if (isServiceNull()) {
            return false;
        }
        return mService.isPause();
    }

    @Override
    public boolean isAlreadyPlay() {
        if (isServiceNull()) {
            return false;
        }
        return mService.isAlreadyPlay();
    }

    @Override
    public void stopAudioPlayWithFocus() {
        if (isServiceNull()) {
            return;
        }
        mService.stopAudioPlayWithFocus();
    }

    @Override
    public void setAutoStopWithFocusLoss(boolean isAutoStop) {
        if (isServiceNull()) {
            return;
        }
        mService.setAutoStopWithFocusLoss(isAutoStop);
    }

    @Override
    public void goAudioPlayDetailActivity(Activity context, Bundle bundle) {

    }

    /**
     * 将 0-1000 的进度换算为播放位置
     *
     * @param position
     * @return
     */
    @Override
    public int onProgressChanged(int position) {

        // Multiplies before dividing, in long arithmetic because getDuration returns long. For
        // example, a duration of 200000 and position 250 give 200000*250/1000 = 50000. Returns 0
        // when no service is bound.
        position = (int) (getDuration() * position / 1000);
        return position;
    }


    @Override
    public void onStartTrackingTouch() {
        // Progress polling stops while the user drags. onStopTrackingTouch restarts it only if
        // playback is running.
        stopProgressCallback();
    }

    @Override
    public void onStopTrackingTouch(int progress) {

        if (isServiceNull()) {
            return;
        }

        // Same 0–1000 scaling as onProgressChanged. A progress of 1000 gives a time equal to the
        // duration.
        long time = getDuration() * progress / 1000;

        boolean isPlay = isPlaying();
        if (isPlay) {
            startProgressCallback();
            // Dropping at or past the end jumps to the next item if there is one. Otherwise
            // nothing is seeked and the position stays where it was.
            if (time >= getDuration()) {
                if (hasNext()) {
                    playNext();
                }
            } else {
                mService.seekTo(time);
            }
        } else {
            // While not playing, the seek is followed by a manual pause, so dragging a paused
            // track does not start it.
            mService.seekTo(time);
            mService.playPause(true);
        }
    }

    /**
     * 单纯的判断id是否是match播放的Id
     *
     * @param resourceId
     * @return
     */
    @Override
    public boolean isTargetPlaying(String resourceId) {

        if (isServiceNull()) {
            return false;
        }

        if (!isPlaying()) {
            return false;
        }

        if (ObjectUtil.isNull(getCurrentPlayResource())) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal, so a null resourceId matches a current
        // resource whose id is null.
        return TextUtils.equals(resourceId, getCurrentPlayResource().getResourceId());
    }

    /**
     * 单纯的判断地址是否是当前播放的地址
     *
     * @param audioPath
     * @return
     */
    public boolean isTargetUrl(String audioPath) {

        if (isServiceNull()) {
            return false;
        }

        if (!isPlaying()) {
            return false;
        }

        if (TextUtils.isEmpty(audioPath)) {
            return false;
        }

        if (ObjectUtil.isNull(getCurrentPlayResource())) {
            return false;
        }

        // audioPath is known to be non-empty here, so calling equals on it cannot throw.
        return audioPath.equals(getCurrentPlayResource().getResourcePath());
    }

    @Override
    public boolean hasNet(Context context) {
        return NetChangeManager.getInstance().hasNet(context);
    }

    @Override
    public void onClick() {
        if (isServiceNull()) {
            return;
        }

        if (ObjectUtil.isNull(getCurrentPlayResource())) {
            return;
        }

        if (isPlaying()) {
            playPause(true);
        } else {
            playResume();
        }
    }

    @Override
    public void onDoubleClick() {
        if (isServiceNull()) {
            return;
        }

        if (!isPlaying()) {
            return;
        }

        playNext();
    }

    @Override
    public void onThreeClick() {
        if (isServiceNull()) {
            return;
        }

        if (!isPlaying()) {
            return;
        }

        playPrevious();
    }

    //是否已停止播放
    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    AudioResourceBean getNext() {
        return mResources.getNext();
    }

    AudioResourceBean getPrevious() {
        return mResources.getPrevious();
    }

    //获取下一个
    AudioResourceBean autoNextWithPlayComplete() {

        // Logs the pool's state and then asks it which item follows a completed one.
        MLog.e(TAG, "autoNextWithPlayComplete:" + mResources);

        return mResources.getNextWithPlayComplete();
    }


    // Exposes this manager through its OnHeadSetListener interface, so the onClick, onDoubleClick
    // and onThreeClick above receive the presses.
    OnHeadSetListener getHeadSetListener() {
        return this;
    }


    //播放进度回调
    void notifyPlayProgress() {
        if (ArrayUtil.isEmpty(mListeners)) {
            return;
        }

        try {

            // getProgress and getDuration are read again for each listener, so listeners in one
            // pass may see slightly different values.
            for (AudioPlayCallbackListener reference : new ArrayList<>(mListeners)) {
                _notify(reference, CALLBACK_PLAY_PROGRESS, getProgress(), getDuration(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //播放缓冲时长变化回调
    void notifyPlayBufferPosition() {
        if (ArrayUtil.isEmpty(mListeners)) {
            return;
        }

        try {

            for (AudioPlayCallbackListener reference : new ArrayList<>(mListeners)) {
                // Only the buffer position is meaningful for this status; the position and
                // duration arguments are zero.
                _notify(reference, CALLBACK_BUFFER_POSITION, 0, 0, getBufferPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void _notify(AudioPlayCallbackListener reference, String status) {
        _notify(reference, status, 0, 0, 0);
    }

    private void _notify(AudioPlayCallbackListener reference,
                         String status,
                         long position, long duration,
                         int bufferPos
    ) {

        // Null entries in the listener list are skipped.
        if (ObjectUtil.isNull(reference)) {
            return;
        }

        AudioPlayCallbackListener audioPlayCallbackListener = reference;
        if (ObjectUtil.isNull(audioPlayCallbackListener)) {
            return;
        }

        // A string switch throws NullPointerException on a null status. When the call comes from
        // notifyPlayCallback, its catch absorbs that exception.
        switch (status) {
            // Start, pause, error and all-finish also drive the progress handler. Because this
            // runs once per listener, the handler is started or stopped once for each registered
            // listener.
            case CALLBACK_PLAY_START:

                startProgressCallback();
                audioPlayCallbackListener.callbackAudioPlayStart();
                break;

            case CALLBACK_PLAY_PAUSE:
                stopProgressCallback();
                audioPlayCallbackListener.callbackAudioPlayPause();
                break;

            case CALLBACK_PLAY_PROGRESS:
                audioPlayCallbackListener.callbackAudioPlayProgress(position, duration);
                break;
            case CALLBACK_PLAY_ERROR:

                stopProgressCallback();
                audioPlayCallbackListener.callbackAudioPlayError();
                break;

            case CALLBACK_PLAY_ALL_FINISH:
                stopProgressCallback();
                audioPlayCallbackListener.callbackAudioPlayAllFinish();
                break;
            case CALLBACK_PLAY_CHANGE:
                audioPlayCallbackListener.callbackAudioPlayChange();
                break;

            case CALLBACK_BUFFER_START:
                audioPlayCallbackListener.callbackAudioBufferStart();
                break;

            case CALLBACK_BUFFER_POSITION:
                audioPlayCallbackListener.callbackAudioBufferPosition(bufferPos);
                break;

            case CALLBACK_BUFFER_END:

                audioPlayCallbackListener.callbackAudioBufferEnd();
                break;

            case CALLBACK_CURRENT_FINISH:
                audioPlayCallbackListener.callbackAudioCurrentFinish();
                break;

            // Unrecognised statuses are ignored, and the handler's state does not change.
            default:
                break;
        }
    }


    private void startProgressCallback() {
        //开启进度回调
        mHandler.startInquire();
    }

    // Public, unlike startProgressCallback, so callers can stop polling without changing playback.
    public void stopProgressCallback() {
        //断开进度回调
        mHandler.stopInquire();
    }


    private void _add(AudioPlayCallbackListener reference) {
        mListeners.add(reference);
    }

    // Compares by identity and removes every identical entry. An equal but distinct listener
    // object stays registered.
    private void _remove(AudioPlayCallbackListener target) {
        Iterator<AudioPlayCallbackListener> iterator = mListeners.iterator();
        while (iterator.hasNext()) {
            AudioPlayCallbackListener reference = iterator.next();
            if (target == reference) {
                iterator.remove();
            }
        }
    }

    private WeakReference<AudioPlayCallbackListener> getReference(AudioPlayCallbackListener reference) {
        return new WeakReference<>(reference);
    }


    // Only logs; it releases nothing.
    private void recycle() {
        MLog.e(TAG, "recycle");
    }

    // The single guard that every service-backed method checks first.
    private boolean isServiceNull() {
        return ObjectUtil.isNull(mService);
    }

}
