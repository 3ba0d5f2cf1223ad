package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * Puts the whole page into its error state with the given throwable; paging status is left as it
 * was.
 */
internal class ShopViewModelRequestCategoryData4_2_2(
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
