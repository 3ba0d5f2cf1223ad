/*
 * Turns a share-board tap into a call to ShareUtils.onShareBoardClickType. The constructor stores
 * a ShareUtils instance, the activity, title, content, link, an int type and a result listener.
 * Each tap passes all of these, along with the tapped platform and media, to that static method.
 */
package com.zalvodex.sharelib;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public final class ShareBoardListenerWithType implements ShareBoardlistener {
    private final ShareUtils shareUtils;
    private final Activity activity;
    private final String title;
    private final String content;
    private final String url;
    private final UMShareListener listener;
    /**
     * Passed to onShareBoardClickType as it is; this class never reads it.
     */
    private final int type;

    public ShareBoardListenerWithType(ShareUtils shareUtils,
                               Activity activity,
                               String title,
                               String content,
                               String url,
                               int type,
                               UMShareListener listener) {
        this.shareUtils = shareUtils;
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        this.listener = listener;
        this.type = type;

    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // The stored instance goes in as the first argument of a static call. Nothing is cached
        // between taps, so every tap sends the same captured values.
        ShareUtils.onShareBoardClickType(shareUtils, activity, title, content, url, type, listener, snsPlatform, share_media);
    }
}
