package com.daltetra.cover_cc;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.daltetra.widget.PrimVideoView;

/**
 * A layer over the video (loading, controls, error, completion). The video view hands it every
 * player event and error; the cover shows or hides itself and may drive the player.
 */
public abstract class BaseCover extends FrameLayout {
    protected PrimVideoView videoView;

    public BaseCover(Context context) {
        super(context);
    }

    public void bind(PrimVideoView videoView) {
        this.videoView = videoView;
    }

    public abstract void onPlayerEvent(int eventCode, Bundle bundle);

    public abstract void onErrorEvent(int errorCode, Bundle bundle);
}
