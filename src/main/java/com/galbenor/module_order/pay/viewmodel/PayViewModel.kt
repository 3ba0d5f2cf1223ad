/*
 * Runs a payment screen's network work: it queries an order's payment status, starts a vehicle or
 * shop payment, and loads the available payment channels, each in a coroutine on viewModelScope.
 * Every request goes through PayRepository, and ApiResponse.create sorts the raw result into a
 * success, app-error or general-error branch. Results go into private MutableLiveData fields that
 * the UI reads through read-only LiveData getters. Errors are passed to the NetWorkManager adapter
 * handler. Status and pay failures are also signalled through observerErrorPayQuery or
 * observerPayFinished.
 */
package com.galbenor.module_order.pay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_order.pay.repository.PayRepository
import com.galbenor.module_service.api.vehicle.AvailableBean
import com.galbenor.module_service.api.vehicle.PayBody
import com.galbenor.module_service.api.vehicle.PayQueryStateBean
import com.galbenor.module_service.bean.pay.PayBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class PayViewModel : BaseViewModel() {
    //获取支付状态可用对象
    private val payState = MutableLiveData<PayBean>()

    /**
     * Only the error branches of requestPay and requestShopPay write to this, and they only write
     * true. A successful payment never resets it.
     */
    private val payFinishedState = MutableLiveData<Boolean>()
    /**
     * Holds the channel list from requestPayList, filtered when WeChat is absent. It can receive
     * null when the response carries no data.
     */
    private val availableState = MutableLiveData<List<AvailableBean>>()
    /**
     * Built lazily, so the repository is created on the first request and then reused by all of
     * them.
     */
    private val repository: PayRepository by lazy { PayRepository() }

    //付款状态查询结果
    private val payQueryState = MutableLiveData<PayQueryStateBean>()
    //全局付款状态查询请求异常观察者
    val observerErrorPayQuery = MutableLiveData<Boolean>()
    /**
     * Emits true after a failed vehicle or shop payment. The two cannot be told apart here.
     */
    val observerPayFinished: LiveData<Boolean>
        get() = payFinishedState
    /**
     * Read-only view of the channel list. It stays silent when the list request fails.
     */
    val observerAvailableState: LiveData<List<AvailableBean>>
        get() = availableState
    //获取支付状态可用观测者
    val observePayState: LiveData<PayBean>
        get() = payState
    //支付状态查询结果观察者
    val observerPayQueryState: LiveData<PayQueryStateBean>
        get() = payQueryState

    /**
     * @method 支付状态查询接口
     * @description 根据 isShopPay 查询车辆或买店订单的支付状态
     * @param orderId 订单id
     * @param isShopPay 是否为买店支付
     */
    fun requestPayState(orderId: String, isShopPay: Boolean) {
        viewModelScope.launch{
            // false queries the vehicle order's status and true queries the shop order's. Both
            // results go through the same handling below.
            val result = if (!isShopPay) {
                repository.requestCarPayState(orderId)
            } else {
                repository.requestShopPayState(orderId)
            }

            // The branch is chosen by the wrapped response, but success data is read from the raw
            // result.
            when(val response = ApiResponse.create(result)){
                is ApiResponse.ApiSuccessResponse->{
                    // The nullable cast means a response with no data posts null to observers
                    // rather than skipping the update.
                    val data = result.data as PayQueryStateBean?
                    payQueryState.value = data
                }
                is ApiResponse.ApiAppErrorResponse->{
                    // An app error goes to the adapter handler only when it carries a throwable.
                    // The failure flag below is set either way.
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    val appException = response.throwable
                    appException?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            handler,appException
                        )
                    }
                    val exception = response.throwable
                    // Both error branches post false, so the value does not show the kind of
                    // error. Any emission here marks a failed query.
                    observerErrorPayQuery.value = false
                }
                is ApiResponse.ApiErrorResponse ->{
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        handler,response.throwable
                    )
                    // The converted exception is not used in this branch. The failure flag is
                    // always posted.
                    val exception=handler.handleException(response.throwable)
                    observerErrorPayQuery.value = false
                }
            }
        }
    }

    /**
     * @method 车辆端支付接口
     * @description 车辆端支付接口
     * @param orderId 订单id
     * @param channel 支付渠道id
     */
    fun requestPay(orderId: String, channel: String) {
        viewModelScope.launch{
            val result = repository.requestPay(orderId,channel)
            when(val response = ApiResponse.create(result)){
                is ApiResponse.ApiSuccessResponse->{
                    // Stamps the requested channel onto the returned bean so observers receive it
                    // together with the payment data. If data is null, the stamp is skipped and
                    // null is still posted.
                    val data = result.data as PayBean?
                    data?.channel = channel
                    payState.value = data
                }
                is ApiResponse.ApiAppErrorResponse->{
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    val appException = response.throwable
                    appException?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            handler,appException
                        )
                    }
                    val exception = response.throwable
                    // In the app-error branch the gate is the raw throwable, so an app error
                    // without one leaves payFinishedState untouched.
                    if (exception != null) {
                        payFinishedState.value = true
                    }
                }
                is ApiResponse.ApiErrorResponse ->{
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        handler,response.throwable
                    )
                    val exception=handler.handleException(response.throwable)
                    // Here the gate is the handler's converted result rather than the raw
                    // throwable.
                    if (exception != null) {
                        payFinishedState.value = true
                    }
                }
            }

        }
    }
    /**
     * @method 买店支付接口
     * @description 买店支付接口
     * @param orderId 订单id
     * @param channel 支付渠道id
     */
    fun requestShopPay(orderId: String, channel: String) {
        // Same flow as requestPay but through the shop endpoint. It shares payState and
        // payFinishedState, so only the caller knows which payment a value belongs to.
        viewModelScope.launch{
            val result = repository.requestShopPay(orderId,channel)
            when(val response = ApiResponse.create(result)){
                is ApiResponse.ApiSuccessResponse->{
                    val data = result.data as PayBean?
                    data?.channel = channel
                    payState.value = data
                }
                is ApiResponse.ApiAppErrorResponse->{
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    val appException = response.throwable
                    appException?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            handler,appException
                        )
                    }
                    val exception = response.throwable
                    if (exception != null) {
                        payFinishedState.value = true
                    }
                }
                is ApiResponse.ApiErrorResponse ->{
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        handler,response.throwable
                    )
                    val exception=handler.handleException(response.throwable)
                    if (exception != null) {
                        payFinishedState.value = true
                    }
                }
            }
        }
    }

    /**
     * 获取可用支付渠道列表，未安装微信时只保留支付宝
     * @param appId 应用id
     * @param isInstallWx 是否已安装微信
     */
    fun requestPayList(appId: String, isInstallWx: Boolean = true) {
        viewModelScope.launch{
            // Besides appId, the body always carries the fixed value "1".
            val body = PayBody(appId,"1")
            val result = repository.requestGetPayList(body)
            when(val response = ApiResponse.create(result)){
                is ApiResponse.ApiSuccessResponse->{
                    val data = result.data as List<AvailableBean>?
                    if (!isInstallWx) {
                        // Keeps only entries whose channelName equals that exact label. For
                        // example, three channels with one matching give a one-element list. If
                        // the response data is null, null is posted.
                        availableState.value =
                                data?.filter { it.channelName == "支付宝" }
                    } else {
                        availableState.value =
                               data
                    }
                }
                is ApiResponse.ApiAppErrorResponse->{
                    // List failures are only passed to the handler. availableState is not updated,
                    // so observers of the list get no emission.
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    val appException = response.throwable
                    appException?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            handler,appException
                        )
                    }
                    val exception = response.throwable
                }
                is ApiResponse.ApiErrorResponse ->{
                    val handler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        handler, response.throwable
                    )
                    val exception = handler.handleException(response.throwable)
                }
            }
        }
    }
}
