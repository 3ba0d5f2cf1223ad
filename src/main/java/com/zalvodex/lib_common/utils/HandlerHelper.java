/*
 * Lazily holds one Handler on the main looper. main() creates it on the first call, and close()
 * drops every pending message and callback and forgets it, so a later main() builds a new one.
 */
package com.zalvodex.lib_common.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerHelper {

    private HandlerHelper() {
    }

    private static Handler sMainHandler;

    public static Handler main() {
        if (sMainHandler == null)
            sMainHandler = new LHandler(Looper.getMainLooper());
        return sMainHandler;
    }

    static class LHandler extends Handler {
        LHandler(Looper looper) {
            super(looper);

        }
    }


    public static void close() {
        if (sMainHandler != null) {
            sMainHandler.removeCallbacksAndMessages(null);
            sMainHandler = null;
        }
    }
}
