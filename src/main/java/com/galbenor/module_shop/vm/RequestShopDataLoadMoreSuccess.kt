/*
 * Reducer for a successful shop data load-more, with the same logic as the goods version: only the
 * load-more status changes.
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
internal class RequestShopDataLoadMoreSuccess(private val data: PageBean<ShopItemBean>?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    // A null page or an isMore of false gives LoadMoreSuccess(false), which means no more data.
    return oldState.copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data?.isMore() ?: false))
  }
}
