/*
 * Stateless reducer that marks a load-more request as in progress, changing only loadMoreStatus of
 * the ShopState it receives.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus

internal object RequestCategoryLoadMoreLoading : (ShopState) -> ShopState{
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreLoading
        )
    }
}
