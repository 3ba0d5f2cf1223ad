package com.galbenor.module_home.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotifyUtils {

    /**
     * Whether the user lets this app post notifications (the download progress of an update
     * shows as one).
     */
    @JvmStatic
    fun isNotifyPermissionOpen(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Opens the system page where this app's notifications are switched on.
     */
    @JvmStatic
    fun openNotifyPermissionSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
