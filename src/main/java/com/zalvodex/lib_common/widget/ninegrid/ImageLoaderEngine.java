/*
 * Adapts the picker's ImageEngine interface to Glide. Each method loads a Uri into an ImageView,
 * shows the given placeholder while loading, scales to the requested size and center-crops. The
 * GIF variants decode the source as an animated GIF through asGif.
 */
package com.zalvodex.lib_common.widget.ninegrid;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import cn.oblemex.core.primpicker_core.engine.ImageEngine;

import com.bumptech.glide.Glide;
import com.zalvodex.lib_common.R;

public class ImageLoaderEngine implements ImageEngine {

    Drawable placeholders;

    public ImageLoaderEngine(Activity activity) {
        // Reads the single requested theme attribute, so index 0 of the array is that drawable.
        // recycle returns the TypedArray after use.
        TypedArray ta = activity.getTheme().obtainStyledAttributes(
                new int[]{R.attr.album_thumbnail_placeholder});
        this.placeholders = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public void loadImage(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // With one size, override makes the target a resizeX by resizeX square. For example, 200
        // becomes 200 by 200 before the center crop.
        Glide.with(context).load(uri)
                .placeholder(placeholder)
                .override(resizeX)
                .centerCrop()
                .into(imageView);

    }


    @Override
    public void loadImage(Context context, int resizeX, int resizeY,
                          Drawable placeholder, ImageView imageView, Uri uri) {
        // Two sizes set width and height separately, so the crop fills a resizeX by resizeY box.
        Glide.with(context).load(uri)
                .placeholder(placeholder)
                .override(resizeX, resizeY)
                .centerCrop()
                .into(imageView);

    }

    @Override
    public void loadGifImage(Context context, int resizeX, Drawable placeholder, ImageView imageView, Uri uri) {
        // asGif makes Glide decode an animated GIF instead of a still bitmap.
        Glide.with(context).asGif().load(uri)
                .placeholder(placeholder)
                .override(resizeX)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).asGif().load(uri)
                .placeholder(placeholder)
                .override(resizeX, resizeY)
                .centerCrop()
                .into(imageView);
    }

}
