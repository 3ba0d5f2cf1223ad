package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for UMeng share's ShareAction (share host). share() hands the text and the media link
 * to the platform's app as an ACTION_SEND intent and reports to the listener: onStart, then
 * onResult once the intent went out, or onError when the platform's app is not installed.
 * open() shows the share board as a list of the display platforms.
 */
public class ShareAction {
    private final Activity activity;
    private String text;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        this.media = video;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList.clear();
        displayList.addAll(Arrays.asList(list));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    /**
     * UMeng shares through each platform's own SDK and sends images as images. This stub sends
     * only a plain-text ACTION_SEND to the platform's package, so an image goes out as its URL.
     * Here onResult means only that the intent was started, not that the platform confirmed the
     * share.
     */
    public void share() {
        if (callback != null) callback.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) callback.onError(platform, new Throwable("2008 platform app not installed"));
            return;
        }
        StringBuilder body = new StringBuilder();
        if (media != null && media.getTitle() != null) body.append(media.getTitle()).append('\n');
        if (text != null) body.append(text).append('\n');
        if (media != null && media.getDescription() != null) body.append(media.getDescription()).append('\n');
        if (media != null && media.toUrl() != null) body.append(media.toUrl());
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(platform.getAppPackage())
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, body.toString().trim());
        try {
            activity.startActivity(intent);
            if (callback != null) callback.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onError(platform, e);
        }
    }

    /** The board's look settings are taken; this board shows as a plain list whatever they say. */
    public void open(ShareBoardConfig config) {
        open();
    }

    public void open() {
        final SHARE_MEDIA[] platforms = displayList.toArray(new SHARE_MEDIA[0]);
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) names[i] = platforms[i].name();
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    if (boardListener != null) {
                        boardListener.onclick(new SnsPlatform(platforms[which]), platforms[which]);
                    }
                })
                .show();
    }
}
