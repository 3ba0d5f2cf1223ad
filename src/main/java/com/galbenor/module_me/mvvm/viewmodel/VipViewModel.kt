/*
 * Runs the member screen's requests in viewModelScope and publishes the results through private
 * MutableLiveData that views read through the read-only observer getters. Each request wraps the
 * repository result with ApiResponse.create. On success the data is written to LiveData. App
 * errors and general errors are passed to NetWorkManager's adapter handler, and most methods then
 * report them through asyncErrorState. requestVip and requestEquity only write on success and
 * report nothing on failure. The growth list pages through the shared page counter, 20 records at
 * a time.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.bean.EquitiesDetailBean
import com.galbenor.module_me.bean.EquityBean
import com.galbenor.module_me.bean.GrowthBean
import com.galbenor.module_me.bean.VipBean
import com.galbenor.module_me.repository.VipRepository
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class VipViewModel : BaseViewModel() {

    /**
     * Built on first use, so a ViewModel that never makes a request never creates a repository.
     */
    private val repository by lazy { VipRepository() }

    private val equityDetail = MutableLiveData<EquitiesDetailBean>()

    private val vipBeanState: MutableLiveData<VipBean> = MutableLiveData()

    private val equityState: MutableLiveData<List<EquityBean>> = MutableLiveData()

    private val growthList = MutableLiveData<List<GrowthBean>?>()

    private val growthCount = MutableLiveData<String>()

    /**
     * Set to true after a successful claim and false after either error kind; other response kinds
     * leave it unchanged.
     */
    private val getEquities = MutableLiveData<Boolean>()

    private val updateRule = MutableLiveData<String>()

    val observerGetEquities: LiveData<Boolean> get() = getEquities

    val observerEquityDetail: LiveData<EquitiesDetailBean> get() = equityDetail

    val observerGrowthList: LiveData<List<GrowthBean>?> get() = growthList

    val observerGrowthCount: LiveData<String> get() = growthCount

    val observerEquity: LiveData<List<EquityBean>> get() = equityState

    val observerVip: LiveData<VipBean> get() = vipBeanState

    val observerUpdateRule: LiveData<String> get() = updateRule // 发放说明

    /**
     * A 1-based page shared by all requestGrowth calls: a refresh resets it to 1 and each
     * load-more moves it up by one.
     */
    private var page = 1
    private val pageSize = 20

    /**
     * 领取权益
     */
    fun requestGetEquities(id: String) {
        viewModelScope.launch {
            val bean = repository.requestReceiveEquities(id)
            // create is called twice on the same bean: this call only checks for success, and the
            // when below routes the error kinds, where success falls into the empty else.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data
                getEquities.value = true
            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    // The app-error throwable may be null; the handler is then skipped, but the
                    // claim is still marked as failed.
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    getEquities.value = false
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    // For general errors the same throwable goes both to the adapter handler and
                    // straight to the exception handler.
                    exceptionHandler.handleException(apiResponse.throwable)
                    getEquities.value = false
                }
                else -> {}
            }
        }
    }

    /**
     * 成长值
     */
    fun requestGrowth(isMore: Boolean = false) {
        // The page changes before the request runs and is restored if a load-more request fails.
        // After a failed load-more, the next load-more asks for the same page again.
        if (isMore) {
            page++
        } else {
            page = 1
        }
        viewModelScope.launch {
            val bean = repository.requestGetGrowthList(page, pageSize)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                val data = bean.data
                // Only the first page sets the growth total, so load-more pages keep the total
                // from the last refresh.
                if (page == 1) growthCount.value = data?.userGrowth
                // The LiveData is replaced with this page's records only; earlier pages are not
                // merged here. For example, page 2 emits records 21 to 40.
                growthList.value = data?.record
                // When data is null, no further pages are reported.
                asyncMoreState(data?.isMore() ?: false)
            } else if (isMore) {
                page--
            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    // The error state is raised only when the app error carries a throwable.
                    apiResponse.throwable?.let { asyncErrorState(it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    // Whatever handleException returns is passed to the error state; a null return
                    // skips it.
                    exceptionHandler.handleException(apiResponse.throwable)?.let { asyncErrorState(it) }
                }
                else -> {}
            }

        }

    }

    /**
     * 获取会员等级数据
     */
    fun requestVip() {
        viewModelScope.launch {
            val bean = repository.requestGetVipLevel()
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // A failed response leaves the previous level data in place and surfaces no error.
                vipBeanState.value = bean.data
            }
        }
    }

    /**
     * 获取会员权益列表数据
     */
    fun requestEquity() {
        viewModelScope.launch {
            val bean = repository.requestGetVipEquity()
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // Like requestVip, a failure here keeps the old list and reports nothing.
                equityState.value = bean.data
            }
        }
    }

    /**
     * 获取会员权益详情数据
     */
    fun requestEquityDetail(id: String) {
        viewModelScope.launch {
            val bean = repository.requestGetEquitiesDetail(id)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // Error handling for the detail request matches requestGrowth, so a failure raises
                // the shared error state rather than a flag like the claim request.
                equityDetail.value = bean.data
            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    apiResponse.throwable?.let { asyncErrorState(it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)?.let { asyncErrorState(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * 获取发放说明
     */
    fun requestUpdateRule() {
        viewModelScope.launch {
            val bean = repository.requestUpdateRule()
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // Only the result field of the payload is kept; when data is null, observers
                // receive null.
                updateRule.value = bean.data?.result
            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    apiResponse.throwable?.let { asyncErrorState(it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)?.let { asyncErrorState(it) }
                }
                else -> {}
            }
        }
    }

}
