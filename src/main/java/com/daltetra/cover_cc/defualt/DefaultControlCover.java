/*
 * Playback controls driven by player events: start and resume set the button to pause and begin
 * refreshing the time text on a main-thread Handler, while pause, stop, completion and destroy set
 * it back and stop the refresh. The tick Runnable reposts itself every second until
 * removeCallbacks cancels it.
 */
package com.daltetra.cover_cc.defualt;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetra.cover_cc.BaseCover;
import com.daltetra.decoder_cc.AbsDecoderCC;
import com.daltetra.source_cc.PlayerSource;

import java.util.Locale;

/**
 * The source's title on top; below, a play/pause button and the position "mm:ss/mm:ss", updated
 * every second while playing.
 */
public class DefaultControlCover extends BaseCover {
    private final TextView playPause;
    private final TextView time;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime();
            handler.postDelayed(this, 1000);
        }
    };

    public DefaultControlCover(Context context, PlayerSource source) {
        super(context);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(24, 24, 24, 24);
        // A null source leaves the title empty; the title is read once here and is not updated if
        // the view later plays another source.
        title.setText(source == null ? null : source.getTitle());
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(24, 24, 24, 24);
        playPause = new TextView(context);
        playPause.setTextColor(Color.WHITE);
        playPause.setText("播放");
        playPause.setOnClickListener(v -> {
            // The click reads isPlaying at that moment, so it follows the decoder rather than the
            // button's own label.
            if (videoView == null) return;
            if (videoView.isPlaying()) videoView.pause();
            else videoView.start();
        });
        time = new TextView(context);
        time.setTextColor(Color.WHITE);
        time.setPadding(24, 0, 0, 0);
        bar.addView(playPause);
        bar.addView(time);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static String format(long ms) {
        // Negative positions clamp to 0 and minutes are not wrapped into hours: 125000 ms gives
        // 125 s, shown as 02:05, and 3700000 ms gives 61:40.
        long s = Math.max(ms, 0) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    private void showTime() {
        if (videoView != null) time.setText(format(videoView.getCurrentPosition()) + "/" + format(videoView.getDuration()));
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case AbsDecoderCC.EVENT_START:
            case AbsDecoderCC.EVENT_RESUME:
                playPause.setText("暂停");
                // Removing any queued tick first keeps a second start or resume from running two
                // refresh loops at once.
                handler.removeCallbacks(tick);
                handler.post(tick);
                break;
            case AbsDecoderCC.EVENT_PAUSE:
            case AbsDecoderCC.EVENT_STOP:
            case AbsDecoderCC.EVENT_PLAY_COMPLETE:
            case AbsDecoderCC.EVENT_DESTROY:
                playPause.setText("播放");
                handler.removeCallbacks(tick);
                // One last draw so the text shows where playback halted.
                showTime();
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle bundle) {
        playPause.setText("播放");
        // Errors stop the refresh but leave the time text as last drawn.
        handler.removeCallbacks(tick);
    }
}
