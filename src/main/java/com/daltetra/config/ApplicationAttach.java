package com.daltetra.config;

import android.content.Context;

/**
 * The application context the player framework and its decoders work with; the video view
 * attaches it when it is created.
 */
public class ApplicationAttach {
    private static Context sContext;

    public static void attach(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        if (sContext == null) {
            throw new IllegalStateException("ApplicationAttach.attach has not run");
        }
        return sContext;
    }
}
