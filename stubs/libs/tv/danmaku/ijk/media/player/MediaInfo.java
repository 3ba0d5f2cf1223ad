package tv.danmaku.ijk.media.player;

/** Stand-in for ijkplayer's media info. */
public class MediaInfo {
    public String mMediaPlayerName = "android.media.MediaPlayer";
    public IjkMediaMeta mMeta;
}
