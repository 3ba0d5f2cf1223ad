/*
 * Singleton that keeps weak references to registered activities, so the list does not keep them
 * alive.
 */
package com.zalvodex.lib_common.manager

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * BaseActivity 创建时登记的 Activity，已结束的自动剔除
 */
class ActivityManager private constructor() {

    private val activities = mutableListOf<WeakReference<Activity>>()

    fun addActivity(activity: Activity) {
        // Prunes before adding: a cleared reference yields null, and null != false holds, so it is
        // dropped along with finishing activities.
        activities.removeAll { it.get()?.isFinishing != false }
        activities.add(WeakReference(activity))
    }

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance(): ActivityManager? = instance
    }
}
