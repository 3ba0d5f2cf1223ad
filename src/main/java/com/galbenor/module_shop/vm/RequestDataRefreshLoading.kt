/*
 * Stateless reducer that starts a data refresh; only refreshStatus changes, so, unlike the
 * category refresh reducer, it does not reset loadMoreStatus.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.RefreshStatus

internal object RequestDataRefreshLoading : (ShopState) -> ShopState{
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            refreshStatus = RefreshStatus.RefreshLoading
        )
    }
}
