package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus

/**
 * Marks a further goods page as loading; other state fields are kept.
 */
internal object ShopViewModelRequestGoods1 : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreLoading
        )
    }
}
