/*
 * Top-level checks of Build.VERSION.SDK_INT: the Oreo checks match that level exactly, while the
 * Android 10 check accepts Q and later.
 */
package com.zalvodex.lib_common.box.utils

import android.os.Build

/**
 * Android O发行
 * */
val isOreo: Boolean
    get() = Build.VERSION.SDK_INT == Build.VERSION_CODES.O

/**
 * Android8发行
 * */
val isAndroid8: Boolean
    get() = isOreo

/**
 * 是否Android 10及以上版本
 * */
fun isAndroid10OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
