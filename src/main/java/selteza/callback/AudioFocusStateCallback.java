/*
 * Logs every audio focus change and hands the four handled kinds to abstract hooks that a subclass
 * implements.
 */
package selteza.callback;

import android.media.AudioManager;

import selteza.MLog;

public abstract class AudioFocusStateCallback implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public void onAudioFocusChange(int focusChange) {
        MLog.i("onAudioFocusChange", focusChange + "");
        // Only these four codes reach a hook; any other focus value, such as a transient gain, is
        // logged and then ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN://获得焦点
                onSuccess();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://别人要拿焦点了
                onNeedDownVulum();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT://暂时失去焦点则需暂停
                onNeedPause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS://需要停止
                onNeedStop();
                break;
        }
    }

    public abstract void onSuccess();

    public abstract void onNeedDownVulum();

    public abstract void onNeedPause();

    public abstract void onNeedStop();
}
