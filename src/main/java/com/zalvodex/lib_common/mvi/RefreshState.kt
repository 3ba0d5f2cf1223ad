/*
 * Sealed generic holder of loading, complete and isMore flags plus a value that invoke() returns.
 */
package com.zalvodex.lib_common.mvi

/**
 * desc   : 刷新状态
 *
 */
sealed class RefreshState<out T>(
    val loading: Boolean = false,
    val complete: Boolean = false,
    private val value: T? = null,
    val isMore: Boolean = false
) {
    operator fun invoke() = value
}
