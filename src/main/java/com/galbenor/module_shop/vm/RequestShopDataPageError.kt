/*
 * Reducer for a failed shop data page request: it sets the page status to an error with the given
 * throwable and leaves the load-more and refresh status unchanged.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * 内容区页面错误
 *
 * @property throwable ResponseThrowable?
 */
internal class RequestShopDataPageError(private val throwable: ResponseThrowable?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(pageStatus = PageStatus.PageError(throwable))
  }
}
