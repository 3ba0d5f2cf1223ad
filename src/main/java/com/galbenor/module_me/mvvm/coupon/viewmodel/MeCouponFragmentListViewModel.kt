/*
 * Loads one status tab of the user's coupons, page by page. requestList moves the page cursor,
 * fetches through MeRepository inside viewModelScope, and posts to one of three LiveData streams.
 * An empty first page sets emptyLiveData. Any other successful page posts its records to
 * requestStateData and passes whether more pages remain to asyncMoreState. Errors go through
 * NetWorkManager's exception handler and set errorLiveData. The page counter is shared by all
 * calls, so a load-more counts from whatever page the last call reached.
 */
package com.galbenor.module_me.mvvm.coupon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.body.MyCouponListBody
import com.galbenor.module_me.body.PageBody
import com.galbenor.module_me.repository.MeRepository
import com.zalvodex.lib_api.bean.CouponBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 优惠券列表（一个标签一页）：按状态分页请求
 */
class MeCouponFragmentListViewModel : BaseViewModel() {

    private val meRepository by lazy { MeRepository() }

    /**
     * Next page to request, starting at 1. It is advanced before a request and rolled back when a
     * load-more fails.
     */
    private var page = 1
    private val pageSize = 10

    private val _errorLiveData = MutableLiveData<Boolean>()
    val errorLiveData: LiveData<Boolean> get() = _errorLiveData
    private val _emptyLiveData = MutableLiveData<Boolean>()
    val emptyLiveData: LiveData<Boolean> get() = _emptyLiveData
    private val _requestStateData = MutableLiveData<List<CouponBean>>()
    val requestStateData: LiveData<List<CouponBean>> get() = _requestStateData

    fun requestList(status: Int?, isMore: Boolean = false) {
        // Example: after pages 1 and 2 have loaded, isMore makes this 3, while a refresh resets it
        // to 1.
        if (isMore) page++ else page = 1
        viewModelScope.launch {
            val bean = meRepository.getCouponList(MyCouponListBody(status, PageBody(page, pageSize)))
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A success with null data posts nothing to any stream and keeps the advanced
                    // page.
                    bean.data?.let {
                        // An empty record list counts as empty only on page 1. On a later page it
                        // falls to the else branch and is posted as an empty list.
                        if (it.record.isEmpty() && page == 1) {
                            _emptyLiveData.value = true
                        } else {
                            _requestStateData.value = it.record
                            // Example: page 2 of pageCount 3 passes true; page 3 of 3 passes
                            // false.
                            asyncMoreState(page < it.pageCount)
                        }
                    }
                }
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    // The throwable may be null for this response type; the handler runs only when
                    // one is present.
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    // Undoing the increment lets the next load-more retry the same page. A failed
                    // refresh keeps page at 1.
                    if (isMore) page--
                    _errorLiveData.value = true
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    if (isMore) page--
                    _errorLiveData.value = true
                }
                else -> {}
            }
        }
    }
}
