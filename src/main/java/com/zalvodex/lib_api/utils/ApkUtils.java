/*
 * Checks whether a file on disk can be read as an Android package.
 */
package com.zalvodex.lib_api.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 安装包工具
 */
public class ApkUtils {

    /**
     * 文件是否为可以解析的(完整的)安装包
     */
    public static boolean getUninatllApkInfo(Context context, String filePath) {
        PackageManager pm = context.getPackageManager();
        // Returns null when the archive cannot be parsed, such as a missing or incomplete file.
        PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        return info != null;
    }
}
