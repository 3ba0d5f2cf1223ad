package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for CameraView's picture: the JPEG bytes taken. */
public class PictureResult {
    private final byte[] data;

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    /** Decodes the picture and hands the bitmap over on the main thread. */
    public void toBitmap(final BitmapCallback callback) {
        final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(bitmap));
    }
}
