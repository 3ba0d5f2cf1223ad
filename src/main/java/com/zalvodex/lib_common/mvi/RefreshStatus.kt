/*
 * Sealed refresh states; RefreshError holds a nullable throwable and a nullable code defaulting to
 * -1.
 */
package com.zalvodex.lib_common.mvi

/**
 * desc   : 刷新状态
 *
 */
sealed class RefreshStatus {
    object RefreshInit : RefreshStatus()
    object RefreshLoading : RefreshStatus()
    object RefreshSuccess : RefreshStatus()
    data class RefreshError(val exception: Throwable?, val errCode: Int? = -1) :
        RefreshStatus()

}
