/*
 * Polls playback progress. startInquire clears pending messages and posts one refresh. Each
 * refresh calls notifyPlayProgress on the manager and reposts itself 1000 ms later. The loop stops
 * when stopInquire removes the message or the weakly held manager is gone.
 */
package selteza;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ProgressHandler extends Handler {
    private static final int ACTION_PROGRESS_REFRESH = 5;
    private static final int inquireSpace = 1000;

    private WeakReference<AudioPlayManager> reference;

    ProgressHandler(AudioPlayManager clazz) {
        reference = new WeakReference<>(clazz);
    }

    void startInquire() {
        // Clearing first stops repeated starts from running two polling chains at once.
        stopInquire();
        sendEmptyMessage(ACTION_PROGRESS_REFRESH);
    }

    void stopInquire() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == ACTION_PROGRESS_REFRESH) {

            if (ObjectUtil.isNull(reference)) {
                return;
            }

            // Returning here without reposting ends the loop once the manager has been
            // garbage-collected.
            if (ObjectUtil.isNull(reference.get())) {
                return;
            }

            AudioPlayManager manager = reference.get();
            manager.notifyPlayProgress();
            sendMessageDelayed(obtainMessage(ACTION_PROGRESS_REFRESH), inquireSpace);
        }
    }
}
