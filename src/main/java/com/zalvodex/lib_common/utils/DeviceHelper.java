/*
 * Opens the system app-details screen for this app's own package. startActivity throws if no
 * activity handles the intent.
 */
package com.zalvodex.lib_common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class DeviceHelper {

    /**
     * 打开本应用的系统设置页，让用户手动授予权限。
     */
    public static void goPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
