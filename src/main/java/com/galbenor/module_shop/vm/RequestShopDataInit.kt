/*
 * Stateless reducer for the start of a shop data request: it puts the page into loading and resets
 * the load-more status to its initial value.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * 请求数据初始化
 *
 */
internal object RequestShopDataInit : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(pageStatus = PageStatus.PageLoading, loadMoreStatus = LoadMoreStatus.LoadMoreInit)
  }
}
