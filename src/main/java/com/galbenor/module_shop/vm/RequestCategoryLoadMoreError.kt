/*
 * Reducer that records a failed load-more request on ShopState: the given error, which may be
 * null, goes into loadMoreStatus, and all other fields stay unchanged.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.LoadMoreStatus

internal class RequestCategoryLoadMoreError(
    private val throwable: ResponseThrowable?
) : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable)
        )
    }
}
