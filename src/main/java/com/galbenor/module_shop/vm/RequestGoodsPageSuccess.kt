/*
 * Reducer for a successful goods page request: it marks the page as loaded and sets the load-more
 * status from the returned page.
 */
package com.galbenor.module_shop.vm

import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus

/**
 * 内容区请求成功
 *
 * @property data PageBean<ShopItemBean>?
 */
internal class RequestGoodsPageSuccess(private val data: PageBean<ShopItemBean>?) : (ShopState) -> ShopState {
  override fun invoke(oldState: ShopState): ShopState {
    // If data is null or isMore reports false, load-more is marked as finished with no further
    // pages.
    return oldState.copy(pageStatus = PageStatus.PageSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data?.isMore() ?: false))
  }
}
