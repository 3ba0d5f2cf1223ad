/*
 * A button that asks its listener to send a code when tapped and, once startCountTime is called,
 * disables itself and shows a seconds countdown until the timer ends. The counting flag prevents a
 * second timer and stops tap requests while the countdown runs. stopCount restores the saved label
 * and sets the enabled state from standard, both when the timer finishes and when the view leaves
 * the window.
 */
package com.zalvodex.lib_common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zalvodex.lib_common.R;

/**
 * 获取验证码按钮。点击时询问 OnCountDownListener（校验手机号并发送验证码），
 * 发送成功后调用方调 {@link #startCountTime()} 开始 60 秒倒计时；倒计时中不可点，结束后恢复文字。
 */
public class CountDownButton extends AppCompatButton {

    private static final long TOTAL_MILLIS = 60 * 1000L;
    private static final long INTERVAL_MILLIS = 1000L;

    private OnCountDownListener onCountDownListener;
    private CountDownTimer timer;
    private CharSequence normalText;
    private boolean counting = false;
    /**
     * 手机号是否合格，倒计时结束后按它恢复可点状态。
     */
    private boolean standard = true;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountDownListener(OnCountDownListener onCountDownListener) {
        this.onCountDownListener = onCountDownListener;
    }

    public void setStandard(boolean standard) {
        this.standard = standard;
    }

    @Override
    public boolean performClick() {
        // super.performClick runs any ordinary OnClickListener first, and the countdown request is
        // sent only while no countdown is running.
        boolean handled = super.performClick();
        if (!counting && onCountDownListener != null) {
            onCountDownListener.onCountDown();
            return true;
        }
        return handled;
    }

    public void startCountTime() {
        if (counting) {
            return;
        }
        counting = true;
        // The label is saved before it is replaced, so that stopCount can put it back.
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so 59001 ms shows 60 and 58990 ms shows 59.
                long seconds = (millisUntilFinished + 999) / 1000;
                setText(getContext().getString(R.string.libs_count_down_seconds, seconds));
            }

            @Override
            public void onFinish() {
                stopCount();
            }
        };
        // Shows the full count right away, before the timer's first tick.
        setText(getContext().getString(R.string.libs_count_down_seconds, TOTAL_MILLIS / 1000));
        timer.start();
    }

    /**
     * Calling this again does nothing, because it finds timer null and counting false.
     */
    private void stopCount() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (counting) {
            counting = false;
            setText(normalText);
            setEnabled(standard);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer so it stops updating a view that is no longer in the window.
        stopCount();
        super.onDetachedFromWindow();
    }

    public interface OnCountDownListener {
        /**
         * @return 是否已发出获取验证码的请求
         */
        boolean onCountDown();
    }
}
