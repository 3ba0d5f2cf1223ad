/*
 * Writes a crash message string to a named text file, choosing the storage route by Android
 * version. Below Android Q it writes a file inside a crash folder obtained from FilePathUtil. From
 * Q on it inserts a text/plain entry into MediaStore Downloads through the application's
 * ContentResolver and writes through that entry's file descriptor. Errors on either route are
 * swallowed, so callers get no result and no exception.
 */
package com.zalvodex.lib_common.utils.log;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import cn.oblemex.core.primpicker_core.utils.FilePathUtil;

import com.zalvodex.lib_common.runtime.ApplicationRepository;
import com.zalvodex.lib_common.utils.IOCloseHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileLog {

    private static void saveFile(String msg, String crashMsgFileName) {
        File path = FilePathUtil.getExternalFile("crash");
        File file = new File(path, crashMsgFileName);
        FileOutputStream fos = null;
        try {
            // An existing file is kept, but the stream below opens without append, so its old
            // content is replaced.
            if (!file.exists()) {
                file.createNewFile();
            }
            // getBytes uses the platform default charset.
            byte[] buf = msg.getBytes();
            int len = buf.length;
            fos = new FileOutputStream(file);
            fos.write(buf, 0, len);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Each call inserts a new Downloads row. If opening or writing fails, that row is deleted so
     * no empty entry is left behind.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static void saveFileInAndroidQ(String msg, String crashMsgFileName) {
        final String description = "this is crash msg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Downloads.DISPLAY_NAME, crashMsgFileName);
        values.put("description", description);
        values.put(MediaStore.Downloads.MIME_TYPE, "text/plain");

        Uri url = null;
        ContentResolver resolver = ApplicationRepository.application().getContentResolver();
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileOutputStream fileOutputStream = null;
        try {
            url = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (url != null) {
                byte[] buf = msg.getBytes();
                parcelFileDescriptor = resolver.openFileDescriptor(url, "w");
                fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                fileOutputStream.write(buf, 0, buf.length);
            }
        } catch (Exception e) {
            if (url != null) {
                resolver.delete(url, null, null);
            }
        } finally {
            // Both are closed whether or not the write succeeded: the stream first, then the
            // descriptor it wraps.
            IOCloseHelper.closeQuietly(fileOutputStream);
            IOCloseHelper.closeQuietly(parcelFileDescriptor);
        }
    }

    /**
     * Lint cannot see that the helper check guards the API 29 call, so the warning is suppressed.
     */
    @SuppressLint("NewApi")
    public static void saveCrashMsg(final String msg, final String crashMsgFileName) {
        if (FilePathUtil.isLessThanAndroidQ()) {
            saveFile(msg, crashMsgFileName);
        } else {
            saveFileInAndroidQ(msg, crashMsgFileName);
        }
    }

}
