/*
 * Sealed set of page load states; empty carries an optional message, error an optional throwable
 * and a code defaulting to -1.
 */
package com.zalvodex.lib_common.mvi

/**
 * biref  页面加载状态
 *
 */
sealed class PageStatus {
    object PageInit : PageStatus()
    object PageLoading : PageStatus()
    data class PageEmpty(val msg: String? = "") : PageStatus()
    object PageSuccess : PageStatus()
    data class PageError(val exception: Throwable? = null, val errCode: Int = -1) : PageStatus()
}
