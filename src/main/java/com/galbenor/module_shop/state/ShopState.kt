/*
 * Mavericks state for the shop screens: page, refresh and load-more statuses, plus companion
 * entries that move between them. Each entry is either a fixed (ShopState) -> ShopState or a
 * function that takes an error or a page of items and returns one. Kotlin accepts such a value
 * where a ShopState.() -> ShopState reducer is expected, as in Mavericks setState. The entries
 * form four groups: search, category, goods and shop home.
 */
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
 * Every property has a default, so Mavericks can build the first state with no arguments. Because
 * all fields are val, any change means a new copy.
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
        /**
         * The search refresh maps to RequestShopDataInit, not to a loading reducer.
         */
        val refreshState: (ShopState) -> ShopState = RequestShopDataInit
        val emptySearchState: (ShopState) -> ShopState = RequestShopDataEmpty
        /**
         * Search success here carries no data; only moreDataState below takes a page of items.
         */
        val searchResultState: (ShopState) -> ShopState = RequestShopDataSuccess
        fun errorMoreState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestShopDataLoadMoreError(throwable)
        /**
         * Search has just two error entries, and a refresh failure goes to the page-level error
         * reducer.
         */
        fun errorRefreshState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestShopDataPageError(throwable)
        fun moreDataState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestShopDataLoadMoreSuccess(data)

        // category
        val categoryLoadMoreState: (ShopState) -> ShopState = RequestCategoryLoadMoreLoading
        /**
         * Category and goods each have three tracks: page, refresh and load-more. Every track has
         * a loading, an error and a success entry, and the page track also has an empty entry.
         */
        val categoryPageRefreshState: (ShopState) -> ShopState = RequestCategoryPageLoading
        val categoryRefreshState: (ShopState) -> ShopState = RequestCategoryRefreshLoading
        fun categoryMoreErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestCategoryLoadMoreError(throwable)
        fun categoryPageErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestCategoryPageError(throwable)
        fun categoryRefreshErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestCategoryRefreshError(throwable)
        fun categoryMoreState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestCategoryLoadMoreSuccess(data)
        val categoryEmptyState: (ShopState) -> ShopState = RequestCategoryPageEmpty
        fun categoryPageState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestCategoryPageSuccess(data)
        /**
         * The name categoryRefreshState is both the refresh-loading val above and this function.
         * Kotlin tells them apart by the call: the bare name gives loading, while
         * categoryRefreshState(data) gives refresh success.
         */
        fun categoryRefreshState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestCategoryRefreshSuccess(data)

        // goods
        val goodsLoadMoreState: (ShopState) -> ShopState = RequestGoodsLoadMoreLoading
        /**
         * The goods group mirrors the category group one for one.
         */
        val goodsPageRefreshState: (ShopState) -> ShopState = RequestGoodsPageLoading
        val goodsRefreshState: (ShopState) -> ShopState = RequestGoodsRefreshLoading
        fun goodsMoreErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestGoodsLoadMoreError(throwable)
        fun goodsPageErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestGoodsPageError(throwable)
        fun goodsRefreshErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestGoodsRefreshError(throwable)
        fun goodsMoreState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestGoodsLoadMoreSuccess(data)
        val goodsEmptyState: (ShopState) -> ShopState = RequestGoodsPageEmpty
        fun goodsPageState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestGoodsPageSuccess(data)
        /**
         * goodsRefreshState has the same split: the val gives refresh loading and the call with
         * data gives refresh success.
         */
        fun goodsRefreshState(data: PageBean<ShopItemBean>?): (ShopState) -> ShopState = RequestGoodsRefreshSuccess(data)

        // shop home
        val requestDataRefreshState: (ShopState) -> ShopState = RequestDataRefreshLoading
        /**
         * The load-more name maps to the page-loading reducer. Shop home has one error entry, and
         * its success entries take no data.
         */
        val requestDataLoadMoreState: (ShopState) -> ShopState = RequestDataPageLoading
        fun requestDataErrorState(throwable: ResponseThrowable?): (ShopState) -> ShopState = RequestDataPageError(throwable)
        val requestDataRefreshDoneState: (ShopState) -> ShopState = RequestDataRefreshSuccess
        val requestDataMoreDoneState: (ShopState) -> ShopState = RequestDataPageSuccess
    }
}
