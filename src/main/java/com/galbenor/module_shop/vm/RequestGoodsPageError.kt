/*
 * Reducer for a failed goods page request: it copies the state with a page error that carries the
 * given throwable and leaves the refresh and load-more status unchanged.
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
internal class RequestGoodsPageError(private val throwable: ResponseThrowable?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(pageStatus = PageStatus.PageError(throwable))
  }
}
