package com.galbenor.module_home.utils

import android.content.Context

object EnvironmentUtils {

    object Storage {
        /**
         * The app's external cache directory, or its internal one when no external storage is
         * mounted.
         */
        @JvmStatic
        fun getExternalCacheDir(context: Context): String =
            (context.externalCacheDir ?: context.cacheDir).absolutePath
    }
}
