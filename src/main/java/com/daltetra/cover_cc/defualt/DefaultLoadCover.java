/*
 * A spinner layer: shown when a source is set, preparation begins or buffering starts; hidden on
 * the first rendered frame, buffering end, completion, stop, pause or any error.
 */
package com.daltetra.cover_cc.defualt;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.daltetra.cover_cc.BaseCover;
import com.daltetra.decoder_cc.AbsDecoderCC;

/**
 * A spinner while the video prepares or buffers.
 */
public class DefaultLoadCover extends BaseCover {
    public DefaultLoadCover(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden until the first event that shows it.
        setVisibility(GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // EVENT_START is not among the hiding cases, so after a start the spinner stays until
        // EVENT_RENDER_START or EVENT_BUFFERING_END arrives.
        switch (eventCode) {
            case AbsDecoderCC.EVENT_DATA_SOURCE_SET:
            case AbsDecoderCC.EVENT_PREPARE_ASYNC:
            case AbsDecoderCC.EVENT_BUFFERING_START:
                setVisibility(VISIBLE);
                break;
            case AbsDecoderCC.EVENT_RENDER_START:
            case AbsDecoderCC.EVENT_BUFFERING_END:
            case AbsDecoderCC.EVENT_PLAY_COMPLETE:
            case AbsDecoderCC.EVENT_STOP:
            case AbsDecoderCC.EVENT_PAUSE:
                setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int errorCode, Bundle bundle) {
        setVisibility(GONE);
    }
}
