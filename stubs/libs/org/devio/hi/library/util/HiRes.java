package org.devio.hi.library.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for hi-library's HiRes: resource lookups through the running Application. */
public class HiRes {
    @SuppressLint("PrivateApi")
    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }

    public static String getString(int id) {
        return app().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(app(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(app(), id);
    }
}
