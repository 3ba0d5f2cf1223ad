/*
 * Drives a points-zone shop screen. It fetches the user's point count, a banner list and a paged
 * list of shop items through two repositories and publishes each through its own LiveData, while
 * the loading, success, empty and error phases go into PointZoneState via setState. One page
 * counter is shared by requestData and requestMoreShopList; both advance it before a next-page
 * fetch and step it back when that fetch fails. requestData picks one of three modes (next page,
 * full-page load, pull-to-refresh) and runs its three requests one after another in one coroutine,
 * so a failed point or banner call does not stop the goods call. requestPointTotal is a separate
 * fetch that feeds only the point-total string.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_service.body.PageBody
import com.galbenor.module_shop.api.body.ShopBody
import com.galbenor.module_shop.api.repository.PointRepository
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.bean.BannerBean
import com.galbenor.module_shop.bean.PointCountBean
import com.galbenor.module_shop.bean.ShopItemBean
import com.galbenor.module_shop.state.PointZoneState
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus
import com.zalvodex.lib_common.mvi.StateViewModel
import kotlinx.coroutines.launch

/**
 * initialState is handed to StateViewModel, which holds the state that every setState { copy(...)
 * } call below replaces.
 */
class PointZoneViewModel constructor(initialState: PointZoneState) : StateViewModel<PointZoneState>(initialState) {

    /**
     * Both repositories are created on first use, so a view model that never loads creates
     * neither.
     */
    private val pointRepository: PointRepository by lazy { PointRepository() }
    private val repository: ShopRepository by lazy { ShopRepository() }
    private val _bannerLiveData = MutableLiveData<List<BannerBean>>()
    val bannerLiveData:LiveData<List<BannerBean>> = _bannerLiveData
    private val _pointCountLiveData = MutableLiveData<PointCountBean>()
    val pointCountLiveData:LiveData<PointCountBean> = _pointCountLiveData

    /**
     * page is the 1-based page number sent with every shop-list request. For example, after
     * requestData() it is 1; a following requestMoreShopList() sends 2, and if that call fails it
     * drops back to 1, so the next attempt asks for page 2 again.
     */
    private var page:Int = 1
    /**
     * Never changed here, so every page request asks for 20 items.
     */
    private var pageSize:Int = 20
    /**
     * Each emission holds the records of one page only, not the merged list so far.
     */
    private val _goodsLiveData = MutableLiveData<List<ShopItemBean>>()
    val goodsLiveData:LiveData<List<ShopItemBean>> = _goodsLiveData
    /**
     * Fed only by requestPointTotal with the result field of the point bean; pointCountLiveData
     * instead gets the whole bean from requestData.
     */
    private val _pointTotalLiveData = MutableLiveData<String>()
    val pointTotalLiveData:LiveData<String> = _pointTotalLiveData

