/*
 * Turns a share-board tap into a call to ShareUtils.onShareBoardClick. The constructor stores a
 * ShareUtils instance, the activity, title, content, page link, image link and a result listener.
 * Each tap passes all of these, along with the tapped platform and media, to that static method.
 */
package com.zalvodex.sharelib;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public final class ShareBoardListenerWithUrl implements ShareBoardlistener {
    private final ShareUtils shareUtils;
    private final Activity activity;
    private final String title;
    private final String content;
    private final String url;
    /**
     * Sent beside the page link. ShareBoardListenerWithType carries an int type in this slot
     * instead.
     */
    private final String imageUrl;
    private final UMShareListener listener;

    public ShareBoardListenerWithUrl(ShareUtils shareUtils,
                              Activity activity,
                              String title,
                              String content,
                              String url,
                              String imageUrl,
                              UMShareListener listener) {
        this.shareUtils = shareUtils;
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // Calls onShareBoardClick, not onShareBoardClickType; that choice is the only behavioural
        // difference from the type-based listener.
        ShareUtils.onShareBoardClick(shareUtils, activity, title, content, url, imageUrl, listener, snsPlatform, share_media);
    }
}
