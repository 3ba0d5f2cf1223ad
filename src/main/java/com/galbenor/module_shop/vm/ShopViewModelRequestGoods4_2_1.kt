package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.LoadMoreStatus

/**
 * Stores the throwable in the load-more error status; page and refresh statuses stay as they were.
 */
internal class ShopViewModelRequestGoods4_2_1(
    private val throwable: ResponseThrowable?
) : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable)
        )
    }
}
