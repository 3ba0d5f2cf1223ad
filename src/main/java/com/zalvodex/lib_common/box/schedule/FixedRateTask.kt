/*
 * Holds a Runnable together with an interval in milliseconds, and is compared by value.
 */
package com.zalvodex.lib_common.box.schedule

data class FixedRateTask(val innerTask:Runnable,val intervalInMills:Long)
