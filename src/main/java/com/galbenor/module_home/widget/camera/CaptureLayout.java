/*
 * Runs the capture bar as a two-state switch held in captured: capture mode shows back and
 * capture, while confirm mode shows cancel and confirm. A tap calls caputre and switches to
 * confirm mode. A long press starts recording, and the touch listener ends it on release or
 * cancel, judging the length against MIN_RECORD_TIME. The left button returns to capture mode and
 * calls cancle on the type listener, or calls quit on the quit listener when nothing has been
 * captured. Each listener may be absent and is set through its own setter.
 */
package com.galbenor.module_home.widget.camera;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar under the camera preview. Before a capture it shows quit and the capture button: a tap
 * takes a picture, holding it records a video until release (shorter than 1500 ms is refused).
 * After a capture it shows cancel and confirm instead.
 */
public class CaptureLayout extends LinearLayout {
    /**
     * For example, a 1200 ms hold calls recorderShort and stays in capture mode, while a 2000 ms
     * hold calls recorderEnd(2000) and shows confirm.
     */
    private static final long MIN_RECORD_TIME = 1500;

    private TypeListener mTypeListener;
    private CaptureListener mCaptureListener;
    private QuitListener mQuitListener;

    private final TextView leftButton;
    private final TextView captureButton;
    private final TextView confirmButton;

    /**
     * Decides what the left button does: cancel when true, quit when false.
     */
    private boolean captured = false;
    /**
     * True only between a long press and the release or cancel that follows it.
     */
    private boolean recording = false;
    /**
     * Taken from elapsedRealtime, so the recording length does not depend on changes to the wall
     * clock.
     */
    private long recordStart = 0;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        leftButton = button(context, "返回");
        captureButton = button(context, "拍摄");
        confirmButton = button(context, "确定");
        confirmButton.setVisibility(GONE);
        leftButton.setOnClickListener(v -> {
            // The bar is reset before the type listener hears of the cancel.
            if (captured) {
                showCapture();
                if (mTypeListener != null) mTypeListener.cancle();
            } else if (mQuitListener != null) {
                mQuitListener.quit();
            }
        });
        confirmButton.setOnClickListener(v -> {
            if (mTypeListener != null) mTypeListener.confirm();
        });
        // Runs only for a tap: the long-press handler returns true, which stops Android from also
        // delivering a click on release.
        captureButton.setOnClickListener(v -> {
            if (mCaptureListener != null) mCaptureListener.caputre();
            showConfirm();
        });
        captureButton.setOnLongClickListener(v -> {
            recording = true;
            recordStart = SystemClock.elapsedRealtime();
            captureButton.setText("录制中");
            if (mCaptureListener != null) mCaptureListener.recorderStart();
            return true;
        });
        // Returning false leaves the button's own click and long-press handling intact.
        // ACTION_CANCEL, for example when a parent takes over the gesture, ends a recording just
        // like a release does.
        captureButton.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (recording && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                recording = false;
                captureButton.setText("拍摄");
                long time = SystemClock.elapsedRealtime() - recordStart;
                // Without a capture listener, the recording stops without any call and the bar
                // stays in capture mode.
                if (mCaptureListener != null) {
                    if (time < MIN_RECORD_TIME) {
                        mCaptureListener.recorderShort();
                    } else {
                        mCaptureListener.recorderEnd(time);
                        showConfirm();
                    }
                }
            }
            return false;
        });
    }

    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels; at density 3 that is 48 px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        // A width of 0 with weight 1 gives the visible buttons equal shares of the bar.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    private void showConfirm() {
        captured = true;
        leftButton.setText("取消");
        // INVISIBLE keeps the capture button's slot, so the three buttons split the bar into
        // thirds while confirm shows.
        captureButton.setVisibility(INVISIBLE);
        confirmButton.setVisibility(VISIBLE);
    }

    private void showCapture() {
        captured = false;
        leftButton.setText("返回");
        captureButton.setVisibility(VISIBLE);
        // GONE gives the confirm button's space back to the other two buttons.
        confirmButton.setVisibility(GONE);
    }

    public void setMTypeListener(TypeListener typeListener) {
        this.mTypeListener = typeListener;
    }

    public void setMCaptureListener(CaptureListener captureListener) {
        this.mCaptureListener = captureListener;
    }

    public void setMQuitListener(QuitListener quitListener) {
        this.mQuitListener = quitListener;
    }
}
