/*
 * Reducer for a successful goods refresh: it marks the refresh as done and recomputes the
 * load-more status from the returned page.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.RefreshStatus

/**
 * 刷新请求成功
 *
 * @property data PageBean<ShopItemBean>?
 */
internal class RequestGoodsRefreshSuccess(private val data: PageBean<ShopItemBean>?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    // Both fields change together, so a refresh also reopens or closes load-more according to
    // isMore, and a null page counts as no more data.
    return oldState.copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data?.isMore() ?: false))
  }
}
