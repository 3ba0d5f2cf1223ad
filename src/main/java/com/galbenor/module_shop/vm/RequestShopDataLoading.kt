/*
 * Stateless reducer that marks a load-more request as in progress and changes no other part of the
 * state.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus

/**
 * 加载更多请求中
 *
 */
internal object  RequestShopDataLoading : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(loadMoreStatus = LoadMoreStatus.LoadMoreLoading)
  }
}
