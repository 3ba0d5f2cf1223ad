package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * Shows the full-page loading state; nothing else in the state changes.
 */
internal object ShopViewModelRequestGoods2 : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            pageStatus = PageStatus.PageLoading
        )
    }
}
