/*
 * Complete empty-result state that passes an optional previous value through as value.
 */
package com.zalvodex.lib_common.mvi

data class EMPTY<out T>(val message: String = "", private val retainValue: T? = null) :
    RefreshState<T>(loading = false, complete = true, value = retainValue)
