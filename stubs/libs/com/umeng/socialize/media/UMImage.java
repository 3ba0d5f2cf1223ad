package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for UMeng share's UMImage: an image given by URL or by drawable resource, with the
 * compression the share applies to it.
 */
public class UMImage extends BaseMediaObject {
    public enum CompressStyle { SCALE }

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final int resId;

    public UMImage(Context context, String url) {
        super(url);
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        super(resId != 0 ? "android.resource://" + context.getPackageName() + "/" + resId : null);
        this.resId = resId;
    }
}
