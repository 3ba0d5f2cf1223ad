/*
 * Stateless reducer for an empty goods result: it marks the page as empty and also closes
 * load-more.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * 内容区页面数据为空
 *
 */
internal object RequestGoodsPageEmpty : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    // LoadMoreSuccess(false) records that no more data exists for an empty page.
    return oldState.copy(pageStatus = PageStatus.PageEmpty(), loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
  }
}
