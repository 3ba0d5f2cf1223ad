/*
 * Reducer applied when a load-more request succeeds; it keeps only whether further pages exist,
 * not the items themselves.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_common.mvi.LoadMoreStatus

internal class RequestCategoryLoadMoreSuccess(
    private val data: PageBean<ShopItemBean>?
) : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        // A null page counts as having no more data, so hasMore is false and paging stops.
        return oldState.copy(
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(
                hasMore = data?.isMore() ?: false
            )
        )
    }
}
