/*
 * Holds a start mode value, 0 by default, which setStartMode overwrites and resetStartMode puts
 * back to 0. Instances come from the companion BaseSingleton, whose creator ignores its String
 * argument.
 */
package com.galbenor.android.runtime

import com.zalvodex.lib_common.base.BaseSingleton

class RunningStateDeposit {

    /**
     * 全局变量用于记录启动方式，0 为默认状态
     */
    private var startMode: Int = 0


    fun setStartMode(mode: Int) {
        startMode = mode
    }

    fun resetStartMode() {
        startMode = 0
    }


    private var isApplicationAlive: Boolean = false
    private var applicationStartTime: Long = 0
    private var applicationVisibleTime: Long = 0
    private var applicationGoneTime: Long = 0
    private var splashPageVisibleTime: Long = 0

    private var mainPageVisibleTime: Long = 0
    private fun timestamp(): Long {
        return System.currentTimeMillis()
    }


    /**
     * Each call of the lambda that creator returns builds a new RunningStateDeposit.
     */
    companion object: BaseSingleton<String, RunningStateDeposit>() {
        override val creator: (arg: String?) -> RunningStateDeposit
            get() = { RunningStateDeposit() }
    }


}
