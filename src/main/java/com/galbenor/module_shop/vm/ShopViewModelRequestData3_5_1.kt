package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.RefreshStatus

/**
 * Ends a refresh as successful; page and paging statuses are left as they were.
 */
internal object ShopViewModelRequestData3_5_1 : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            refreshStatus = RefreshStatus.RefreshSuccess,
        )
    }
}
