package com.zalvodex.lib_common.box.schedule

/**
 * Runs a submitted task only if more than [period] ms have passed since the last task that ran;
 * later submissions within the period are dropped.
 */
class EarlyBirdExecutor(private val period:Long) {

    var lastWonTime =0L

    fun submit(task:()->Unit):Boolean{
        val now = System.currentTimeMillis()
        return if (now-lastWonTime>period){
            task()
            // Set only after task() returns, so a throwing task does not start the period.
            lastWonTime=now
            true
        }else{
            false
        }
    }

}
