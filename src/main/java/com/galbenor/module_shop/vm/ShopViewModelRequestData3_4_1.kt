package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * Shows the full-page error with the throwable; refresh and paging statuses stay unchanged.
 */
internal class ShopViewModelRequestData3_4_1(
    private val throwable: ResponseThrowable?
) : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            pageStatus = PageStatus.PageError(
                throwable
            )
        )
    }
}
