/*
 * Reducer for a failed shop data load-more: it replaces only loadMoreStatus with an error that
 * holds the throwable, so the page and refresh status stay as they were.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.LoadMoreStatus

/**
 * 加载更多请求错误
 *
 * @property throwable ResponseThrowable?
 */
internal class RequestShopDataLoadMoreError(private val throwable: ResponseThrowable?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable))
  }
}
