package com.galbenor.module_shop.vm

import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.RefreshStatus

/**
 * A successful refresh replaces the load-more status, so any earlier error or end state is
 * overwritten. Null data gives isMore = false.
 */
internal class ShopViewModelRequestCategoryData4_3_4(
    private val data: PageBean<ShopItemBean>?
) : (ShopState) -> ShopState {
    override fun invoke(setState: ShopState): ShopState {
        return setState.copy(
            refreshStatus = RefreshStatus.RefreshSuccess,
            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(hasMore = data?.isMore() ?: false)
        )
    }
}
