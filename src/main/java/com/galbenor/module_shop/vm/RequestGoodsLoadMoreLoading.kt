/*
 * Stateless reducer that marks a goods load-more request as in progress by replacing only
 * loadMoreStatus.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus

internal object RequestGoodsLoadMoreLoading : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreLoading
        )
    }
}
