/*
 * Drives the vehicle-order screens: each request method launches a coroutine in viewModelScope,
 * calls OrderRepository, sorts the reply with ApiResponse.create, and publishes the result to a
 * private MutableLiveData that views read through an observe method or a read-only property.
 * Failures go to the NetWorkManager exception handler. The detail, bill and list loads also report
 * failures through the base class's error state. The order list keeps a page cursor across calls:
 * a plain load resets it to 1, and each load-more moves it forward and moves it back if that load
 * fails. Only the bill application drives the base class's loading flag.
 */
package com.galbenor.module_order.order.vehicle.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.galbenor.module_order.order.vehicle.repository.OrderRepository
import com.galbenor.module_service.bean.BillBean
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.body.BillBody
import com.galbenor.module_service.body.Page
import com.galbenor.module_service.body.PageBody
import com.galbenor.module_service.body.RefundBody
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

/**
 * Each result stream is private, so only the request methods below can write to it. Views can only
 * observe it.
 */
class VehicleOrderViewModel : BaseViewModel() {

    /**
     * The repository is created on the first request, and that one instance serves every later
     * call.
     */
    private val repository: OrderRepository by lazy {
        OrderRepository()
    }

    /**
     * Holds the page that was last asked for. It is written only by requestOrderListData and
     * starts at 1 so that the first load asks for page 1.
     */
    private var page = 1

    /**
     * Each list request asks for this many records per page.
     */
    private var pageSize = 20

    /** 车主选择的车类*/
    private val carBookingType = MutableLiveData<String>()
    /**
     * Returns the mutable object itself, so callers can both write the chosen type and observe it.
     */
    fun getObserverCarBookingType(): MutableLiveData<String> {
        return carBookingType
    }

    /**
     * Holds the result of requestOrderDetail.
     */
    private val orderDetailState = MutableLiveData<OrderDetail>()
    /**
     * Holds the result of requestQueryOrderState. It is filled by the same repository call as the
     * detail state, but it is kept separate so each set of observers only gets the replies to its
     * own request.
     */
    private val orderQueryDetailState = MutableLiveData<OrderDetail>()
    /**
     * Holds only the records of the most recent page, not the whole list so far. Observers must
     * append after a load-more and replace after a plain load.
     */
    private val orderListState = MutableLiveData<List<VehicleOrder>>()
    /**
     * Set to true either by a successful cancel or by the local shortcut in requestOrderCancel,
     * and set to false on a handled failure.
     */
    private val orderCancelState = MutableLiveData<Boolean>()
    private val orderRefundState = MutableLiveData<Boolean>()
    private val orderSureState = MutableLiveData<Boolean>()
    private val orderBillState = MutableLiveData<Boolean>()
    private val billInfoState = MutableLiveData<BillBean>()

    /**
     * Exposes the bill state as read-only, so the view cannot set it.
     */
    val observerBillInfo: LiveData<BillBean>
        get() = billInfoState


    /**
     * Delivery follows the owner's lifecycle. LiveData also hands the latest stored value to an
     * observer when it becomes active, so a newly attached view sees the last page that was
     * loaded.
     */
    fun observeOrderList(owner: LifecycleOwner, observer: Observer<List<VehicleOrder>>) {
        orderListState.observe(owner, observer)
    }

    fun observeOrderDetail(owner: LifecycleOwner, observer: Observer<OrderDetail>) {
        orderDetailState.observe(owner, observer)
    }

    fun observeOrderQueryDetail(owner: LifecycleOwner, observer: Observer<OrderDetail>) {
        orderQueryDetailState.observe(owner, observer)
    }

    fun observeOrderCancel(owner: LifecycleOwner, observer: Observer<Boolean>) {
        orderCancelState.observe(owner, observer)
    }

    fun observeOrderRefund(owner: LifecycleOwner, observer: Observer<Boolean>) {
        orderRefundState.observe(owner, observer)
    }

    /**
     * Set to true or false only by requestOrderBill.
     */
    val observerOrderBill: LiveData<Boolean>
        get() = orderBillState

    val observerOrderSure: LiveData<Boolean>
        get() = orderSureState


