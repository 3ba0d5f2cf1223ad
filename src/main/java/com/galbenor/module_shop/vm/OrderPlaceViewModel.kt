/*
 * Backs an order-placement screen. Each request method launches a coroutine in viewModelScope,
 * calls OrderPlaceRepository or ShopRepository, and wraps the raw result with ApiResponse.create.
 * It then publishes the outcome into a private MutableLiveData, which a matching getObserver
 * method exposes as read-only LiveData. Every request follows the same shape: a success branch
 * writes the result, then app-level and general error responses are routed through
 * NetWorkManager's exception handler, and some requests also post a failure value. The requests
 * share no state beyond the two repositories, so they can be called in any order, and callers see
 * results only by observing the LiveData.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_service.bean.shop.AddOrderResult
import com.galbenor.module_shop.api.body.AddOrderBody
import com.galbenor.module_shop.api.body.AddressBody
import com.galbenor.module_shop.api.repository.OrderPlaceRepository
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.bean.CheckAddressBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.security.AesUtil

import kotlinx.coroutines.launch

/**
 * Extends BaseViewModel; of its members, only asyncLoadingState is used here, and only by
 * requestAddOrder.
 */
class OrderPlaceViewModel : BaseViewModel() {

    /**
     * Both repositories are built lazily, so neither exists until a request method first touches
     * it.
     */
    val repository by lazy { OrderPlaceRepository() }
    val shopRepository by lazy { ShopRepository() }
    private val internalState = MutableLiveData<Int>()
    private val addOrderState = MutableLiveData<AddOrderResult>()
    private val addressCheckState = MutableLiveData<CheckAddressBean>()
    private val otaInternalState = MutableLiveData<Boolean>()
    /**
     * Holds CheckSafe values that pair the server's verdict with the caller's isAgreement flag.
     */
    private val safePasswordState = MutableLiveData<CheckSafe>()

    fun getObserverIntegralOta(): LiveData<Boolean> {
        return otaInternalState
    }

    fun getObserverAddOrder(): LiveData<AddOrderResult> {
        return addOrderState
    }

    fun getObserverInternal(): LiveData<Int> {
        return internalState
    }

    fun getObserverCheckAddress(): LiveData<CheckAddressBean> {
        return addressCheckState
    }

    fun getObserverSafePassword(): LiveData<CheckSafe> {
        return safePasswordState
    }

    /**
     * Sends the integral string as given; observers get true on success and false on either error
     * type, while any other response kind leaves the value unchanged.
     */
    fun requestIntegralOta(integral: String) {
        viewModelScope.launch {
            repository.requestIntegralOta(integral).apply {
                if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
                    otaInternalState.value = true
                }
                // Errors are passed to the network exception handlers before the state is updated
                val response = ApiResponse.create(this)
                // An app error may carry no throwable, so the adapter handler runs only when one
                // is present, but false is still posted.
                if (response is ApiResponse.ApiAppErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(handler, it)
                    }
                    otaInternalState.value = false
                } else if (response is ApiResponse.ApiErrorResponse) {
                    // General errors hand their throwable both to the adapter handler and directly
                    // to handler.handleException.
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(handler, response.throwable)
                    handler.handleException(response.throwable)
                    otaInternalState.value = false
                }
            }
        }
    }

    fun requestHasInternal() {
        viewModelScope.launch {
            repository.requestUserInfo().apply {
                if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
                    // A missing data, customer or integral value all collapse to 0, so observers
                    // cannot tell an empty balance from an absent field.
                    internalState.value = data?.customer?.integral ?: 0
                }
                // Unlike requestIntegralOta, failures here post no value, so observers keep
                // whatever balance they last received.
                val response = ApiResponse.create(this)
                if (response is ApiResponse.ApiAppErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(handler, it)
                    }
                } else if (response is ApiResponse.ApiErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(handler, response.throwable)
                    handler.handleException(response.throwable)
                }

            }
        }
    }

    fun requestAddOrder(body: AddOrderBody) {
        // Loading is switched on synchronously before the coroutine starts; the success branch and
        // both error branches switch it off again.
        asyncLoadingState(true)
        viewModelScope.launch {
            repository.requestAddOrder(body).apply {
                if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
                    asyncLoadingState(false)
                    // Loading is cleared before the result is posted, so an observer reacting to
                    // the new order already sees loading off.
                    addOrderState.value = data
                }
                val response = ApiResponse.create(this)
                if (response is ApiResponse.ApiAppErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(handler, it)
                    }
                    asyncLoadingState(false)
                } else if (response is ApiResponse.ApiErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(handler, response.throwable)
                    handler.handleException(response.throwable)
                    asyncLoadingState(false)
                }
            }
        }
    }

    /**
     * Address validation goes through ShopRepository; only success posts a CheckAddressBean, while
     * errors are reported to the handlers and post nothing.
     */
    fun checkAddress(body:AddressBody){
        viewModelScope.launch {
            shopRepository.requestCheckAddress(body).apply {
                if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
                    addressCheckState.value = data
                }
                val response = ApiResponse.create(this)
                if (response is ApiResponse.ApiAppErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(handler, it)
                    }
                } else if (response is ApiResponse.ApiErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(handler, response.throwable)
                    handler.handleException(response.throwable)
                }
            }
        }
    }

    /**
     * isAgreement is never sent to the server; it is only echoed back in every CheckSafe this call
     * posts, so the observer can tell calls apart.
     */
    fun checkSafePassword(password:String,isAgreement:Boolean = false){
        // Encryption runs on the calling thread before the coroutine starts, using AesUtil with
        // the key and IV literals shown, and the repository receives only the encrypted value,
        // never the raw password.
        val body = AesUtil.encrypt(password, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")
        viewModelScope.launch {
            repository.requestCheckSafePassword(body).apply {
                if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
                    // A successful check posts CheckSafe(true, isAgreement); with isAgreement =
                    // true, the observer receives (true, true).
                    safePasswordState.value = CheckSafe(true,isAgreement)
                }
                val response = ApiResponse.create(this)
                if (response is ApiResponse.ApiAppErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(handler, it)
                    }
                    // Both error branches post CheckSafe(false, isAgreement), so a failed check
                    // still reaches the observer with the caller's flag intact.
                    safePasswordState.value = CheckSafe(false,isAgreement)
                } else if (response is ApiResponse.ApiErrorResponse) {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(handler, response.throwable)
                    handler.handleException(response.throwable)
                    safePasswordState.value = CheckSafe(false,isAgreement)
                }
            }
        }
    }
}
