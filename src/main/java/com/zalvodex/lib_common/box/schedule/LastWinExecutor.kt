package com.zalvodex.lib_common.box.schedule

import android.os.Handler
import android.os.Looper

/**
 * Runs only the most recently submitted task, after [timeSpanInMills] ms on the main thread;
 * each submission cancels the pending ones.
 */
class LastWinExecutor(private val timeSpanInMills: Long) {
    private val handler = Handler(Looper.getMainLooper())

    fun submit(task:()->Unit){
        clearAllTasks()

        handler.postDelayed({
            task()
        },timeSpanInMills)
    }

    fun clearAllTasks(){
        // A null token removes every pending callback on this private handler, so only this
        // executor's tasks go.
        handler.removeCallbacksAndMessages(null)
    }
}