    /**
     * Loads the bill for an order number into billInfoState.
     */
    fun requestGetBill(orderNo: String) {
        viewModelScope.launch {
            val response = repository.requestQueryBill(orderNo)
            // The when branches on the subtype of the wrapped reply. A reply that is neither an
            // app error nor a general error falls through the else branch without any effect.
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // viewModelScope runs on the main dispatcher, so a direct value assignment is
                    // allowed here.
                    billInfoState.value = response.data
                }

                else -> {
                    // An app error passes its throwable straight to the error state. The
                    // general-error branch instead reports whatever message the handler produces.
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(exceptionHandler, it)
                        }

                        apiResponse.throwable?.let {
                            asyncErrorState(it)
                        }
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    exceptionHandler,
                                    apiResponse.throwable
                                )
                            // Nothing is reported when the handler gives back no message.
                            val message = exceptionHandler
                                .handleException(apiResponse.throwable)
                            message?.let {
                                asyncErrorState(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies for a bill. The loading flag is turned on before the coroutine starts, and it is
     * turned off in each handled branch before the result is emitted.
     */
    fun requestOrderBill(body: BillBody) {
        // 申请账单
        asyncLoadingState(true)
        viewModelScope.launch {
            val response = repository.requestOrderBill(body)
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // Loading is cleared before the result is emitted, so an observer that moves
                    // on from the screen does not leave a spinner behind.
                    asyncLoadingState(false)
                    orderBillState.value = true
                }
                else -> {
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(exceptionHandler, it)
                        }
                        // App errors report failure only through orderBillState and not through
                        // the error state.
                        asyncLoadingState(false)
                        orderBillState.value = false
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    exceptionHandler,
                                    apiResponse.throwable
                                )
                            exceptionHandler.handleException(apiResponse.throwable)
                            asyncLoadingState(false)
                            orderBillState.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Confirms an order on the owner's side and emits the outcome to orderSureState.
     */
    fun requestOrderSure(id: String) {
        //车主确认订单
        viewModelScope.launch {
            val response = repository.requestOrderSure(id)
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // Emits the boolean the server put in data, so a success reply can still emit
                    // false.
                    orderSureState.value = response.data
                }

                else -> {
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(exceptionHandler, it)
                        }
                        // Handled failures emit false so the view can reset its controls.
                        orderSureState.value = false
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    exceptionHandler,
                                    apiResponse.throwable
                                )
                            exceptionHandler.handleException(apiResponse.throwable)
                            orderSureState.value = false
                        }
                    }
                }
            }

        }
    }

    /**
     * Requests a refund. It emits true on any success reply, whatever the data holds.
     */
    fun requestOrderRefund(body: RefundBody) {
        viewModelScope.launch {
            val response = repository.requestOrderRefund(body)
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // LiveData replays this value to observers that attach later, so a screen that
                    // is recreated sees the last refund result again.
                    orderRefundState.value = true
                }

                else -> {
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(exceptionHandler, it)
                        }
                        orderRefundState.value = false
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    exceptionHandler,
                                    apiResponse.throwable
                                )
                            exceptionHandler.handleException(apiResponse.throwable)
                            orderRefundState.value = false
                        }
                    }
                }
            }
        }
    }

    /**
     * When only is true, no request is made. The cancel state is set to true at once, and the same
     * observers react as if a server cancel had succeeded.
     */
    fun requestOrderCancel(id: String, only: Boolean = false) {
        if (only) {
            orderCancelState.value = true
            return
        }
        //取消订单
        viewModelScope.launch {
            // The cancel state emits the server's data boolean on success and false on a handled
            // failure.
            val response = repository.requestCancelOrder(id)
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    orderCancelState.value = response.data
                }

                else -> {
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(exceptionHandler, it)
                        }
                        orderCancelState.value = false
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    exceptionHandler,
                                    apiResponse.throwable
                                )
                            exceptionHandler.handleException(apiResponse.throwable)
                            orderCancelState.value = false
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads the order detail into orderDetailState. Failures are reported through the error state
     * in the same way as in requestGetBill.
     */
    fun requestOrderDetail(id: String) {
        viewModelScope.launch {
            val response = repository.requestOrderDetail(id)
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    orderDetailState.value = response.data
                }

                else -> {
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(exceptionHandler, it)
                        }

                        // The throwable itself is reported here, not a message built from it.
                        apiResponse.throwable?.let {
                            asyncErrorState(it)
                        }
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    exceptionHandler,
                                    apiResponse.throwable
                                )
                            val message = exceptionHandler
                                .handleException(apiResponse.throwable)
                            message?.let {
                                asyncErrorState(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 订单查询
     */
    fun requestQueryOrderState(id: String) {
        // Uses the same repository call as requestOrderDetail but writes only to
        // orderQueryDetailState. On failure no error state is emitted.
        viewModelScope.launch {
            val response = repository.requestOrderDetail(id)
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    orderQueryDetailState.value = response.data
                }

                else -> {
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        NetWorkManager.getInstance().exceptionHandler()
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            // In this branch the handler's message is not reported to the view.
                            NetWorkManager.getInstance().exceptionHandler()
                                .handleException(apiResponse.throwable)
                        }
                    }
                }
            }
        }
    }

    /**
     * A plain call reloads from page 1. A call with isMore set fetches the next page.
     */
    fun requestOrderListData(isMore: Boolean = false) {
        // For example, after pages 1 and 2 have loaded, a load-more sets page to 3, and a refresh
        // sets it back to 1.
        if (!isMore) {
            page = 1
        } else {
            page += 1
        }
        // The page number is captured before the coroutine starts, because a refresh or another
        // load-more can change the page field before this request returns.
        val requestPage = page
        viewModelScope.launch {
            // Wraps the page number and the fixed page size in the request body.
            val response = repository.requestOrderList(Page(PageBody(requestPage, pageSize)))
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A success reply with no data emits nothing at all.
                    response.data?.let {
                        // The empty state is only for a first page with no records. An empty later
                        // page is still emitted as a normal page.
                        if (it.record.isNullOrEmpty() && requestPage == 1) {
                            asyncEmptyState("empty")
                        } else {
                            // An empty record on a later page is emitted as it stands, and the
                            // more-state is still worked out from the reply.
                            orderListState.value = it.record
                            // Checked against the page this request asked for.
                            asyncMoreState(it.isMore(requestPage))
                        }
                    }
                }

                else -> {
                    // A failed load-more steps the cursor back so the same page is asked for again.
                    if (isMore && page == requestPage) {
                        // For example, if a load-more for page 4 fails while page is still 4, page
                        // goes back to 3, so the next load-more asks for page 4 again. If a
                        // refresh has already reset page to 1, it is left alone.
                        page -= 1
                    }
                    // List failures are reported through the error state, using the throwable for
                    // app errors and the handler's message for general errors.
                    if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(exceptionHandler, it)
                        }

                        apiResponse.throwable?.let {
                            asyncErrorState(it)
                        }
                    } else {
                        if (apiResponse is ApiResponse.ApiErrorResponse) {
                            val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    exceptionHandler,
                                    apiResponse.throwable
                                )
                            val message = exceptionHandler
                                .handleException(apiResponse.throwable)
                            message?.let {
                                asyncErrorState(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
