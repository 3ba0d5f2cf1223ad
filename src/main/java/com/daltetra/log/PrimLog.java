package com.daltetra.log;

import android.util.Log;

/**
 * The player framework's log; it writes only while LOG_OPEN is on.
 */
public class PrimLog {
    public static boolean LOG_OPEN = com.daltetra.BuildConfig.LOG_DEBUG;

    public static void d(String tag, String msg) {
        if (LOG_OPEN) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_OPEN) Log.e(tag, msg);
    }
}
