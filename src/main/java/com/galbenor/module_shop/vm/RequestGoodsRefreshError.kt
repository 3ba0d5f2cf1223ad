/*
 * Reducer for a failed goods refresh: only refreshStatus changes, to an error that holds the
 * throwable, so the page status shown before the refresh is kept.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.network.exception.ResponseThrowable
import com.zalvodex.lib_common.mvi.RefreshStatus

/**
 * 刷新请求错误
 *
 * @property throwable ResponseThrowable?
 */
internal class RequestGoodsRefreshError(private val throwable: ResponseThrowable?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(refreshStatus = RefreshStatus.RefreshError(throwable))
  }
}
