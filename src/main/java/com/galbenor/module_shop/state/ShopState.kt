package com.galbenor.module_shop.state

import com.airbnb.mvrx.MavericksState
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus
import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.vm.*
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.exception.ResponseThrowable

/**
 * These defaults form the starting state; vals mean updates produce a new copy, never mutation.
 */
data class ShopState(
    val pageStatus: PageStatus = PageStatus.PageInit,
    val refreshStatus: RefreshStatus = RefreshStatus.RefreshInit,
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.LoadMoreInit,
) : MavericksState {

    /**
     * The state updates ShopViewModel applies, by the names it calls them: each hands on to one of
     * the reducers in the vm package.
     */
    companion object {
        // search
        val loadMoreState: (ShopState) -> ShopState = RequestShopDataLoading
        val refreshState: (ShopState) -> ShopState = RequestShopDataInit
        val emptySearchState: (ShopState) -> ShopState = RequestShopDataEmpty
        val searchResultState: (ShopState) -> ShopState = RequestShopDataSuccess
        fun errorMoreState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestShopDataLoadMoreError(throwable)
        fun errorRefreshState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestShopDataPageError(throwable)
        fun moreDataState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestShopDataLoadMoreSuccess(data)

        // category
        val categoryLoadMoreState: (ShopState) -> ShopState = ShopViewModelRequestCategoryData1
        val categoryPageRefreshState: (ShopState) -> ShopState = ShopViewModelRequestCategoryData2
        val categoryRefreshState: (ShopState) -> ShopState = ShopViewModelRequestCategoryData3
        fun categoryMoreErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = ShopViewModelRequestCategoryData4_2_1(throwable)
        fun categoryPageErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = ShopViewModelRequestCategoryData4_2_2(throwable)
        fun categoryRefreshErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = ShopViewModelRequestCategoryData4_2_3(throwable)
        fun categoryMoreState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = ShopViewModelRequestCategoryData4_3_1(data)
        val categoryEmptyState: (ShopState) -> ShopState = ShopViewModelRequestCategoryData4_3_2
        fun categoryPageState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = ShopViewModelRequestCategoryData4_3_3(data)
        fun categoryRefreshState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = ShopViewModelRequestCategoryData4_3_4(data)

        // goods
        val goodsLoadMoreState: (ShopState) -> ShopState = ShopViewModelRequestGoods1
        val goodsPageRefreshState: (ShopState) -> ShopState = ShopViewModelRequestGoods2
        val goodsRefreshState: (ShopState) -> ShopState = ShopViewModelRequestGoods3
        fun goodsMoreErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = ShopViewModelRequestGoods4_2_1(throwable)
        fun goodsPageErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestGoodsPageError(throwable)
        fun goodsRefreshErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestGoodsRefreshError(throwable)
        fun goodsMoreState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestGoodsLoadMoreSuccess(data)
        val goodsEmptyState: (ShopState) -> ShopState = RequestGoodsPageEmpty
        fun goodsPageState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestGoodsPageSuccess(data)
        fun goodsRefreshState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestGoodsRefreshSuccess(data)

        // shop home
        val requestDataRefreshState: (ShopState) -> ShopState = ShopViewModelRequestData1
        val requestDataLoadMoreState: (ShopState) -> ShopState = ShopViewModelRequestData2
        fun requestDataErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = ShopViewModelRequestData3_4_1(throwable)
        val requestDataRefreshDoneState: (ShopState) -> ShopState = ShopViewModelRequestData3_5_1
        val requestDataMoreDoneState: (ShopState) -> ShopState = ShopViewModelRequestData3_5_2
    }
}
