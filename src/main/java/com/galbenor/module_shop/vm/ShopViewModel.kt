/*
 * Loads and pages the shop screen's data: keyword search results, goods of one category, goods of
 * one type, and the home page's banners with category, new and hot lists. Each request sets a
 * "started" state at once, then calls the repository in a coroutine. The response is checked
 * twice: the first pass stores data in LiveData or reports an error state, and the second pass
 * sets the finishing state. The search, category and goods requests share one page counter and one
 * goods LiveData, so the last request that runs decides both.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_service.body.PageBody
import com.galbenor.module_shop.api.body.ClassifyBody
import com.galbenor.module_shop.api.body.SearchBody
import com.galbenor.module_shop.api.body.ShopBody
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.bean.BannerBean
import com.galbenor.module_shop.bean.ClassifyBean
import com.galbenor.module_shop.bean.GoodsBean
import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.ShopState
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse.ApiAppErrorResponse
import com.zalvodex.lib_api.network.response.ApiResponse.ApiErrorResponse
import com.zalvodex.lib_api.network.response.ApiResponse.ApiSuccessResponse
import com.zalvodex.lib_api.network.response.ApiResponse.Companion.create
import com.zalvodex.lib_common.mvi.StateViewModel
import kotlinx.coroutines.launch

/**
 * Screens follow progress through the ShopState values passed to setState, and get the lists
 * through the read-only observer properties.
 */
class ShopViewModel(initialState: ShopState) : StateViewModel<ShopState>(initialState) {

    /**
     * This one counter serves all three paged requests, so a load-more goes on from whichever
     * request last set it; e.g. after a search refresh sets 1, a category load-more asks for
     * pageNum 2. Two load-mores fired before either returns move it 1 → 2 → 3.
     */
    private var page: Int = 1
    /**
     * Only read in this class, so every paged request asks for 20 items.
     */
    private var pageSize: Int = 20

    /**
     * The repository is built on the first request that needs it, not when the ViewModel is
     * created.
     */
    private val repository by lazy { ShopRepository() }

    // ============================ 搜索接口相关数据 start ============================
    // 搜索到的内容
    private var currentSearch = ""

