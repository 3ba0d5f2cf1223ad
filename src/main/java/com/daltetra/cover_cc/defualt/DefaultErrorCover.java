/*
 * An error layer shown on any decoder error and hidden only when a new data source is set or its
 * retry button is pressed; other player events leave it as it is.
 */
package com.daltetra.cover_cc.defualt;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetra.cover_cc.BaseCover;
import com.daltetra.decoder_cc.AbsDecoderCC;

/**
 * Shown when playback fails; with showRetry a "重试" button plays the source again.
 */
public class DefaultErrorCover extends BaseCover {
    public DefaultErrorCover(Context context, boolean showRetry) {
        super(context);
        // Alpha 0xCC makes the backdrop mostly opaque, so the failed frame is largely covered.
        setBackgroundColor(0xCC000000);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        TextView message = new TextView(context);
        message.setText("视频播放出错");
        message.setTextColor(Color.WHITE);
        box.addView(message);
        // Without showRetry the cover offers no way to restart and stays up until a new data
        // source is set.
        if (showRetry) {
            TextView retry = new TextView(context);
            retry.setText("重试");
            retry.setTextColor(Color.WHITE);
            retry.setPadding(24, 24, 24, 24);
            retry.setOnClickListener(v -> {
                setVisibility(GONE);
                // rePlay sets the decoder's current source again and starts it.
                if (videoView != null) videoView.rePlay();
            });
            box.addView(retry);
        }
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == AbsDecoderCC.EVENT_DATA_SOURCE_SET) setVisibility(GONE);
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle bundle) {
        setVisibility(VISIBLE);
    }
}
