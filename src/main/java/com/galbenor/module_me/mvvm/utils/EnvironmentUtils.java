package com.galbenor.module_me.mvvm.utils;

import android.content.Context;

import java.io.File;

/**
 * Storage locations the photo dialog writes its camera and crop files to.
 */
public class EnvironmentUtils {

    public static class Storage {

        /**
         * The app's external cache directory, or its internal cache directory when no external
         * storage is mounted.
         */
        public static String getExternalCacheDir(Context context) {
            File dir = context.getExternalCacheDir();
            if (dir == null) {
                dir = context.getCacheDir();
            }
            return dir.getAbsolutePath();
        }
    }
}
