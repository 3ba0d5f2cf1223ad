package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.RefreshStatus

/**
 * Starts a refresh without resetting load-more status, unlike the category refresh.
 */
internal object ShopViewModelRequestData1 : (ShopState) -> ShopState{
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            refreshStatus = RefreshStatus.RefreshLoading
        )
    }
}
