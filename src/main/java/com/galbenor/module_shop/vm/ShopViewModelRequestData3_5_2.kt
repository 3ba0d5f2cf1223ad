package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * Shows the page as loaded; this transition sets no load-more status.
 */
internal object ShopViewModelRequestData3_5_2 : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            pageStatus = PageStatus.PageSuccess,
        )
    }
}
