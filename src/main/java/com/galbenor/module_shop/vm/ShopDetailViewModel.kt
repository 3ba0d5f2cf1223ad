/*
 * Loads a goods detail and its vehicle list through ShopRepository inside viewModelScope and
 * exposes them to the UI as read-only LiveData. requestData moves the shared ShopDetailState page
 * status from loading to success, empty or error, and publishes the entity through
 * observerShopDetail. requestCarData publishes only through observerShopCarState and never touches
 * page status. Both wrap the repository result with ApiResponse.create and pass failures to
 * NetWorkManager's adapter handler.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_service.bean.shop.GoodsVehicleBean
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_shop.api.repository.ShopRepository
import com.galbenor.module_shop.state.ShopDetailState
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateViewModel
import kotlinx.coroutines.launch

class ShopDetailViewModel(initialState: ShopDetailState) : StateViewModel<ShopDetailState>(initialState) {

    private val repository: ShopRepository by lazy { ShopRepository() }
    private val shopDetailLiveData: MutableLiveData<ShopDetailBean> = MutableLiveData()

    //车型数据
    private var shopCarLiveData: MutableLiveData<List<GoodsVehicleBean>> = MutableLiveData()
    val observerShopCarState: LiveData<List<GoodsVehicleBean>>
        get() = shopCarLiveData

    val observerShopDetail: LiveData<ShopDetailBean>
        get() = shopDetailLiveData

    fun requestData(id: String) {
        // Loading is set synchronously before the coroutine starts, so the UI shows it while the
        // request is still pending.
        setState {
            copy(pageStatus = PageStatus.PageLoading)
        }
        viewModelScope.launch {
            val bean = repository.requestGoodDetail(id)
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val entity = bean.data
                    // A success response can still carry null data; that case becomes PageEmpty
                    // instead of success, and the detail LiveData keeps its old value.
                    if (entity != null) {
                        // Page status switches to success before the entity is posted, so
                        // observers of both see the page as loaded when the data arrives.
                        setState {
                            copy(pageStatus = PageStatus.PageSuccess)
                        }
                        shopDetailLiveData.value = entity
                    } else {
                        setState {
                            copy(pageStatus = PageStatus.PageEmpty())
                        }
                    }
                }

                is ApiResponse.ApiAppErrorResponse -> {
                    val hintError = NetWorkManager.getInstance().exceptionHandler()
                    // The throwable is nullable here, so the adapter handler runs only when one
                    // exists, while PageError is still set with whatever value it holds.
                    response.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler
                            .handlerException(hintError, it)
                    }
                    val error = response.throwable
                    setState {
                        copy(pageStatus = PageStatus.PageError(error))
                    }
                }

                is ApiResponse.ApiErrorResponse -> {
                    val hintError = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(hintError, response.throwable)
                    // Unlike the app-error branch, the page error carries the message derived by
                    // hintError instead of the raw throwable.
                    val message = hintError.handleException(response.throwable)
                    setState {
                        copy(pageStatus = PageStatus.PageError(message))
                    }
                }
            }
        }
    }

    /**
     * Unlike requestData, this never changes page status, so a failed vehicle request does not
     * replace the detail page with an error view.
     */
    fun requestCarData(goodsId: String, skuId: String) {
        viewModelScope.launch {
            val bean = repository.requestGoodsVehicle(goodsId, skuId)
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // bean.data is assigned as is, so observers may receive null when the response
                    // has no data.
                    shopCarLiveData.value = bean.data
                }

                is ApiResponse.ApiAppErrorResponse -> {
                    // Failures only reach the adapter handler; shopCarLiveData keeps its previous
                    // list.
                    val hintError = NetWorkManager.getInstance().exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler
                            .handlerException(hintError, it)
                    }
                    response.throwable
                }

                is ApiResponse.ApiErrorResponse -> {
                    val hintError = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(hintError, response.throwable)
                    hintError.handleException(response.throwable)
                }
            }
        }
    }
}
