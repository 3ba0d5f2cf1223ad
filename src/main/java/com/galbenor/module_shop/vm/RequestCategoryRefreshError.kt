/*
 * Reducer recording a failed category refresh: the error, which may be null, is stored in
 * refreshStatus, while pageStatus and loadMoreStatus are kept.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.RefreshStatus

internal class RequestCategoryRefreshError(
    private val throwable: ResponseThrowable?
) : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            refreshStatus = RefreshStatus.RefreshError(
                throwable
            )
        )
    }
}
