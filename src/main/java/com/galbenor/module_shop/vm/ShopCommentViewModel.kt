/*
 * Fetches a goods item's comments page by page from ShopRepository, filtered by a level and a sort
 * rule. Page and load-more status go out through the StateViewModel state, while comment rows and
 * per-level counts go out through LiveData. updateLevel and updateSortRule change a filter and
 * then call requestInitData, which restarts at page 1. requestLoadData fetches the next page using
 * the same shared page, level and sortRule fields. Level counts are cached from the first
 * successful response and are only reselected afterwards.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_service.bean.shop.CommentBean
import com.galbenor.module_service.body.PageBody
import com.galbenor.module_shop.api.body.CommentBody
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.bean.Count
import com.galbenor.module_shop.state.ShopCommentState
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateViewModel
import kotlinx.coroutines.launch

class ShopCommentViewModel( initialState: ShopCommentState) : StateViewModel<ShopCommentState>(initialState) {

    private val repository by lazy { ShopRepository() }

    /**
     * One-based page index: requestInitData resets it to 1, and requestLoadData raises it before
     * each request and lowers it again if that request fails.
     */
    private var page = 1

    private val pageSize = 20

    private val countState = MutableLiveData<List<Count>?>()

    private val listState = MutableLiveData<List<CommentBean>?>()

    val observerCount: LiveData<List<Count>?> get() = countState

    val observerList: LiveData<List<CommentBean>?> get() = listState

    /**
     * Both values are sent unchanged in CommentBody, but level is also parsed with toInt to match
     * Count.level, so it must be a numeric string or toInt throws.
     */
    private var level: String = "0"
    private var sortRule: String = "0"

    /**
     * Filled only while still null, so it keeps the counts from the first successful response;
     * later level or sort changes reuse it and do not refresh the numbers.
     */
    private var count: List<Count>? = null

    /**
     * Reloads only when the value actually changes, so calling updateLevel("2", id) twice sends a
     * single request.
     */
    fun updateLevel(level: String, goodsId: String) {
        if (this.level != level) {
            this.level = level
            requestInitData(goodsId)
        }
    }

    fun updateSortRule(sortRule: String, goodsId: String) {
        if (this.sortRule != sortRule) {
            this.sortRule = sortRule
            requestInitData(goodsId)
        }
    }

    /**
     * Resets paging and puts the page into PageLoading before the request, so the screen shows a
     * full-page load rather than a load-more spinner.
     */
    fun requestInitData(goodsId: String, loadCount: Boolean = false) {
        page = 1
        setState { copy(pageStatus = PageStatus.PageLoading, loadMoreStatus = LoadMoreStatus.LoadMoreInit) }
        // Re-mark the cached level counts so only the current level is selected
        count?.let {
            it.forEach {
                it.isSelect = false
            }
            it.filter {
                it.level == level.toInt()
            }.forEach {
                it.isSelect = true
            }
            countState.value = it
        }
        // The request reads page, level and sortRule as they are when CommentBody is built inside
        // the coroutine.
        viewModelScope.launch {
            val response = repository.requestGoodsComments(
                CommentBody(
                    PageBody(page, pageSize),
                    goodsId,
                    level,
                    sortRule
                )
            )
            // Success is handled here and errors in the when below, whose else branch skips
            // success. A success with null data changes nothing, so the page stays in PageLoading.
            if (ApiResponse.create(response) is ApiResponse.ApiSuccessResponse) {
                response.data?.let { data ->
                    if (count == null) {
                        count = data.count
                        data.count.filter {
                            it.level == level.toInt()
                        }.forEach {
                            it.isSelect = true
                        }
                        countState.value = data.count
                    }
                    // An empty first page shows PageEmpty without touching listState, so observers
                    // still hold the previous records.
                    if (data.pageResult.record.isEmpty()) {
                        setState { copy(pageStatus = PageStatus.PageEmpty()) }
                    } else {
                        listState.value = data.pageResult.record
                        setState {
                            copy(
                                pageStatus = PageStatus.PageSuccess,
                                loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data.pageResult.isMore())
                            )
                        }
                    }
                }
            }
            // App errors may have no throwable; it reaches the adapter handler only when present
            // and goes into PageError as-is. Network errors pass theirs through
            // exceptionHandler.handleException first.
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    val throwable = apiResponse.throwable
                    setState { copy(pageStatus = PageStatus.PageError(throwable)) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    val throwable = exceptionHandler.handleException(apiResponse.throwable)
                    setState { copy(pageStatus = PageStatus.PageError(throwable)) }
                }
                else -> {}
            }
        }
    }

    fun requestLoadData(goodsId: String) {
        // Incremented up front, so the request asks for the next page. For example, if a request
        // for page 3 fails, page goes back to 2 and the next call asks for 3 again.
        page++
        setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreInit) }
        viewModelScope.launch {
            val response = repository.requestGoodsComments(
                CommentBody(
                    PageBody(page, pageSize),
                    goodsId,
                    level,
                    sortRule
                )
            )
            if (ApiResponse.create(response) is ApiResponse.ApiSuccessResponse) {
                // listState gets only this page's records, not the accumulated list, and isMore
                // decides whether more loading stays enabled.
                response.data?.let { data ->
                    listState.value = data.pageResult.record
                    setState {
                        copy(
                            loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data.pageResult.isMore()))
                    }
                }
            }
            // The same error split as the first load, except failures undo the page increment and
            // surface as LoadMoreError, leaving pageStatus unchanged.
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    val throwable = apiResponse.throwable
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable)) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    val throwable = exceptionHandler.handleException(apiResponse.throwable)
                    page--
                    setState { copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable)) }
                }
                else -> {}
            }
        }
    }
}
