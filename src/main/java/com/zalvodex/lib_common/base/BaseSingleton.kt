/*
 * Double-checked lazy singleton: the first getInstance call builds the value with the subclass's
 * creator, and later calls return that same value, ignoring their param.
 */
package com.zalvodex.lib_common.base

/**
 * Kotlin 单例
 */
abstract class BaseSingleton<P, T> {

    /**
     * Volatile so a thread that skips the lock still sees a fully published instance.
     */
    @Volatile
    private var instance: T? = null

    protected abstract val creator: (param: P?) -> T

    fun getInstance(param: P? = null): T {
        val temp = instance
        if (temp != null) {
            return temp
        }

        return synchronized(this) {
            val checked = instance
            if (checked != null) {
                checked
            } else {
                val created = creator.invoke(param)
                instance = created
                created
            }
        }
    }

}
