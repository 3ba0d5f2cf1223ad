/*
 * Reducer that starts a goods refresh: refreshStatus becomes loading, and loadMoreStatus goes back
 * to its initial value, discarding any earlier load-more outcome.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.RefreshStatus

internal object RequestGoodsRefreshLoading : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            refreshStatus = RefreshStatus.RefreshLoading,
            loadMoreStatus = LoadMoreStatus.LoadMoreInit
        )
    }
}
