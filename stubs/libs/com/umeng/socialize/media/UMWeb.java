package com.umeng.socialize.media;

/** Stand-in for UMeng share's web-page share content. */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
