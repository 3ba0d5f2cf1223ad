/*
 * Null checks for both Kotlin and Java callers, a class display name, and one lazily created
 * main-looper Handler that every caller shares.
 */
package com.zalvodex.lib_common.box.ktx

import android.os.Handler
import android.os.Looper

@JvmName("isNullExt")
fun Any?.isNull(): Boolean = this == null

@JvmName("isNotNullExt")
fun Any?.isNotNull(): Boolean = this != null

fun isNull(value: Any?): Boolean = value == null

fun isNotNull(value: Any?): Boolean = value != null

/**
 * 类的简单名，匿名类等没有简单名时用全名
 */
fun Class<*>.getDisplayName(): String = simpleName.ifEmpty { name }

private val mainLooperHandler by lazy { Handler(Looper.getMainLooper()) }

fun getMainThreadHandler(): Handler = mainLooperHandler
