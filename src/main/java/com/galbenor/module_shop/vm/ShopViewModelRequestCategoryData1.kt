package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus

/**
 * Marks paging as loading; the copy keeps every other state field.
 */
internal object ShopViewModelRequestCategoryData1 : (ShopState) -> ShopState{
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreLoading
        )
    }
}
