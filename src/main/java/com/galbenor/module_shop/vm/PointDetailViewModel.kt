/*
 * Loads a paged list of point-detail records and a points total for a screen. Load progress goes
 * through the immutable state held by StateViewModel, and the data goes through two LiveData
 * streams. requestData handles three kinds of load (a full-page load, a pull refresh and a
 * load-more) that share one page counter. Each call first marks its loading status, then fetches
 * in viewModelScope and resolves the response in two passes that together settle the page, refresh
 * and load-more statuses. requestPointTotal is separate and fills the total only on success.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_service.body.PageBody
import com.galbenor.module_shop.api.body.PointDetailBody
import com.galbenor.module_shop.api.repository.PointRepository
import com.galbenor.module_shop.bean.AvailablePointDetailBean
import com.galbenor.module_shop.state.PointDetailState
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus
import com.zalvodex.lib_common.mvi.StateViewModel
import kotlinx.coroutines.launch

/**
 * Every status change below goes through copy on the current state, so fields a branch does not
 * name keep their previous values.
 */
class PointDetailViewModel(initialState: PointDetailState) : StateViewModel<PointDetailState>(initialState) {
    private val repository: PointRepository by lazy { PointRepository() }
    /**
     * Page currently requested. It starts at 1, advances before a load-more and steps back when
     * that load-more fails, so a retry asks for the same page again. Example: after a refresh it
     * is 1, load-more makes it 2, a failure returns it to 1, and the next load-more asks for 2
     * again.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * Holds only the records of the latest response. Each successful page replaces the value
     * rather than appending, so an observer handling load-more has to merge pages itself.
     */
    private val _pointListLiveData = MutableLiveData<List<AvailablePointDetailBean>>()

    //可用积分
    private val _pointTotalLiveData = MutableLiveData<String>()

    val pointListLiveData: LiveData<List<AvailablePointDetailBean>>
        get() = _pointListLiveData
    val pointTotalLiveData: LiveData<String>
        get() = _pointTotalLiveData


