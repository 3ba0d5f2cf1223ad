/*
 * Resolves per-purpose storage directories and file paths for the app. Most getters check that
 * external storage is mounted, then pick a location by API level: below 29 a fixed folder under
 * the shared external storage root, otherwise the app-specific external files directory from the
 * application context. Missing directories are created before a directory or a "dir/fileName" path
 * is returned. Null is returned when storage is not mounted or the app directory is unavailable.
 * Every app-specific lookup goes through getExternalFile, so ApplicationRepository.application()
 * must already return a context.
 */
package cn.oblemex.core.primpicker_core.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import cn.oblemex.core.primpicker_core.ApplicationRepository;

import java.io.File;

public class FilePathUtil {
    /**
     * A null dirName yields the root of the app-specific external files directory rather than a
     * subfolder; getExternalFilesDir can return null when that storage is unavailable, and callers
     * below check for it.
     */
    public static File getExternalFile(String dirName) {
        Context context = ApplicationRepository.application();
        File file = context.getExternalFilesDir(dirName);
        return file;
    }

    public static String getExternalFilePath() {
        File file = getExternalFile(null);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * Appends the name with the platform separator, so a base of "/a/files" and "x.txt" gives
     * "/a/files/x.txt"; a null base short-circuits to null instead of producing "null/x.txt".
     */
    public static String getExternalFilePath(String fileName) {
        String base = getExternalFilePath();
        return base == null ? null : base + File.separator + fileName;
    }

    /**
     * API level 29 is Android Q, from which the branches below stop building paths under the
     * shared storage root and use the app-specific directory instead.
     */
    public static boolean isLessThanAndroidQ() {
        return Build.VERSION.SDK_INT < 29;
    }


    /**
     * Rotate/微调图片
     */
    public static String getRotateFilePath(String fileName) {
        // On API 28 the result is "<storage root>/ExampleApp/Rotate/<fileName>", on 29 and later
        // "<app external files>/Rotate/<fileName>"; a null fileName is concatenated as the text
        // "null".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file;
            if (isLessThanAndroidQ()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp/Rotate";
                file = new File(path);
            } else {
                file = getExternalFile("Rotate");
            }
            // Only the API 29+ branch can produce null here, since the branch below 29 always
            // constructs a File.
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath() + "/" + fileName;
        }
        return null;
    }

    /**
     * 分享评论图片的存放路径
     */
    public static String getShareCommentFilePath(String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file;
            if (isLessThanAndroidQ()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp/ShareImage";
                file = new File(path);
            } else {
                file = getExternalFile("ShareImage");
            }
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath() + "/" + fileName;
        }
        return null;
    }


    /**
     * 用于存放音频及视频的下载文件夹
     */
    public static File getAudioVideoFilePath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file;
            if (isLessThanAndroidQ()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp/AVDownload";
                file = new File(path);
            } else {
                file = getExternalFile("AVDownload");
            }
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        return null;
    }

    /**
     * 用于存放图片的下载文件夹
     */
    public static File getImageDownloadPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file;
            if (isLessThanAndroidQ()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp/ImageDownload";
                file = new File(path);
            } else {
                file = getExternalFile("ImageDownload");
            }
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        return null;
    }

    /**
     * 复制图像目录
     */
    public static String getCopyImgPath(String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file;
            if (isLessThanAndroidQ()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp/CopyImg";
                file = new File(path);
            } else {
                file = getExternalFile("CopyImg");
            }
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath() + "/" + fileName;
        }
        return null;
    }

    /**
     * 腾讯热修复补丁存放目录
     */
    public static String getTinkerPatchPath() {
        // Unlike the getters above there is no API-level branch: the patch folder is always inside
        // the app-specific external directory, though the mounted check still gates it.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = getExternalFile("Patch");
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 录音文件目录
     */
    public static String getRecordPath() {
        // Uses the same app-specific-only pattern as getTinkerPatchPath, with a "Record"
        // subfolder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = getExternalFile("Record");
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        }
        return null;
    }

    // 信息存放目录
    public static File getAppInfoPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file;
            if (isLessThanAndroidQ()) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/ExampleApp/info";
                file = new File(path);
            } else {
                file = getExternalFile("info");
            }
            if (file == null) {
                return null;
            }
            if (!file.exists()) {
                file.mkdirs();
            }
            return file;
        }
        return null;
    }

    /**
     * 用于存放Device唯一值的目录
     */
    public static String getDeviceIdPath() {
        // Nothing is created here. Below Q the storage root itself is returned; from Q on the
        // internal files directory is returned, which does not depend on external storage even
        // though the mounted check still applies.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (isLessThanAndroidQ()) {
                return Environment.getExternalStorageDirectory().getAbsolutePath();
            } else {
                Context context = ApplicationRepository.application();
                return context.getFilesDir().getAbsolutePath();
            }
        }
        return null;
    }
}
