/*
 * Reducer for a successful category refresh: refreshStatus becomes success, and the load-more
 * state is rebuilt from the first page returned.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.RefreshStatus

internal class RequestCategoryRefreshSuccess(
    private val data: PageBean<ShopItemBean>?
) : (ShopState) -> ShopState {
    override fun invoke(oldState: ShopState): ShopState {
        // With a null page, hasMore is false, so the list will not ask for further pages after
        // this refresh.
        return oldState.copy(
            refreshStatus = RefreshStatus.RefreshSuccess,
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(hasMore = data?.isMore() ?: false)
        )
    }
}
