/*
 * Finishes every activity held in the ActivityStackManager stack.
 */
package com.zalvodex.lib_common.box.lifecycle

import com.zalvodex.lib_common.runtime.ActivityStackManager

/**
 * 最近打开的 Activity，取自 ActivityStackManager 的栈
 */
object RecentActivityMonitor {

    /**
     * 结束栈中所有 Activity
     */
    @JvmStatic
    fun removeAllActivity() {
        // Iterates over a copy, so changes to the stack during finish() do not disturb the loop.
        ActivityStackManager.getInstance().activityStack.toList().forEach { it.finish() }
    }
}
