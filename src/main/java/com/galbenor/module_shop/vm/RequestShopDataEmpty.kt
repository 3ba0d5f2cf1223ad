/*
 * Stateless reducer for an empty shop data result: it sets the page to empty and leaves the
 * load-more status as it was.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * 请求数据为空
 *
 */
internal object RequestShopDataEmpty : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(pageStatus = PageStatus.PageEmpty())
  }
}
