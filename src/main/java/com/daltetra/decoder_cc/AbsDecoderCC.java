/*
 * Base for a decoder the video view drives through the abstract playback calls. A subclass reports
 * what its player does through the three protected trigger methods, which first update
 * mCurrentState or bufferPercentage and then hand the code to the single player-event or error
 * listener, if one is set. PrimVideoView registers both listeners and forwards them to its covers,
 * so state read from within a listener already reflects the event. destroy marks the end and drops
 * both listeners.
 */
package com.daltetra.decoder_cc;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.daltetra.config.AVOptions;
import com.daltetra.render_cc.IRenderView;
import com.daltetra.source_cc.PlayerSource;

/**
 * A decoder the video view plays through. The decoder reports what happens as player events
 * (codes below) and errors; from the events this base keeps the playback state the view and the
 * decoder read: started -5, paused 2, stopped -6, reset -2, ended -7, error -1.
 */
public abstract class AbsDecoderCC {
    public static final int STATE_ERROR = -1;
    public static final int STATE_RESET = -2;
    public static final int STATE_STARTED = -5;
    public static final int STATE_STOPPED = -6;
    public static final int STATE_END = -7;
    /**
     * The positive states come from setting a source, starting preparation, a finished prepare,
     * pausing and playback completion.
     */
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PREPARING = 3;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_COMPLETED = 5;

    /**
     * Event codes sit in bands: -10xx for lifecycle calls, -2010 for async prepare and -300x for
     * buffering, first frame and buffer progress.
     */
    public static final int EVENT_DATA_SOURCE_SET = -1010;
    public static final int EVENT_PREPARED = -1011;
    public static final int EVENT_START = -1012;
    public static final int EVENT_PAUSE = -1013;
    public static final int EVENT_RESUME = -1014;
    public static final int EVENT_STOP = -1015;
    public static final int EVENT_RESET = -1016;
    public static final int EVENT_DESTROY = -1017;
    public static final int EVENT_PLAY_COMPLETE = -1019;
    public static final int EVENT_RELEASE = -1025;
    public static final int EVENT_PREPARE_ASYNC = -2010;
    public static final int EVENT_BUFFERING_START = -3001;
    public static final int EVENT_BUFFERING_END = -3000;
    public static final int EVENT_RENDER_START = -3003;
    public static final int EVENT_BUFFER_UPDATE = -3004;

    /**
     * Protected, so subclasses may also set it directly; a new decoder reads as reset.
     */
    protected int mCurrentState = STATE_RESET;
    /**
     * The last percentage given to triggerBufferUpdate, stored without a range check.
     */
    private int bufferPercentage;
    /**
     * One listener of each kind; a second set call replaces the first, and null removes it.
     */
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;

    public interface OnPlayerEventListener {
        void onPlayerEvent(int eventCode, Bundle bundle);
    }

    public interface OnErrorEventListener {
        void onErrorEvent(int errorCode, Bundle bundle);
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        onErrorEventListener = listener;
    }

    public int getState() {
        return mCurrentState;
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    protected final void triggerPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case EVENT_DATA_SOURCE_SET: mCurrentState = STATE_INITIALIZED; break;
            case EVENT_PREPARE_ASYNC: mCurrentState = STATE_PREPARING; break;
            // A prepared report counts only while preparing; for example, if the decoder was reset
            // (-2) before it arrived, the state stays -2.
            case EVENT_PREPARED: if (mCurrentState == STATE_PREPARING) mCurrentState = STATE_PREPARED; break;
            case EVENT_START:
            case EVENT_RESUME: mCurrentState = STATE_STARTED; break;
            case EVENT_PAUSE: mCurrentState = STATE_PAUSED; break;
            case EVENT_STOP: mCurrentState = STATE_STOPPED; break;
            case EVENT_RESET: mCurrentState = STATE_RESET; break;
            case EVENT_PLAY_COMPLETE: mCurrentState = STATE_COMPLETED; break;
            // Release and destroy both end in STATE_END; codes not listed, such as buffering or
            // first frame, change no state.
            case EVENT_RELEASE:
            case EVENT_DESTROY: mCurrentState = STATE_END; break;
            default: break;
        }
        if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(eventCode, bundle);
    }

    /**
     * Any error, whatever its code, sets STATE_ERROR; the bundle comes before the code here but
     * after it in the listener call.
     */
    protected final void triggerErrorEvent(Bundle bundle, int errorCode) {
        mCurrentState = STATE_ERROR;
        if (onErrorEventListener != null) onErrorEventListener.onErrorEvent(errorCode, bundle);
    }

    protected final void triggerBufferUpdate(Bundle bundle, int percentage) {
        bufferPercentage = percentage;
        // Buffer progress reaches the player-event listener as EVENT_BUFFER_UPDATE, so covers see
        // it like any other event.
        if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(EVENT_BUFFER_UPDATE, bundle);
    }

    /** Ends the decoder; nothing is reported to the listeners after this. */
    public void destroy() {
        // destroy only sets the state and clears the listeners; it does not call release.
        mCurrentState = STATE_END;
        onPlayerEventListener = null;
        onErrorEventListener = null;
    }

    public abstract void setDataSource(PlayerSource source);

    public abstract PlayerSource getDataSource();

    public abstract void setAVOptions(AVOptions options);

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void start(long location);

    public abstract void pause();

    public abstract void stop();

    public abstract void resume();

    public abstract void reset();

    public abstract void release();

    public abstract void seek(long msec);

    public abstract void setLooping(boolean looping);

    public abstract boolean isLooping();

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setVolume(float left, float right);

    public abstract void setSpeed(float speed);

    public abstract void setSurface(Surface surface);

    /**
     * PrimVideoView passes the SurfaceHolder here when its surface is created and null when the
     * surface is destroyed.
     */
    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void bindVideoView(View view);

    public abstract IRenderView getRenderView();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract int getVideoSarNum();

    public abstract int getVideoSarDen();

    public abstract void setWakeMode(Context context, int mode);

    public abstract void setLogEnabled(boolean enable);
}
