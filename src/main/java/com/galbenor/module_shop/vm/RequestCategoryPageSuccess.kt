/*
 * Reducer for a category page request that succeeded: pageStatus becomes success, and
 * loadMoreStatus is reset from the returned page.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus

internal class RequestCategoryPageSuccess(
    private val data: PageBean<ShopItemBean>?
) : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        // hasMore comes from isMore on the page; a null page gives false, so no load-more follows.
        return oldState.copy(
            pageStatus = PageStatus.PageSuccess,
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(hasMore = data?.isMore() ?: false)
        )
    }
}
