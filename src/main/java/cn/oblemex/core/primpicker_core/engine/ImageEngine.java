/*
 * Declares image loading as an interface, so callers can supply any implementation. Each method
 * takes a context, target size, placeholder drawable, target ImageView and source Uri.
 */
package cn.oblemex.core.primpicker_core.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadGifImage(Context context, int resizeX, int resizeY, Drawable placeholder,
                      ImageView imageView, Uri uri);

    /**
     * The single-resize overloads take one size value instead of separate X and Y sizes.
     */
    void loadGifImage(Context context, int resize, Drawable placeholder,
                      ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, Drawable placeholder,
                   ImageView imageView, Uri uri);

    void loadImage(Context context, int resize, Drawable placeholder,
                   ImageView imageView, Uri uri);
}
