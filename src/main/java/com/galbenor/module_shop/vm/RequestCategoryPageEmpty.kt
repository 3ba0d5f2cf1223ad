/*
 * Reducer for a category request that returned nothing: pageStatus shows the empty state, and
 * loadMoreStatus reports success with hasMore false, so paging stops.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus

internal object RequestCategoryPageEmpty : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        return oldState.copy(
            pageStatus = PageStatus.PageEmpty(),
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(hasMore = false)
        )
    }
}
