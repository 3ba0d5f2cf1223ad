package com.umeng.socialize.media;

/** Stand-in for UMeng share's video share content. */
public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
