/*
 * Loads a goods order's detail by id and publishes it through orderDetailLiveData. Failures go
 * both to the network layer's adapter handler and to the base view model's error state. The
 * response is wrapped with ApiResponse.create, and the result type decides which path runs.
 */
package com.galbenor.module_order.order.goods.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_order.order.vehicle.repository.OrderRepository
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class GoodsOrderDetailViewModel : BaseViewModel()  {

    private val repository: OrderRepository by lazy {
        OrderRepository()
    }

    /**
     * Mutable only inside this class; observers see it through the read-only orderDetailLiveData.
     */
    private val _orderDetailLiveData = MutableLiveData<GoodsOrderDetailBean>()
    val orderDetailLiveData: LiveData<GoodsOrderDetailBean>
        get() = _orderDetailLiveData

    fun getData(orderId: String) {
        viewModelScope.launch {
            val bean = repository.requestGoodsDetail(orderId)
            // viewModelScope runs on the main dispatcher, so assigning value directly here is
            // allowed.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                _orderDetailLiveData.value = bean.data
            }

            // Report failures to the adapter handler and the page error state
            val apiResponse = ApiResponse.create(bean)
            // For an app-level error, the throwable can be null. In that case neither the handler
            // nor the error state is called.
            if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                apiResponse.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                }
                apiResponse.throwable?.let {
                    asyncErrorState(it)
                }
            } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                // For any other error response, the adapter handler always gets the throwable. The
                // error state is set only when handleException returns a non-null result.
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                exceptionHandler.handleException(apiResponse.throwable)?.let {
                    asyncErrorState(it)
                }
            }

            val response = ApiResponse.create(bean)
            if (response is ApiResponse.ApiSuccessResponse) {
                bean.data
            } else if (response is ApiResponse.ApiAppErrorResponse) {
                response.throwable
            } else if (response is ApiResponse.ApiErrorResponse) {
                NetWorkManager.getInstance().exceptionHandler().handleException(response.throwable)
            }
        }
    }

    fun cancelOrder(id: String) {
        viewModelScope.launch {
        }
    }
}
