package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Stand-in for JPush's JPushInterface (push host). No push server is reached: init gives the
 * device a registration id (kept across starts) and announces it to the app's receiver; alias
 * and badge are kept locally and alias results go to the receiver; clearing notifications clears
 * the app's shown notifications. A message is delivered by sending the receiver an intent built
 * with {@link JPushMessageReceiver} actions.
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        if (debugMode) Log.d("JPushInterface", "init, registration id " + id);
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_REGISTRATION)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, id));
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        sendAliasResult(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        sendAliasResult(context, sequence, null);
    }

    private static void sendAliasResult(Context context, int sequence, String alias) {
        JPushMessage message = new JPushMessage();
        message.alias = alias;
        message.sequence = sequence;
        message.errorCode = 0;
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_ALIAS_RESULT)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    public static void setBadgeNumber(Context context, int num) {
        prefs(context).edit().putInt("badge", Math.max(num, 0)).apply();
    }
}
