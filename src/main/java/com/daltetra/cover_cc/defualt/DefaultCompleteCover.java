/*
 * A replay layer that stays hidden until the decoder reports EVENT_PLAY_COMPLETE, and hides again
 * when a new source is set, playback starts or an error arrives; its button calls rePlay on the
 * bound video view.
 */
package com.daltetra.cover_cc.defualt;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.daltetra.cover_cc.BaseCover;
import com.daltetra.decoder_cc.AbsDecoderCC;

/**
 * Shown when the video has played to its end: "重播" plays it again.
 */
public class DefaultCompleteCover extends BaseCover {
    public DefaultCompleteCover(Context context) {
        super(context);
        // Alpha 0x88 makes the black backdrop about half opaque, so the last frame still shows
        // through.
        setBackgroundColor(0x88000000);
        TextView replay = new TextView(context);
        replay.setText("重播");
        replay.setTextColor(Color.WHITE);
        replay.setPadding(24, 24, 24, 24);
        replay.setOnClickListener(v -> {
            // The cover hides at once on click; with no bound view the click only hides it.
            setVisibility(GONE);
            if (videoView != null) videoView.rePlay();
        });
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == AbsDecoderCC.EVENT_PLAY_COMPLETE) {
            setVisibility(VISIBLE);
        } else if (eventCode == AbsDecoderCC.EVENT_DATA_SOURCE_SET || eventCode == AbsDecoderCC.EVENT_START) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle bundle) {
        setVisibility(GONE);
    }
}
