/*
 * Loads an after-sale order's detail and its progress timeline, cancels the order, and submits a
 * courier number. Each request calls the repository inside viewModelScope and publishes the result
 * to LiveData that the screen observes. Every result is wrapped with ApiResponse.create. On
 * success the data is posted. On failure the throwable goes to NetWorkManager's adapter handler,
 * and for ApiErrorResponse it also goes straight to the exception handler. The cancel and courier
 * calls show a LoadingDialog before launching and dismiss it in their success or error branch.
 */
package com.galbenor.module_order.order.after.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_order.bean.DetailCancelBean
import com.galbenor.module_order.order.after.AfterOrderRepository
import com.galbenor.module_service.bean.shop.AfterOrderDetailBean
import com.galbenor.module_service.bean.shop.AfterOrderProcessBean
import com.galbenor.module_service.body.PutCourNumBody
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.dialog.LoadingDialog
import kotlinx.coroutines.launch

class AfterOrderDetailViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that never sends a request builds no repository.
     */
    private val repository: AfterOrderRepository by lazy { AfterOrderRepository() }

    /**
     * Set to true when loading the detail fails; nothing in this class resets it to false.
     */
    val errorLiveData = MutableLiveData<Boolean>()

    private val _progressData = MutableLiveData<MutableList<AfterOrderProcessBean>>()
    fun getProgressData(): MutableLiveData<MutableList<AfterOrderProcessBean>> = _progressData

    private val _orderDetailInfoData = MutableLiveData<AfterOrderDetailBean>()
    fun getOrderDetailInfoData(): MutableLiveData<AfterOrderDetailBean> = _orderDetailInfoData

    private val _requestCancelData = MutableLiveData<DetailCancelBean>()
    fun getRequestCancelData(): MutableLiveData<DetailCancelBean> = _requestCancelData

    /**
     * Public backing field for courierNumberLiveData; both names refer to the same LiveData, so
     * observers of either see each courier submission.
     */
    val _courierNumberLiveData = MutableLiveData<DetailCancelBean>()

    /**
     * Fetches the after-sale detail for orderId and posts it to getOrderDetailInfoData on success.
     */
    fun requestAddAfterSeal(orderId: String) {
        viewModelScope.launch {
            val result = repository.requestAfterOrderDetail(orderId)
            // The result is classified here to publish data and again below to route errors; a
            // success then falls into the empty else branch of the when.
            if (ApiResponse.create(result) is ApiResponse.ApiSuccessResponse) {
                _orderDetailInfoData.value = result.data
            }
            when (val apiResponse = ApiResponse.create(result)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    // An ApiAppErrorResponse may carry no throwable, in which case the only effect
                    // is raising errorLiveData.
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    errorLiveData.value = true
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    // The throwable is passed to the adapter handler and then, on the next line,
                    // directly to the exception handler as well.
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                    errorLiveData.value = true
                }
                else -> {}
            }
        }
    }

    val courierNumberLiveData: MutableLiveData<DetailCancelBean> get() = _courierNumberLiveData

    /**
     * Loads the processing timeline; on failure only the handlers run and no LiveData changes, so
     * observers keep their last list.
     */
    fun requestAfterSealProgress(orderId: String) {
        viewModelScope.launch {
            val result = repository.requestAfterOrderProcess(orderId)
            if (ApiResponse.create(result) is ApiResponse.ApiSuccessResponse) {
                // The server list is copied into a mutable list; if the response carries no data,
                // observers receive null.
                _progressData.value = result.data?.toMutableList()
            }
            when (val apiResponse = ApiResponse.create(result)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                }
                else -> {}
            }
        }
    }

    fun requestCancel(id: String) {
        // The dialog is shown on the calling thread before the coroutine starts and is dismissed
        // by whichever branch handles the result.
        val loadingDialog = LoadingDialog(context)
        loadingDialog.setMsg("正在取消...")
        loadingDialog.show()
        viewModelScope.launch {
            val result = repository.requestCancelAfterOrder(id)
            if (ApiResponse.create(result) is ApiResponse.ApiSuccessResponse) {
                loadingDialog.dismiss()
                // DetailCancelBean(true, data) marks success and carries the server payload; both
                // error branches post (false, null) instead.
                _requestCancelData.value = DetailCancelBean(true, result.data)
            }
            when (val apiResponse = ApiResponse.create(result)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    loadingDialog.dismiss()
                    _requestCancelData.value = DetailCancelBean(false, null)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                    loadingDialog.dismiss()
                    _requestCancelData.value = DetailCancelBean(false, null)
                }
                else -> {}
            }
        }
    }

    fun requestPutCourierNumber(id: String, courierNumber: String) {
        val loadingDialog = LoadingDialog(context)
        loadingDialog.setMsg("正在提交...")
        loadingDialog.show()
        viewModelScope.launch {
            // Pairs the order id with the courier number exactly as passed in; this method does
            // not check for blank input.
            val body = PutCourNumBody(id, courierNumber)
            val result = repository.requestPutCourierNumber(body)
            if (ApiResponse.create(result) is ApiResponse.ApiSuccessResponse) {
                loadingDialog.dismiss()
                _courierNumberLiveData.value = DetailCancelBean(true, result.data)
            }
            when (val apiResponse = ApiResponse.create(result)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    loadingDialog.dismiss()
                    // Uses the one-argument DetailCancelBean constructor to mark failure, while
                    // requestCancel passes null explicitly.
                    _courierNumberLiveData.value = DetailCancelBean(false)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                    loadingDialog.dismiss()
                    _courierNumberLiveData.value = DetailCancelBean(false)
                }
                else -> {}
            }
        }
    }

}
