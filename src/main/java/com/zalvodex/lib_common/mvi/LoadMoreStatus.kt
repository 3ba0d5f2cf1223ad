/*
 * States of a load-more request, where success reports whether more data remains.
 */
package com.zalvodex.lib_common.mvi

sealed class LoadMoreStatus {

    object LoadMoreInit : LoadMoreStatus()

    object LoadMoreLoading : LoadMoreStatus()

    data class LoadMoreSuccess(val hasMore: Boolean) : LoadMoreStatus()

    /**
     * errCode defaults to -1 but may also be null.
     */
    data class LoadMoreError(
        val exception: Throwable?,
        val errCode: Int? = -1,
    ) : LoadMoreStatus()

}
