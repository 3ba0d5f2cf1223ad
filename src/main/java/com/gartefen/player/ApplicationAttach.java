/*
 * Holds the application Context in a static field: attach must run before getApplicationContext,
 * which throws a RuntimeException until then, and passing a null Application also throws.
 */
package com.gartefen.player;

import android.app.Application;
import android.content.Context;

public class ApplicationAttach {

    public static Context mAttach;

    public static void attach(Application application) {
        if (application == null) {
            throw new RuntimeException("application not to be null");
        }
        mAttach = application.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (mAttach == null) {
            throw new RuntimeException("application not to be null");
        }
        return mAttach;
    }
}
