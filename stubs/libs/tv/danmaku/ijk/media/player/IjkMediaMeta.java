package tv.danmaku.ijk.media.player;

import android.os.Bundle;

/** Stand-in for ijkplayer's media metadata: the raw key/value bundle and the video stream. */
public class IjkMediaMeta {
    public static final String IJKM_KEY_STREAMS = "streams";
    public Bundle mMediaMeta = new Bundle();
    public IjkStreamMeta mVideoStream;

    /** One stream's description. */
    public static class IjkStreamMeta {
        public int mWidth;
        public int mHeight;

        public String getResolutionInline() {
            return mWidth <= 0 || mHeight <= 0 ? "N/A" : mWidth + " x " + mHeight;
        }
    }
}
