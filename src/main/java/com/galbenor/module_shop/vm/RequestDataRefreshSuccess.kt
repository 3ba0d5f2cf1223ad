/*
 * Stateless reducer that marks a data refresh as successful; it takes no page data, so
 * loadMoreStatus stays as it was.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.RefreshStatus

internal object RequestDataRefreshSuccess : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            refreshStatus = RefreshStatus.RefreshSuccess,
        )
    }
}
