/*
 * Asks PackageManager for this app's own package info and returns its int versionCode, printing
 * the stack trace if the lookup fails.
 */
package com.zalvodex.lib_common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class EnvironmentUtil {

    /**
     * 当前应用的 versionCode，取不到时为 0。
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
