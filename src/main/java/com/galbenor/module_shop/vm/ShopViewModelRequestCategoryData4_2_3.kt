package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.RefreshStatus

/**
 * Records a failed refresh with its throwable; page and paging statuses keep their current values.
 */
internal class ShopViewModelRequestCategoryData4_2_3(
    private val throwable: ResponseThrowable?
) : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            refreshStatus = RefreshStatus.RefreshError(
                throwable
            )
        )
    }
}