    /***
     * 请求搜索商品列表
     * @param isMore 是否加载更多
     * @param searchContent 搜索内容
     */
    fun requestShopData(isMore: Boolean = false, searchContent: String?=null) {
        // A refresh with no search text also returns here, setting no state and leaving page
        // unchanged.
        if (searchContent == null) {
            // Nothing to search yet: a load-more ends at once with no further pages.
            if (isMore) setState(ShopState.moreDataState(null))
            return
        }
        if (isMore) {
            // The page is advanced before the request and stepped back when it fails, so the next
            // load-more asks for the same page again; e.g. from page 1 with pageSize 20 the
            // first load-more sends pageNum = 2.
            page++
            setState(ShopState.loadMoreState)
        } else {
            // A new search always starts again from the first page, whatever page an earlier
            // search or category list reached.
            page = 1
            setState(ShopState.refreshState)
        }
        // A null searchContent has already returned before any page or state change.
        searchContent?.let{
            // The loading state above is set before the coroutine starts, so the screen shows
            // progress before any response arrives.
            viewModelScope.launch {
                // page is read when the coroutine body runs, not when requestShopData was called.
                val response = repository.requestGoodsSearch(SearchBody(keyword = it, page = PageBody(pageNum = page, pageSize = pageSize)))
                // First of two passes over the same response; create is called again for the
                // second pass, which runs after this one and sets the finishing state.
                when (val apiResponse = create(response)) {
                    is ApiSuccessResponse -> {
                        //--------------- 请求数据成功---------------
                        val pageBean: PageBean<ShopItemBean>? = response.data
                        // With no data, this pass sets nothing; a load-more still ends in the
                        // second pass with moreDataState(null), and a refresh gets no further
                        // state.
                        pageBean?.let {
                            // On a load-more that returns no records only the second pass sets a
                            // state, moreDataState.
                            if (it.record.isEmpty()) { // 空状态
                                // On a refresh with no hits the empty state is shown and
                                // goodsLiveData keeps its previous list.
                                if (!isMore) setState(ShopState.emptySearchState)
                            } else { // 搜索结果列表
                                // The LiveData is replaced with this page's records, not appended
                                // to; e.g. a load-more of page 2 publishes only page 2's items,
                                // and the observer must merge them.
                                setState(ShopState.searchResultState)
                                // Set after searchResultState, so observers of the state see the
                                // result state before the new list is published.
                                goodsLiveData.value = it.record
                            }
                        }
                    }
                    is ApiAppErrorResponse -> {
                        // The throwable goes to the adapter handler only when present, but the
                        // error state below gets it even when it is null.
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        //--------------- app异常错误---------------
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler.handlerException(
                                exceptionHandler, it
                            )
                        }
                        //--------------- 请求数据错误---------------
                        if (isMore) {
                            // Undoes the page++ made before the request.
                            page--
                            setState(ShopState.errorMoreState(apiResponse.throwable))
                        } else {
                            // A failed refresh leaves page at 1, so retrying a refresh or a
                            // load-more asks for pages from the start.
                            setState(ShopState.errorRefreshState(apiResponse.throwable))
                        }
                    }
                    is ApiErrorResponse -> {
                        // For HTTP errors the state carries the result of handleException rather
                        // than the raw throwable.
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        //--------------- http异常错误---------------
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler, apiResponse.throwable
                        )
                        //--------------- 请求数据错误---------------
                        exceptionHandler.handleException(apiResponse.throwable).let {
                            if (isMore) {
                                page--
                                setState(ShopState.errorMoreState(it))
                            } else {
                                setState(ShopState.errorRefreshState(it))
                            }
                        }
                    }
                    else -> {}
                }

                // Second pass: on success only a load-more gets a state here; a refresh already
                // got its final state in the first pass.
                when (val apiResponse = create(response)) {
                    is ApiSuccessResponse -> {

                        val pageBean: PageBean<ShopItemBean>? = response.data

                        if (isMore) {
                            // A non-empty load-more therefore sets searchResultState and then
                            // moreDataState, and the pageBean passed here may be null.
                            setState(ShopState.moreDataState(pageBean))
                        }
                    }

                    is ApiAppErrorResponse -> {
                        //--------------- app异常错误---------------
                        if (apiResponse.throwable == null) {
                            // An app error without a throwable on load-more ends up with
                            // moreDataState(null) set last, after the first pass already set
                            // errorMoreState(null) and stepped page back.
                            if (isMore) {
                                setState(ShopState.moreDataState(null))
                            }
                        }

                    }

                    is ApiErrorResponse -> {
                        // handleException is called a second time on this response; a null result
                        // ends a load-more with moreDataState(null) after the error state from the
                        // first pass.
                        if (NetWorkManager.getInstance().exceptionHandler()
                                .handleException(apiResponse.throwable) == null) {
                            if (isMore) {
                                setState(ShopState.moreDataState(null))
                            }
                        }
                    }
                    else -> {
                        // A response of none of the three kinds gets nothing in the first pass; a
                        // load-more ends here with no more data, and page stays advanced.
                        if (isMore) {
                            setState(ShopState.moreDataState(null))
                        }
                    }
                }
            }
        }
    }
    // ============================ 搜索接口相关数据 end ============================


    // ============================ 分类接口相关数据 start ============================
    fun requestCategoryData(isMore: Boolean = false, isPage:Boolean=false, categoryId: String) {
        // isMore is checked before isPage, so a call with both set is treated as a load-more.
        if (isMore) {
            page++
            setState(ShopState.categoryLoadMoreState)
        } else {
            // Resets the page counter shared with search and goods requests; isPage only chooses
            // which loading state is shown.
            page = 1
            if (isPage) {
                setState(ShopState.categoryPageRefreshState)
            } else {
                setState(ShopState.categoryRefreshState)
            }
        }
        viewModelScope.launch {
            // The category id and the current page go in one request body.
            val response = repository.requestCategoryShop(ClassifyBody(goodsCategoryId=categoryId,page= PageBody(pageNum = page, pageSize = pageSize)))
            when (val apiResponse = create(response)) {
                is ApiSuccessResponse -> {
                    //--------------- 请求数据成功---------------
                    val pageBean: PageBean<ShopItemBean>? = response.data
                    // Unlike search, the records are published even when the list is empty;
                    // whether the page counts as empty is decided in the second pass.
                    pageBean?.let {
                        goodsLiveData.value = it.record
                    }
                }
                is ApiAppErrorResponse -> {
                    // App error: the throwable goes to the adapter handler when present; the error
                    // state is chosen by the same isMore, then isPage order as the start.
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    //--------------- app异常错误---------------
                    apiResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler, it
                        )
                    }
                    //--------------- 请求数据错误---------------
                    if (isMore) {
                        // Steps back the page++ so the next load-more asks for the same page
                        // again.
                        page--
                        setState(ShopState.categoryMoreErrorState(apiResponse.throwable))
                    } else if (isPage) {
                        setState(ShopState.categoryPageErrorState(apiResponse.throwable))
                    } else {
                        setState(ShopState.categoryRefreshErrorState(apiResponse.throwable))
                    }
                }
                is ApiErrorResponse -> {
                    // HTTP error: the adapter handler gets the raw throwable, and the state gets
                    // what handleException returns.
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    //--------------- http异常错误---------------
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler, apiResponse.throwable
                    )
                    //--------------- 请求数据错误---------------
                    exceptionHandler.handleException(apiResponse.throwable).let {
                        // The same three-way choice as for app errors, using the handled result.
                        if (isMore) {
                            page--
                            setState(ShopState.categoryMoreErrorState(it))
                        } else if (isPage) {
                            setState(ShopState.categoryPageErrorState(it))
                        } else {
                            setState(ShopState.categoryRefreshErrorState(it))
                        }
                    }
                }
                else -> {}
            }

            // Second pass sets the finishing state for each mode.
            when (val apiResponse = create(response)) {
                is ApiSuccessResponse -> {
                    val pageBean: PageBean<ShopItemBean>? = response.data
                    if (isMore) { //加载更多
                        setState(ShopState.categoryMoreState(pageBean))
                    } else if (isPage) { //加载第一页
                        // isNullOrEmpty covers both a null pageBean and an empty record list; e.g.
                        // data null gives categoryEmptyState, while 3 records give
                        // categoryPageState.
                        if (pageBean?.record.isNullOrEmpty()) { //空页面
                            setState(ShopState.categoryEmptyState)
                        } else {
                            setState(ShopState.categoryPageState(pageBean))
                        }
                    } else { //下拉刷新
                        // A pull-to-refresh passes the pageBean straight through, even when it is
                        // null or has no records.
                        setState(ShopState.categoryRefreshState(pageBean))
                    }
                }

                is ApiAppErrorResponse -> {
                    //--------------- app异常错误---------------
                    if (apiResponse.throwable == null) {
                        // An app error with no throwable ends each mode as if no data came back,
                        // after the first pass's error state.
                        if (isMore) { //加载更多
                            setState(ShopState.categoryMoreState(null))
                        } else if (isPage) { //加载第一页
                            setState(ShopState.categoryEmptyState)
                        } else { //下拉刷新
                            setState(ShopState.categoryRefreshState(null))
                        }
                    }

                }

                is ApiErrorResponse -> {
                    // handleException runs again; only a null result leads to the no-data
                    // finishing states below.
                    if (NetWorkManager.getInstance().exceptionHandler()
                            .handleException(apiResponse.throwable) == null) {
                        if (isMore) { //加载更多
                            setState(ShopState.categoryMoreState(null))
                        } else if (isPage) { //加载第一页
                            setState(ShopState.categoryEmptyState)
                        } else { //下拉刷新
                            setState(ShopState.categoryRefreshState(null))
                        }
                    }
                }
                else -> {
                    // Responses of no known kind finish as an empty result in every mode.
                    if (isMore) { //加载更多
                        setState(ShopState.categoryMoreState(null))
                    } else if (isPage) { //加载第一页
                        setState(ShopState.categoryEmptyState)
                    } else { //下拉刷新
                        setState(ShopState.categoryRefreshState(null))
                    }
                }
            }
        }
    }
    // ============================ 分类接口相关数据 end ============================


    // ============================ 分页接口相关数据 start ============================
    private val goodsLiveData = MutableLiveData<List<ShopItemBean>>()

    /**
     * Read-only view of the goods list shared by search, category and goods requests; it is
     * created during construction, before any request can write to it.
     */
    val observerGoods: LiveData<List<ShopItemBean>> get() = goodsLiveData

    /**
     * Pages goods by type, using the same isMore-before-isPage order and the same shared page
     * counter as the category request.
     */
    fun requestGoods(isMore: Boolean = false, isPage:Boolean=false, type: String) {
        if (isMore) {
            page++
            setState(ShopState.goodsLoadMoreState)
        } else {
            page = 1
            if (isPage) {
                setState(ShopState.goodsPageRefreshState)
            } else {
                setState(ShopState.goodsRefreshState)
            }
        }
        viewModelScope.launch {
            // The type string and current page go in one request body.
            val response = repository.requestShopList(ShopBody(type=type,
                page = PageBody(pageNum = page, pageSize = pageSize))
            )
            when (val apiResponse = create(response)) {
                is ApiSuccessResponse -> {
                    //--------------- 请求数据成功---------------
                    val pageBean: PageBean<ShopItemBean>? = response.data
                    pageBean?.let {
                        // Records are published even when empty; the empty state is decided in the
                        // second pass.
                        goodsLiveData.value = it.record
                    }
                }

                is ApiAppErrorResponse -> {
                    // App error: adapter handling only for a present throwable, and the error
                    // state keeps the throwable even when null.
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    //--------------- app异常错误---------------
                    apiResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler, it
                        )
                    }
                    //--------------- 请求数据错误---------------
                    if (isMore) {
                        // Undoes the earlier page++ so the failed page is asked for again.
                        page--
                        setState(ShopState.goodsMoreErrorState(apiResponse.throwable))
                    } else if (isPage) {
                        setState(ShopState.goodsPageErrorState(apiResponse.throwable))
                    } else {
                        setState(ShopState.goodsRefreshErrorState(apiResponse.throwable))
                    }
                }

                is ApiErrorResponse -> {
                    // HTTP error: the state carries handleException's result, not the raw
                    // throwable.
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    //--------------- http异常错误---------------
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler, apiResponse.throwable
                    )
                    //--------------- 请求数据错误---------------
                    exceptionHandler.handleException(apiResponse.throwable).let {
                        if (isMore) {
                            // Steps the shared counter back after a failed load-more.
                            page--
                            setState(ShopState.goodsMoreErrorState(it))
                        } else if (isPage) {
                            setState(ShopState.goodsPageErrorState(it))
                        } else {
                            setState(ShopState.goodsRefreshErrorState(it))
                        }
                    }
                }

                else -> {}
            }

            // Second pass: finishing states chosen by mode.
            when (val apiResponse = create(response)) {
                is ApiSuccessResponse -> {
                    val pageBean: PageBean<ShopItemBean>? = response.data
                    if (isMore) { //加载更多
                        setState(ShopState.goodsMoreState(pageBean))
                    } else if (isPage) { //加载第一页
                        // A null pageBean or an empty record list both count as an empty first
                        // page.
                        if (pageBean?.record.isNullOrEmpty()) { //空页面
                            setState(ShopState.goodsEmptyState)
                        } else {
                            setState(ShopState.goodsPageState(pageBean))
                        }
                    } else { //下拉刷新
                        // A refresh hands the pageBean on as is, null included.
                        setState(ShopState.goodsRefreshState(pageBean))
                    }
                }

                is ApiAppErrorResponse -> {
                    //--------------- app异常错误---------------
                    if (apiResponse.throwable == null) {
                        // App error with no throwable: every mode finishes as empty, after the
                        // first pass's error state.
                        if (isMore) { //加载更多
                            setState(ShopState.goodsMoreState(null))
                        } else if (isPage) { //加载第一页
                            setState(ShopState.goodsEmptyState)
                        } else { //下拉刷新
                            setState(ShopState.goodsRefreshState(null))
                        }
                    }

                }

                is ApiErrorResponse -> {
                    // A second handleException call; a null result finishes each mode as empty.
                    if (NetWorkManager.getInstance().exceptionHandler()
                            .handleException(apiResponse.throwable) == null) {
                        if (isMore) { //加载更多
                            setState(ShopState.goodsMoreState(null))
                        } else if (isPage) { //加载第一页
                            setState(ShopState.goodsEmptyState)
                        } else { //下拉刷新
                            setState(ShopState.goodsRefreshState(null))
                        }
                    }
                }

                else -> {
                    // Unknown response kinds finish as empty in every mode.
                    if (isMore) { //加载更多
                        setState(ShopState.goodsMoreState(null))
                    } else if (isPage) { //加载第一页
                        setState(ShopState.goodsEmptyState)
                    } else { //下拉刷新
                        setState(ShopState.goodsRefreshState(null))
                    }
                }
            }
        }
    }
    // ============================ 分页接口相关数据 end ============================


    // ============================ 购物页面所需数据 start ============================
    private val bannerLiveData = MutableLiveData<List<BannerBean>>()
    /**
     * Category list taken from the same goods response as the new and hot lists.
     */
    private val categoryLiveData = MutableLiveData<List<ClassifyBean>>()
    private val newLiveData = MutableLiveData<List<ShopItemBean>>()
    private val hotLiveData = MutableLiveData<List<ShopItemBean>>()

    /**
     * The getters expose the private MutableLiveData as read-only LiveData.
     */
    val observerBanner: LiveData<List<BannerBean>> get() = bannerLiveData
    val observerCategory: LiveData<List<ClassifyBean>> get() = categoryLiveData
    val observerNew: LiveData<List<ShopItemBean>> get() = newLiveData
    val observerHot: LiveData<List<ShopItemBean>> get() = hotLiveData

    // ************************************** 商品 start ******************************************
    fun requestData(isRefresh: Boolean = false) {
        // isRefresh only chooses which start and done states are used; this request does not read
        // or change page.
        if (isRefresh) {
            setState(ShopState.requestDataRefreshState)
        } else {
            setState(ShopState.requestDataLoadMoreState)
        }

        // Banners are requested first and the goods request starts only after the banner call
        // returns, so a slow banner call delays the goods.
        viewModelScope.launch {
            //请求广告信息
            val responseBanner = repository.requestBanners("1")
            // Only a successful banner response with data replaces the banner list; otherwise the
            // previous list stays.
            when (create(responseBanner)) {
                is ApiSuccessResponse -> {
                    //--------------- 请求数据成功 ---------------
                    val bannerBeans: List<BannerBean>? = responseBanner.data
                    bannerBeans?.let {
                        bannerLiveData.value = it
                    }
                }

                else -> {}
            }

            // A banner HTTP error goes through handleException, but its result is dropped and no
            // state is set; banner app errors are not handled at all, so banner failures never
            // block the goods path.
            when (val apiResponse = create(responseBanner)) {
                is ApiErrorResponse -> {
                    NetWorkManager.getInstance().exceptionHandler()
                        .handleException(apiResponse.throwable)
                }

                else -> {}
            }

            //请求商品信息
            val response = repository.requestGoodsData()
            // Goods errors are the only ones that put the screen into an error state.
            when (val apiResponse = create(response)) {
                is ApiSuccessResponse -> {
                    //--------------- 请求数据成功 ---------------
                    val goodsBean: GoodsBean? = response.data
                    // One GoodsBean fills all three lists; with null data none of them changes.
                    goodsBean?.let {
                        categoryLiveData.value = it.categoryList
                        newLiveData.value = it.newList
                        hotLiveData.value = it.hotList
                    }
                }

                is ApiAppErrorResponse -> {
                    // App error: the adapter handler runs only when a throwable is present, and
                    // the error state gets it either way.
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    //--------------- app异常错误 ---------------
                    apiResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler, it
                        )
                    }
                    //--------------- 请求数据错误 ---------------
                    setState(ShopState.requestDataErrorState(apiResponse.throwable))
                }

                is ApiErrorResponse -> {
                    // HTTP error: the error state carries what handleException returns.
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    //--------------- http异常错误 ---------------
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler, apiResponse.throwable
                    )
                    //--------------- 请求数据错误 ---------------
                    exceptionHandler.handleException(apiResponse.throwable).let {
                        setState(ShopState.requestDataErrorState(it))
                    }
                }

                else -> {}
            }

            // Second pass: on success the done state matches the start state set at the top.
            when (val apiResponse = create(response)) {
                is ApiSuccessResponse -> {
                    if (isRefresh) { //下拉刷新
                        setState(ShopState.requestDataRefreshDoneState)
                    } else { //加载更多
                        setState(ShopState.requestDataMoreDoneState)
                    }
                }

                is ApiAppErrorResponse -> {
                    //--------------- app异常错误 ---------------
                    if (apiResponse.throwable == null) {
                        // With no throwable, the done state follows the error state already set in
                        // the first pass.
                        if (isRefresh) {//下拉刷新
                            setState(ShopState.requestDataRefreshDoneState)
                        } else {//加载更多
                            setState(ShopState.requestDataMoreDoneState)
                        }
                    }
                }

                is ApiErrorResponse -> {
                    // handleException runs a second time; a null result also ends the request with
                    // a done state.
                    if (NetWorkManager.getInstance().exceptionHandler()
                            .handleException(apiResponse.throwable) == null) {
                        if (isRefresh) {//下拉刷新
                            setState(ShopState.requestDataRefreshDoneState)
                        } else {//加载更多
                            setState(ShopState.requestDataMoreDoneState)
                        }
                    }
                }

                else -> {
                    // Any other response kind ends with the done state for the chosen mode.
                    if (isRefresh) {//下拉刷新
                        setState(ShopState.requestDataRefreshDoneState)
                    } else {//加载更多
                        setState(ShopState.requestDataMoreDoneState)
                    }
                }
            }
        }
    }
    // *********************************** 商品 end *******************************************
    // ======================== 购物页面所需数据 end ============================
}
