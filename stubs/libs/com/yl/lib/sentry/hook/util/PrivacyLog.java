package com.yl.lib.sentry.hook.util;

import android.util.Log;

/** Stand-in for PrivacySentry's log helper. */
public class PrivacyLog {
    public static void i(String msg) {
        Log.i("PrivacySentry", msg);
    }
}
