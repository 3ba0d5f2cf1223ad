/*
 * Reducer that puts a failed data page request into pageStatus with its possibly null error; it
 * changes no other ShopState field, so refresh and load-more statuses persist.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.PageStatus

internal class RequestDataPageError(
    private val throwable: ResponseThrowable?
) : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            pageStatus = PageStatus.PageError(
                throwable
            )
        )
    }
}
