/*
 * Loading state that passes an optional earlier value through as value.
 */
package com.zalvodex.lib_common.mvi

data class Loading<out T>(val retainValue: T? = null) :
    RefreshState<T>(loading = true, value = retainValue)
