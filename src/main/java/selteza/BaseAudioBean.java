/*
 * Playlist item whose id, title and audio_url fill each pool node.
 */
package selteza;

public class BaseAudioBean {
    public String id;
    public String title;
    public String audio_url;
}
