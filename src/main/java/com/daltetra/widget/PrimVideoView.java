/*
 * A video view built from a SurfaceView with a cover layer stacked over it and a decoder loaded by
 * class name. Every player event passes through onPlayerEvent to all covers of the current group,
 * and errors go straight to them; the surface holder is handed to the decoder when created and
 * withdrawn when destroyed. Pages set a cover group, a source and options, then call start, pause
 * or stop, which the view passes on to the decoder.
 */
package com.daltetra.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.daltetra.config.AVOptions;
import com.daltetra.config.ApplicationAttach;
import com.daltetra.cover_cc.BaseCover;
import com.daltetra.cover_cc.CoverCCManager;
import com.daltetra.cover_cc.CoverGroup;
import com.daltetra.decoder_cc.AbsDecoderCC;
import com.daltetra.source_cc.PlayerSource;

/**
 * The video view: a surface the decoder draws on, the covers over it, and the playback calls the
 * page makes. The decoder is the app's ijk decoder (com.gartefen.player.IjkPlayer); its events
 * go to every cover.
 */
public class PrimVideoView extends FrameLayout {
    private static final String DECODER = "com.gartefen.player.IjkPlayer";
    private final SurfaceView surfaceView;
    private final FrameLayout coverLayer;
    private final AbsDecoderCC decoder;
    private AVOptions avOptions;
    private CoverGroup coverGroup;
    private SurfaceHolder holder;

    public PrimVideoView(Context context) {
        this(context, null);
    }

    public PrimVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // Attaching here means ApplicationAttach.getApplicationContext works for the decoder once
        // any video view has been built.
        ApplicationAttach.attach(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverLayer = new FrameLayout(context);
        // Added after the surface, so the covers draw on top of the video.
        addView(coverLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        try {
            // The decoder class must be present at runtime with a public no-argument constructor;
            // otherwise the view's constructor fails with an IllegalStateException carrying the
            // reflection error.
            decoder = (AbsDecoderCC) Class.forName(DECODER).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no video decoder " + DECODER, e);
        }
        decoder.setOnPlayerEventListener(this::onPlayerEvent);
        decoder.setOnErrorEventListener((code, bundle) -> {
            for (BaseCover cover : covers()) cover.onErrorEvent(code, bundle);
        });
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                holder = h;
                // The decoder gets a display only once the surface exists; holder is kept so a
                // later source can be given it again.
                decoder.setDisplay(h);
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                holder = null;
                decoder.setDisplay(null);
            }
        });
    }

    private void onPlayerEvent(int code, Bundle bundle) {
        // a new data source means a new player inside the decoder: give it the surface again
        if (code == AbsDecoderCC.EVENT_DATA_SOURCE_SET && holder != null) decoder.setDisplay(holder);
        // Covers are notified in the order they were added, so later covers see each event last.
        for (BaseCover cover : covers()) cover.onPlayerEvent(code, bundle);
    }

    private Iterable<BaseCover> covers() {
        return coverGroup == null ? java.util.Collections.<BaseCover>emptyList() : coverGroup.covers();
    }

    public AVOptions getAvOptions() {
        return avOptions;
    }

    public void setAvOptions(AVOptions options) {
        avOptions = options;
        decoder.setAVOptions(options);
    }

    /** Shows the covers pages add to CoverCCManager. */
    public void usedDefaultCoverGroup() {
        setCoverGroup(CoverCCManager.getInstance().getCoverGroup());
    }

    public void setCoverGroup(CoverGroup group) {
        // The old covers leave the layer before the new group's are added, so switching groups
        // never stacks both.
        coverLayer.removeAllViews();
        coverGroup = group;
        for (BaseCover cover : covers()) {
            // A view can have only one parent, and the manager's group is a shared singleton, so a
            // cover still shown in another video view is taken from it here.
            if (cover.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) cover.getParent()).removeView(cover);
            cover.bind(this);
            coverLayer.addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setDataSource(PlayerSource source) {
        decoder.setDataSource(source);
    }

    /** Plays the current source again from its start. */
    public void rePlay() {
        // A null source means there is nothing to replay, so the call returns.
        PlayerSource source = decoder.getDataSource();
        if (source == null) return;
        decoder.setDataSource(source);
        decoder.start();
    }

    public void start() {
        decoder.start();
    }

    public void pause() {
        decoder.pause();
    }

    public void stop() {
        decoder.stop();
    }

    public void destroy() {
        // Once decoder.destroy clears its listeners the covers receive no more events; the layer
        // is emptied, though coverGroup still refers to the group.
        decoder.destroy();
        coverLayer.removeAllViews();
    }

    public int getState() {
        return decoder.getState();
    }

    public boolean isPlaying() {
        return decoder.isPlaying();
    }

    public long getCurrentPosition() {
        return decoder.getCurrentPosition();
    }

    public long getDuration() {
        return decoder.getDuration();
    }
}