    /**
     * isMore wins over isPage: when isMore is true, isPage is ignored. Otherwise isPage selects a
     * full-page load, and false means a pull refresh, which also resets load-more to its initial
     * status so an earlier end-of-list or error does not carry over.
     */
    fun requestData(isMore: Boolean = false, isPage: Boolean = false, type: Int) {
        if (isMore) {
            page++
            setState {
                copy(loadMoreStatus = LoadMoreStatus.LoadMoreLoading)
            }
        } else {
            page = 1
            if (isPage) {
                setState {
                    copy(pageStatus = PageStatus.PageLoading)
                }
            } else {
                setState {
                    copy(refreshStatus = RefreshStatus.RefreshLoading, loadMoreStatus = LoadMoreStatus.LoadMoreInit)
                }
            }
        }
        // The body is built inside the coroutine after the counter was adjusted above, so it sends
        // the page number just set.
        viewModelScope.launch {
            val availablePointDetail = repository.requestAvailablePointDetail(
                PointDetailBody(
                    type,
                    PageBody(page, pageSize),
                    1
                )
            )

            // First pass: publishes records and sets success or error statuses. The second pass
            // below re-reads the same response and can overwrite these statuses, so the UI ends
            // with the second pass's values wherever both set a field.
            when (val response = ApiResponse.create(availablePointDetail)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A success with null data changes nothing here, and the second pass then
                    // treats it as an empty result.
                    availablePointDetail.data?.let { bean ->
                        if (isMore) {
                            setState {
                                // Marks more pages as available for now. The second pass replaces
                                // this with the value of isMore() on the data.
                                copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(true))
                            }
                        } else {
                            setState {  copy(pageStatus = PageStatus.PageSuccess, refreshStatus = RefreshStatus.RefreshSuccess) }
                        }
                        _pointListLiveData.value = bean.record
                    }
                }
                is ApiResponse.ApiAppErrorResponse -> {
                    val handlerException = NetWorkManager.getInstance().exceptionHandler()
                    // The throwable may be null. In that case the error status below stores null,
                    // and the second pass replaces it with an empty or finished load-more state.
                    response.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(handlerException, it)
                    }
                    val exception = response.throwable
                    if (isMore) {
                        // Undoes the increment made at the start of the call so the failed page is
                        // requested again next time.
                        page--
                        setState {
                            copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(exception))
                        }
                    } else {
                        if (isPage) {
                            setState {
                                copy(pageStatus = PageStatus.PageError(exception))
                            }
                        } else {
                            setState {copy(refreshStatus = RefreshStatus.RefreshError(exception))  }
                        }
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handlerException = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(handlerException, response.throwable)
                    // Unlike the app-error branch, the state stores the exception returned by
                    // handleException, not the raw throwable.
                    val exception = handlerException.handleException(response.throwable)
                    if (isMore) {
                        page--
                        setState {
                            copy(loadMoreStatus = LoadMoreStatus.LoadMoreError(exception))
                        }
                    } else {
                        if (isPage) {
                            setState {
                                copy(pageStatus = PageStatus.PageError(exception))
                            }
                        } else {
                            setState {
                                copy(refreshStatus = RefreshStatus.RefreshError(exception))
                            }
                        }
                    }
                }
                else -> {
                }
            }

            // Second pass over the same response, settling whether more pages exist and whether
            // the page is empty.
            ApiResponse.create(availablePointDetail).apply {
                if (this is ApiResponse.ApiSuccessResponse) {
                    val bean = availablePointDetail.data
                    if (isMore) {
                        setState {
                            // Whether another page follows comes from isMore() on the data. A null
                            // body counts as no more pages.
                            copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(bean?.isMore() ?: false))
                        }
                    } else {
                        if (isPage) {
                            // State changes here only when the record list is empty or missing;
                            // otherwise the PageSuccess from the first pass stands. Example: a
                            // null data body gives a null record, isNullOrEmpty is true, so the
                            // page shows empty and load-more is closed.
                            val pageEmpty = bean?.record.isNullOrEmpty()
                            if (pageEmpty) {
                                setState {
                                    copy(pageStatus = PageStatus.PageEmpty(),loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                                    }
                                }
                        } else {
                            setState {
                                copy(pageStatus = PageStatus.PageSuccess, refreshStatus = RefreshStatus.RefreshSuccess,loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(bean?.isMore() ?: false))
                                }
                        }
                    }
                } else if (this is ApiResponse.ApiAppErrorResponse) {
                    val exception = this.throwable
                    // Only a null throwable is handled. When one is present, the error statuses
                    // from the first pass remain.
                    if (exception == null) {
                        if (isMore) {
                            setState {
                                copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                            }
                        } else {
                            if (isPage) {
                                setState {
                                    copy(
                                        pageStatus = PageStatus.PageEmpty(),
                                        loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                                    )
                                }
                            } else {
                                // refreshStatus is not set in this branch, so it keeps whatever
                                // the first pass stored.
                                setState {
                                    copy(
                                        pageStatus = PageStatus.PageSuccess,
                                        loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                                    )
                                }
                            }
                        }
                    }
                } else if (this is ApiResponse.ApiErrorResponse) {
                    // A null result from handleException is treated as no data rather than as a
                    // failure, closing load-more instead of showing an error.
                    val exception = NetWorkManager.getInstance().exceptionHandler()
                        .handleException(this.throwable)
                    if (exception == null) {
                        if (isMore) {
                            setState {
                                copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                            }
                        } else {
                            if (isPage) {
                                setState {
                                    copy(
                                        pageStatus = PageStatus.PageEmpty(),
                                        loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                                    )
                                }
                            } else {
                                setState {
                                    copy(
                                        pageStatus = PageStatus.PageSuccess,
                                        loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // Any other response type: finish the loading states without data
                    if (isMore) {
                        setState {
                            copy(loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false))
                        }
                    } else {
                        if (isPage) {
                            setState {
                                copy(
                                    pageStatus = PageStatus.PageEmpty(),
                                    loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                                )
                            }
                        } else {
                            // Unlike the error branches above, this one also completes
                            // refreshStatus, so a refresh spinner stops.
                            setState {
                                copy(
                                    pageStatus = PageStatus.PageSuccess,
                                    refreshStatus = RefreshStatus.RefreshSuccess,
                                    loadMoreStatus = LoadMoreStatus.LoadMoreSuccess(false)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the available points total. Any non-success response is ignored, so the LiveData
     * keeps its previous value, or stays unset if none arrived yet.
     */
    fun requestPointTotal(){
        viewModelScope.launch {
            val responseInfo = repository.requestPointTotal()
            when(ApiResponse.create(responseInfo)){
                is ApiResponse.ApiSuccessResponse -> {
                    // Null data or a null result is posted to observers as null.
                    _pointTotalLiveData.value = responseInfo.data?.result
                }
                else -> {

                }
            }
        }
    }


}
