/*
 * Reducer for a successful goods load-more: it returns a copy of the state in which only the
 * load-more status is replaced.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_common.mvi.LoadMoreStatus

/**
 * 加载更多请求成功
 *
 * @property data PageBean<ShopItemBean>?
 */
internal class RequestGoodsLoadMoreSuccess(private val data: PageBean<ShopItemBean>?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    // A null page gives false, so the list is then marked as having no more items to load.
    return oldState.copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data?.isMore() ?: false))
  }
}
