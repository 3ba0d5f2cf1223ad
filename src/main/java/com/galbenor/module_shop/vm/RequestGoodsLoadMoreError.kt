/*
 * Reducer recording a failed goods load-more request: the possibly null error goes into
 * loadMoreStatus, and all other ShopState fields are copied unchanged.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.LoadMoreStatus

internal class RequestGoodsLoadMoreError(
    private val throwable: ResponseThrowable?
) : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable)
        )
    }
}
