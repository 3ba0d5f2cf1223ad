/*
 * These are the sealed states of a data request, and each nested subclass fixes the loading and
 * complete flags. BeanClear is the only nested state that is not complete.
 */
package com.zalvodex.lib_common.mvi

/**
 * Because T is declared out, objects typed with Nothing can stand in for any BeanStatus<T>.
 */
sealed class BeanStatus<out T>(val loading: Boolean = false, val complete: Boolean = false) {

    /**
     * Complete state that holds a new value and an optional previous one.
     */
    data class BeanPayload<out T>(val newValue: T, val retainValue: T? = null) :
        BeanStatus<T>(loading = false, complete = true)

    /*
     * 正式获取到数据
     */
    data class BeanSuccess<out T>(val value: T) :
        BeanStatus<T>(loading = false, complete = true)

    /**
     * 清空 数据
     */
    data class BeanClear<out T>(val retainValue: T? = null, val data: Any? = null) :
        BeanStatus<T>(loading = false, complete = false)

    /**
     * 数据为空
     */
    data class BeanEmpty<out T>(val msg: String? = "", val retainValue: T? = null) :
        BeanStatus<T>(loading = false, complete = true)

    /**
     * 出错了
     */
    data class BeanError<out T>(
        val exception: Throwable? = null,
        val errCode: Int = -1,
        val retainValue: T? = null
    ) :
        BeanStatus<T>(loading = false, complete = true)
}
