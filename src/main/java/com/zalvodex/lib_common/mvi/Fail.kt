/*
 * Complete failure state that holds the error and, optionally, the last value.
 */
package com.zalvodex.lib_common.mvi

data class Fail<out T>(val error: Throwable, private val retainValue: T? = null) :
    RefreshState<T>(loading = false, complete = true, value = retainValue)
