/*
 * Counts media-button presses (key-up events of ACTION_MEDIA_BUTTON broadcasts) to tell single,
 * double and triple clicks apart, and forwards them to the headset listener obtained from
 * AudioPlayManager. The first press schedules a one-second TimerTask. A third press inside that
 * window cancels the task and fires the triple click at once. Otherwise the task reports one or
 * two clicks when it runs. The count and the pending task are static and guarded by the class
 * lock, so all instances share them. The timer thread passes results through a Handler to the
 * thread that built the receiver.
 */
package selteza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import selteza.callback.OnHeadSetListener;

public class MediaButtonReceiver extends BroadcastReceiver {
    private Timer mTimer;
    private static MTask mTask = null;
    private static int clickCount = 0;
    private OnHeadSetListener headSetListener = null;
    private Handler mHandler = new LHandler(this);

    public MediaButtonReceiver() {
        // The timer runs as a daemon thread, so it does not keep the process alive.
        mTimer = new Timer(true);
        // The listener reference captured here is used for the whole life of this receiver.
        headSetListener = AudioPlayManager.getInstance().getHeadSetListener();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ObjectUtil.isNull(headSetListener)) {
            return;
        }
        if (!this.isTargetAction(intent)) {
            return;
        }

        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

        if (!this.isTargetKeyEvent(event)) {
            return;
        }

        // 1 秒内累计点击次数，第三次点击立即触发
        synchronized (MediaButtonReceiver.class) {
            // Trace: a press at 0 ms sets the count to 1 and schedules the task. A press at 400 ms
            // sets it to 2. A press at 700 ms resets it to 0, cancels the task and calls
            // onThreeClick. Without that third press, the task at 1000 ms sees 2 and posts a
            // double click.
            switch (clickCount) {
                case 0:
                    clickCount += 1;
                    mTask = new MTask();
                    mTimer.schedule(mTask, 1000);
                    break;
                case 1:
                    clickCount += 1;
                    break;
                case 2:
                    clickCount = 0;
                    mTask.cancel();
                    headSetListener.onThreeClick();
                    break;
            }
        }
        // Keeps lower-priority receivers from seeing the press. This takes effect only when the
        // broadcast is ordered.
        abortBroadcast();
    }

    private boolean isTargetAction(Intent intent) {
        if (ObjectUtil.isNull(intent)) {
            return false;
        }

        if (TextUtils.isEmpty(intent.getAction())) {
            return false;
        }

        if (!TextUtils.equals(Intent.ACTION_MEDIA_BUTTON, intent.getAction())) {
            return false;
        }

        return true;
    }

    private boolean isTargetKeyEvent(KeyEvent event) {
        // Only key-up counts, so each physical press is counted once, not once for down and again
        // for up.
        boolean isUpSingle = event.getAction() == KeyEvent.ACTION_UP;
        return isUpSingle;
    }

    private class MTask extends TimerTask {
        @Override
        public void run() {
            try {
                // Uses the same lock as onReceive. A press racing with this task is therefore
                // either counted before the reset or starts a fresh window after it.
                synchronized (MediaButtonReceiver.class) {
                    if (clickCount == 1) {
                        mHandler.sendEmptyMessage(1);
                    } else if (clickCount == 2) {
                        mHandler.sendEmptyMessage(2);
                    }
                    // The reset makes the next press start a new one-second window.
                    clickCount = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class LHandler extends Handler {

        WeakReference<MediaButtonReceiver> reference;

        LHandler(MediaButtonReceiver receiver) {
            this.reference = new WeakReference<>(receiver);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (ObjectUtil.isNull(reference)) {
                return;
            }

            if (ObjectUtil.isNull(reference.get())) {
                return;
            }

            // Message codes 1 and 2 are the single and double clicks posted by MTask from the
            // timer thread.
            if (msg.what == 1) {
                //单击
                reference.get().headSetListener.onClick();
            } else if (msg.what == 2) {
                //双击
                reference.get().headSetListener.onDoubleClick();
            } else if (msg.what == 3) {
                //三击
                reference.get().headSetListener.onThreeClick();
            }
        }

    }

}
