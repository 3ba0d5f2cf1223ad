/*
 * Writes media into MediaStore. saveBitmap inserts a new image row and streams JPEG bytes into it.
 * updateVideoPhoto only registers an existing file by path, size and the duration from
 * getRingDuring. Both return the new content URI, or null.
 */
package com.zalvodex.lib_common.utils.image;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zalvodex.lib_common.utils.IOCloseHelper;

import java.io.File;
import java.io.OutputStream;

/**
 * 把拍到的照片、视频登记到系统相册（MediaStore），返回其 content uri。
 */
public class SaveImageLocalUtils {

    /**
     * 以 JPEG 存入相册的 Pictures 目录，失败时返回 null。
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null result means the provider refused the row, and nothing was written.
        if (uri == null) {
            return null;
        }
        OutputStream out = null;
        try {
            out = context.getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG setting. Only an exception is treated as a failure
            // here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            IOCloseHelper.closeQuietly(out);
            // Deletes the half-written row, so a failed save leaves no empty gallery entry.
            context.getContentResolver().delete(uri, null, null);
            return null;
        } finally {
            IOCloseHelper.closeQuietly(out);
        }
        return uri;
    }

    /**
     * 登记已录好的视频文件（MP4），失败时返回 null。
     */
    public static Uri updateVideoPhoto(Context context, File file) {
        ContentValues values = new ContentValues();
        // DATA points the row at the existing file; no bytes are copied.
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.Media.DURATION, getRingDuring(file));
        return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 音视频时长（毫秒），读不到时为 0。
     */
    public static long getRingDuring(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration comes back as a decimal string of milliseconds, and null means the file
            // carries no duration.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            // release is wrapped on its own, so an exception while freeing the retriever cannot
            // replace the value already returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
