/*
 * Stateless reducer that switches pageStatus to loading for a goods request, leaving every other
 * ShopState field unchanged.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.PageStatus

internal object RequestGoodsPageLoading : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            pageStatus = PageStatus.PageLoading
        )
    }
}
