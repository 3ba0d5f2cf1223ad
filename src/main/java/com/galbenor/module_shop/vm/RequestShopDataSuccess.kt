/*
 * Stateless reducer that marks the shop data page as loaded; unlike the goods version, it leaves
 * the load-more status alone.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * 内容区请求成功
 *
 */
internal object RequestShopDataSuccess : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    return oldState.copy(pageStatus = PageStatus.PageSuccess)
  }
}