    /**
     * Loads the next page on its own without refreshing points or banners, and reports only
     * through loadMoreStatus.
     */
    fun requestMoreShopList() {
        // Advanced before the request so PageBody carries the new number.
        page++
        setState {
            copy(loadMoreStatus = LoadMoreStatus.LoadMoreLoading)
        }

        viewModelScope.launch {
            // The first ShopBody argument is the same "3" that requestData sends.
            val responseBean = repository.requestShopList(ShopBody("3", PageBody(page, pageSize)))
            val response = ApiResponse.create(responseBean)
            if (response is ApiResponse.ApiSuccessResponse) {
                val data = responseBean.data
                // A success with null data writes nothing and sets no new status.
                if (data!=null) {
                    // LiveData.value may only be set on the main thread, so this depends on
                    // viewModelScope dispatching there.
                    _goodsLiveData.value = data.record
                    val isMore = data.isMore()
                    setState {
                        copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(isMore))
                    }
                }

                // Without this return, the else branch below would match the success response and
                // overwrite the status with LoadMoreSuccess(false).
                return@launch
            }
            when (response) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // An app error's throwable can be null; then the adapter handler is skipped,
                    // but the error status is still set with a null cause.
                    response.throwable?.let {
                        NetWorkManager.getInstance().getAdapterHandler().handlerException(exceptionHandler,
                                it
                        )
                    }
                    // Undoes the earlier increment so the failed page is requested again next
                    // time.
                    page--
                    setState {
                        copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(response.throwable))
                    }

                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().getAdapterHandler().handlerException(exceptionHandler,
                            response.throwable
                    )
                    // handleException turns the raw throwable into the value stored in
                    // LoadMoreError, while the adapter handler above receives the raw one.
                    val throwable = exceptionHandler.handleException(response.throwable)
                    page--
                    setState {
                        copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable))
                    }

                }
                else -> {
                    // Any other response kind ends paging as if no more data existed; page is not
                    // rolled back here.
                    setState {
                        copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                    }
                }

            }

        }
    }
    /**
     * isMore asks for the next page; otherwise page resets to 1 and isPage chooses the full-page
     * loading state over the pull-to-refresh one. For example, requestData(isPage = true) sets
     * PageLoading, fetches page 1 and ends in PageSuccess, PageEmpty or PageError.
     */
    fun requestData(isMore: Boolean = false, isPage: Boolean = false) {
        if (isMore) {
            page++
            setState {
                copy(loadMoreStatus = LoadMoreStatus.LoadMoreLoading)
            }

        } else {
            page = 1;
            if (isPage) {
                setState {
                    copy(pageStatus = PageStatus.PageLoading)
                }
            } else {
                setState {
                    // A refresh also resets loadMoreStatus to LoadMoreInit, clearing any earlier
                    // load-more result.
                    copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreInit)
                }
            }
        }
        // The three calls run in order in one coroutine, so the banners wait for the points and
        // the goods wait for the banners.
        viewModelScope.launch {
            val pointResponse = pointRepository.requestPointTotal()
            val pointResult = ApiResponse.create(pointResponse)
            when(pointResult){
                is ApiResponse.ApiSuccessResponse -> {
                    val data = pointResponse.data
                    // Assigned even when null, unlike the banner and goods paths, which skip null
                    // data.
                    _pointCountLiveData.value = data
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // The mapped value is discarded; no branch of the point or banner handling
                    // changes screen state.
                    exceptionHandler.handleException(pointResult.throwable)
                }
                else -> {
                }
            }
            val response = repository.requestBanners("2")
            val result = ApiResponse.create(response)
            when(result){
                is ApiResponse.ApiSuccessResponse -> {
                    val data = response.data
                    if(data!=null){
                        _bannerLiveData.value = data
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    exceptionHandler.handleException(result.throwable)
                }
                else -> {
                }
            }
            val responseBean = repository.requestShopList(ShopBody("3", PageBody(page, pageSize)))
            val goodsResult = ApiResponse.create(responseBean)
            // Records are published before any status is set, so observers receive the list ahead
            // of the success state.
            if (goodsResult is ApiResponse.ApiSuccessResponse) {
                val data = responseBean.data
                if (data!=null) {
                    _goodsLiveData.value = data.record
                }

            }
            // The first pass over goodsResult reports errors and sets the error status for the
            // current mode. The passes below then overwrite that status with success or empty
            // states.
            when (goodsResult) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    goodsResult.throwable?.let {
                        NetWorkManager.getInstance().getAdapterHandler().handlerException(exceptionHandler,
                            it
                        )
                    }
                    // Only a next-page failure rolls page back; refresh and full-page failures
                    // leave it at 1.
                    if (isMore) {
                        page--
                        setState {
                            copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(goodsResult.throwable))
                        }
                    } else {
                        if (isPage) {
                            setState {
                                copy(pageStatus = PageStatus.PageError(goodsResult.throwable))
                            }
                        } else {
                            setState {
                                copy(refreshStatus = RefreshStatus.RefreshError(goodsResult.throwable))
                            }
                        }
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().getAdapterHandler().handlerException(exceptionHandler,
                        goodsResult.throwable
                    )
                    val throwable = exceptionHandler.handleException(goodsResult.throwable)
                    if (isMore) {
                        page--
                        setState {
                            copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(throwable))
                        }
                    } else {
                        if (isPage) {
                            setState {
                                copy(pageStatus = PageStatus.PageError(throwable))
                            }
                        } else {
                            setState {
                                copy(refreshStatus = RefreshStatus.RefreshError(throwable))
                            }
                        }
                    }
                }
                else -> {
                }

            }


            // Success sets the final status for each mode and returns, so the pass below runs only
            // for non-success responses.
            if (goodsResult is ApiResponse.ApiSuccessResponse) {
                val data = responseBean.data
                if (isMore) {
                    setState {
                        copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data?.isMore() ?: false))
                    }
                } else if (isPage) {
                    // Only the full-page mode checks for an empty list; a refresh with no records
                    // still ends in RefreshSuccess.
                    val list = data?.record
                    if (list.isNullOrEmpty()) {
                        setState {    // 根据不同业务场景，数据为空判断可能是 ：data == null 、data.list == null、data.list?.size == 0 ...
                            copy(pageStatus = PageStatus.PageEmpty(), loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                        }
                    } else {
                        setState {
                            copy(pageStatus = PageStatus.PageSuccess)
                        }
                    }
                } else {
                    setState {
                        // After a refresh, isMore() of the response decides whether further pages
                        // are offered; null data counts as no more.
                        copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(data?.isMore() ?: false))
                    }
                }
                return@launch
            }
            // A failure whose cause is null is treated as an empty result. For an app error the
            // cause is its throwable; for other errors it is the mapped exception. Such a failure
            // overwrites the error status set above with PageEmpty, RefreshSuccess or
            // LoadMoreSuccess(false), while a non-null cause keeps the error status.
            when (goodsResult) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val code = goodsResult.throwable
                    if (isMore) {
                        if (code == null) {
                            setState {
                                copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                            }
                        }

                    } else {
                        if (code == null) {
                            if (isPage) {
                                setState {
                                    copy(pageStatus = PageStatus.PageEmpty(), loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                                }
                            } else {
                                setState {
                                    copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                                }
                            }
                        }
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // handleException runs a second time on the same throwable here; only a null
                    // result leads to the empty state.
                    val code = exceptionHandler.handleException(goodsResult.throwable)
                    if (isMore) {
                        if (code == null) {
                            setState {
                                copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                            }
                        }

                    } else {
                        if (code == null) {
                            if (isPage) {
                                setState {
                                    copy(pageStatus = PageStatus.PageEmpty(), loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                                }
                            } else {
                                setState {
                                    copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                                }
                            }
                        }
                    }

                    return@launch
                }
                else -> {
                    // Response kinds that are neither success nor error are shown as empty or
                    // end-of-list, with no error reported.
                    if (isMore) {
                        setState {
                            copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                        }
                    } else {
                        if (isPage) {
                            setState {
                                copy(pageStatus = PageStatus.PageEmpty(), loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                            }
                        } else {
                            setState {
                                copy(refreshStatus = RefreshStatus.RefreshSuccess, loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                            }
                        }
                    }
                }

            }

        }
    }



    /**
     * Updates only on success; on any failure pointTotalLiveData keeps its previous value. It
     * touches neither page nor screen state.
     */
    fun requestPointTotal(){
        viewModelScope.launch {
            val responseBean = pointRepository.requestPointTotal()
            val result = ApiResponse.create(responseBean)
            if (result is ApiResponse.ApiSuccessResponse) {
                val data = responseBean.data
                // Null data yields a null string value.
                _pointTotalLiveData.value = data?.result

            }
        }
    }

}
