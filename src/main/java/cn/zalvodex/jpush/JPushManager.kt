/*
 * Wraps the JPushInterface calls for binding and removing the push alias, clearing shown
 * notifications and registering the notification channel, and keeps no state of its own.
 */
package cn.zalvodex.jpush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import cn.jpush.android.api.JPushInterface

object JPushManager {
    fun bindPushAlias(context: Context, alias: String) {
        // The sequence is the current time truncated to Int, so it usually differs between calls;
        // JPush echoes it in the alias result callback.
        JPushInterface.setAlias(context, System.currentTimeMillis().toInt(), alias)
    }

    fun unbindPushAlias(context: Context) {
        JPushInterface.deleteAlias(context, System.currentTimeMillis().toInt())
    }

    fun clearAllNotifications(context: Context) {
        JPushInterface.clearAllNotifications(context)
    }

    fun initChannel(context: Context) {
        // Notification channels exist only from API 26, so older devices return here. The channel
        // created below uses "android" as both id and name, with high importance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            ?: return
        val notificationChannel =
            NotificationChannel("android", "android", NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        nm.createNotificationChannel(notificationChannel)
    }
}
