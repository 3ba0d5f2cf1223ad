/*
 * Logs a page start on resume and a page end on pause, naming the activity passed to the
 * constructor rather than the lifecycle owner.
 */
package com.zalvodex.lib_common.lifecycle

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zalvodex.lib_common.box.logger.smartLogD

/**
 * 页面统计：记录页面进入与离开
 */
class AppStatisticsLifecycleEvent(private val activity: Activity) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        smartLogD { "page start ${activity.javaClass.simpleName}" }
    }

    override fun onPause(owner: LifecycleOwner) {
        smartLogD { "page end ${activity.javaClass.simpleName}" }
    }
}
