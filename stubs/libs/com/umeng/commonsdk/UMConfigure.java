package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for UMeng common UMConfigure (analytics host): keeps the app key and channel the app
 * configures and logs the calls when logging is on; nothing is sent anywhere.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String ch) {
        appKey = key;
        channel = ch;
        if (logEnabled) Log.i("UMConfigure", "preInit appkey=" + key + " channel=" + ch);
    }

    public static void init(Context context, String key, String ch, int deviceType, String pushSecret) {
        appKey = key;
        channel = ch;
        initialized = true;
        if (logEnabled) Log.i("UMConfigure", "init appkey=" + key + " channel=" + ch + " deviceType=" + deviceType);
    }
}
