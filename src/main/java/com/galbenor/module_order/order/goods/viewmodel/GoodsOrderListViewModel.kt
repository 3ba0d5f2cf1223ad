/*
 * Drives the goods-order list and detail screens. Each public method launches a coroutine in
 * viewModelScope, calls one OrderRepository request, and uses ApiResponse.create to sort the raw
 * result into success or one of two error shapes. Successful results reach the UI through LiveData
 * pairs: the isDetail flag picks the detail-page field or the list-page one. Some actions also
 * broadcast EventBus events so the other screen can update the same order. Errors go to
 * NetWorkManager's adapter handler and exception handler, and some paths also raise
 * asyncErrorState. Paging state (page, pageSize, channel) is shared across requestData calls, and
 * the two password calls encrypt on the caller's thread before launching.
 */
package com.galbenor.module_order.order.goods.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_order.order.vehicle.repository.OrderRepository
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.bean.shop.ShopDetailBean
import com.galbenor.module_service.body.GoodsOrderListBody
import com.galbenor.module_service.body.PageBody
import com.galbenor.module_service.event.CancelGoodsOrderEvent
import com.galbenor.module_service.event.ConfirmGoodsOrderEvent
import com.galbenor.module_service.event.DeleteGoodsOrderEvent
import com.galbenor.module_service.event.ExtendGoodsOrderEvent
import com.galbenor.module_service.event.OTAInternalStateEvent
import com.galbenor.module_service.event.OTAServerResultEvent
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.ktx.isNull
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.security.AesUtil
import kotlinx.coroutines.launch
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class GoodsOrderListViewModel() : BaseViewModel() {

    /**
     * Created on first access, and all request methods share this one instance.
     */
    private val repository by lazy { OrderRepository() }

    /**
     * Sent with the page body in every GoodsOrderListBody. Callers set it before requestData;
     * otherwise -1 is sent.
     */
    var channel: Int = -1

    /**
     * Holds only the records of the most recent page fetched. A load-more replaces the value with
     * the next page's records instead of adding to it.
     */
    private val _orderListLiveData = MutableLiveData<List<GoodsOrderListBean>>()
    val orderListLiveData: LiveData<List<GoodsOrderListBean>>
        get() = _orderListLiveData

    /**
     * getData, cancelOrderFun, confirmReceiveOrder and extendReceive all write here when isDetail
     * is true, so an action's result replaces the detail loaded last.
     */
    private val _orderDetailLiveData = MutableLiveData<GoodsOrderDetailBean>()
    val orderDetailLiveData: LiveData<GoodsOrderDetailBean>
        get() = _orderDetailLiveData

    /**
     * Each flag pair below splits one action's outcome by page. The Detail variant is written when
     * isDetail is true, the plain one otherwise.
     */
    private val _cancelOrderLiveData = MutableLiveData<Boolean>()
    val cancelOrderLiveData: LiveData<Boolean>
        get() = _cancelOrderLiveData

    private val _cancelOrderDetailLiveData = MutableLiveData<Boolean>()
    val cancelOrderDetailLiveData: LiveData<Boolean>
        get() = _cancelOrderDetailLiveData

    private val _confirmOrderLiveData = MutableLiveData<Boolean>()
    val confirmOrderLiveData: LiveData<Boolean>
        get() = _confirmOrderLiveData

    private val _confirmOrderDetailLiveData = MutableLiveData<Boolean>()
    val confirmOrderDetailLiveData: LiveData<Boolean>
        get() = _confirmOrderDetailLiveData

    private val _deleteOrderLiveData = MutableLiveData<Boolean>()
    val deleteOrderLiveData: LiveData<Boolean>
        get() = _deleteOrderLiveData

    private val _deleteOrderDetailLiveData = MutableLiveData<Boolean>()
    val deleteOrderDetailLiveData: LiveData<Boolean>
        get() = _deleteOrderDetailLiveData

    private val _extendOrderLiveData = MutableLiveData<Boolean>()
    val extendOrderLiveData: LiveData<Boolean>
        get() = _extendOrderLiveData

    private val _extendOrderDetailLiveData = MutableLiveData<Boolean>()
    val extendOrderDetailLiveData: LiveData<Boolean>
        get() = _extendOrderDetailLiveData

    /**
     * Carries the ShopDetailBean returned by buyAgain on the list page. Only non-null data is
     * posted.
     */
    private val _buyAgainLiveData = MutableLiveData<ShopDetailBean>()
    val buyAgainLiveData: LiveData<ShopDetailBean>
        get() = _buyAgainLiveData

    private val _buyAgainDetailLiveData = MutableLiveData<ShopDetailBean>()
    val buyAgainDetailLiveData: LiveData<ShopDetailBean>
        get() = _buyAgainDetailLiveData

    /**
     * Page last requested, starting at 1. requestData advances it, resets it and rolls it back on
     * failure.
     */
    private var page = 1
    private var pageSize = 20

    /**
     * Loads one page of orders for the current channel. With isMore false it reloads from the
     * first page. With isMore true it asks for the next page and reports through asyncMoreState
     * whether more pages remain.
     */
    fun requestData(isMore: Boolean = false) {
        // The prefix increment changes page itself before the assignment. For example, page 3 with
        // isMore true becomes 4. A fresh load resets page to 1.
        page = if (isMore) ++page else 1
        // Snapshot of the page this call asked for, because a later requestData(false) can reset
        // page while this coroutine is suspended.
        val requestPage = page
        viewModelScope.launch {
            val bean = repository.requestGoodsOrderList(GoodsOrderListBody(PageBody(page, pageSize), channel))
            // ApiResponse.create is evaluated here and again in the when below, so the success
            // branch and the error branch are separate checks on the same bean.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data?.let {
                    // Only a null or empty first page counts as empty. An empty later page still
                    // goes to the LiveData and to asyncMoreState.
                    if (it.record.isNullOrEmpty() && requestPage == 1) {
                        asyncEmptyState("empty")
                    } else {
                        _orderListLiveData.value = it.record
                        // isMore receives the snapshot page number, not the page field, which may
                        // have changed.
                        asyncMoreState(it.isMore(requestPage))
                    }
                }
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    // Rolls back the increment so the next load-more asks for the same page again.
                    // For example, a failed page 4 returns page to 3. The rollback is skipped if a
                    // refresh has since reset page, because page then no longer equals
                    // requestPage.
                    if (isMore && page == requestPage) page--
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    // An app error may carry no throwable. In that case neither the adapter
                    // handler nor the error state runs.
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    response.throwable?.let { asyncErrorState(it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    if (isMore && page == requestPage) page--
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    // Error state is raised only when handleException returns a non-null result.
                    exceptionHandler.handleException(response.throwable)?.let { asyncErrorState(it) }
                }
                else -> {}
            }
        }
    }

    /**订单详情
     * orderId：订单id
     * */
    fun getData(orderId: String) {
        viewModelScope.launch {
            val bean = repository.requestGoodsDetail(orderId)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // Posted even when data is null, because only the response type is checked.
                _orderDetailLiveData.value = bean.data
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    response.throwable?.let { asyncErrorState(it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    exceptionHandler.handleException(response.throwable)?.let { asyncErrorState(it) }
                }
                else -> {}
            }
            // 请求错误再交给异常处理器处理一次
            val response = ApiResponse.create(bean)
            if (response is ApiResponse.ApiErrorResponse) {
                NetWorkManager.instance.exceptionHandler().handleException(response.throwable)
            }
        }
    }

    /**取消订单
     * id：id
     * isDetail：是否详情页面进来的
     * */
    fun cancelOrderFun(id: String, isDetail: Boolean = true) {
        viewModelScope.launch {
            val bean = repository.requestCancelGoodsOrder(id)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // The returned order detail is required. With null data, nothing is posted and no
                // event is sent, even though the call succeeded.
                bean.data?.let {
                    if (isDetail) {
                        // The detail LiveData is set before the flag, so observers of the flag can
                        // already read the refreshed order.
                        _orderDetailLiveData.value = it
                        _cancelOrderDetailLiveData.value = true
                    } else {
                        _cancelOrderLiveData.value = true
                    }
                    // Runs for both values of isDetail, so CancelGoodsOrderEvent always goes out
                    // after a successful cancel with data.
                    changeListState(it, "取消订单")
                }
            }
            // Cancel failures only go to the network handlers. Unlike confirmReceiveOrder, no
            // asyncErrorState is raised and no flag is set to false.
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    exceptionHandler.handleException(response.throwable)
                }
                else -> {}
            }
        }
    }

    /**确认收货
     * id：id
     * isDetail：是否详情页面进来的
     * */
    fun confirmReceiveOrder(id: String, isDetail: Boolean = true) {
        viewModelScope.launch {
            val bean = repository.requestConfirmOrder(id)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // As with cancel, null data on success skips both the LiveData updates and the
                // ConfirmGoodsOrderEvent.
                bean.data?.let {
                    if (isDetail) {
                        _orderDetailLiveData.value = it
                        _confirmOrderDetailLiveData.value = true
                    } else {
                        _confirmOrderLiveData.value = true
                    }
                    // The label must match the literal checked in changeListState, or no event is
                    // sent.
                    changeListState(it, "确认收货")
                }
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    // Confirm failures also surface through asyncErrorState, as in requestData.
                    response.throwable?.let { asyncErrorState(it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    exceptionHandler.handleException(response.throwable)?.let { asyncErrorState(it) }
                }
                else -> {}
            }
        }
    }

    /**订单删除
     * id：id
     * isDetail：是否详情页面进来的
     * */
    fun deleteOrder(id: String, isDetail: Boolean = true) {
        viewModelScope.launch {
            val bean = repository.requestDeleteGoodsOrder(id)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // Only the detail path sends DeleteGoodsOrderEvent, carrying the order id. The
                // list path just sets its own flag.
                if (isDetail) {
                    _deleteOrderDetailLiveData.value = true
                    EventBusUtils.sendEvent(DeleteGoodsOrderEvent(id))
                } else {
                    _deleteOrderLiveData.value = true
                }
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    // The detail page gets an explicit false on failure. The list flag is left
                    // unchanged, so list observers hear nothing.
                    if (isDetail) {
                        _deleteOrderDetailLiveData.value = false
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    exceptionHandler.handleException(response.throwable)
                    if (isDetail) {
                        _deleteOrderDetailLiveData.value = false
                    }
                }
                else -> {}
            }
        }
    }

    /**延期收货
     * id：id
     * isDetail：是否详情页面进来的
     * */
    fun extendReceive(id: String, isDetail: Boolean = true) {
        viewModelScope.launch {
            val bean = repository.requestExtendGoodsOrder(id)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                if (isDetail) {
                    // The detail data is replaced with whatever the response carries, including
                    // null.
                    _orderDetailLiveData.value = bean.data
                    _extendOrderDetailLiveData.value = true
                } else {
                    _extendOrderLiveData.value = true
                }
                // Sent on every success regardless of isDetail, unlike the delete event.
                EventBusUtils.sendEvent(ExtendGoodsOrderEvent(id))
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    exceptionHandler.handleException(response.throwable)
                }
                else -> {}
            }
        }
    }

    /**再次购买
     * id：id
     * */
    fun buyAgain(id: String, isDetail: Boolean = true) {
        viewModelScope.launch {
            // buyAgain has no error branch. Failures and null data leave both LiveData fields
            // untouched.
            val bean = repository.requestBuyAgain(id)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data?.let {
                    if (isDetail) {
                        _buyAgainDetailLiveData.value = it
                    } else {
                        _buyAgainLiveData.value = it
                    }
                }
            }
        }
    }

    /**取消订单、确认收货后通知列表刷新状态*/
    private fun changeListState(data: GoodsOrderDetailBean, state: String) {
        // These empty-string replacements mutate the same bean that cancelOrderFun or
        // confirmReceiveOrder may have just posted to _orderDetailLiveData, so that value changes
        // in place too.
        if (data.afterSaleSn.isNull()) data.afterSaleSn = ""
        if (data.bindVin.isNull()) data.bindVin = ""
        if (data.receiveAccountNo.isNull()) data.receiveAccountNo = ""
        if (data.receiveAccountName.isNull()) data.receiveAccountName = ""
        // Arguments are positional, so their order must match GoodsOrderListBean's constructor.
        // Neighbouring fields of the same type would be swapped without any compile error.
        val listBean = GoodsOrderListBean(
            data.orderId,
            data.orderSn,
            data.orderStatus,
            data.goodsType,
            data.goodsName,
            data.goodsSpec,
            data.goodsTotal,
            data.createTime,
            data.coverImgUrl,
            data.paymentAmount,
            data.invoiceStatus,
            data.applyAfterStatus,
            data.signStatus,
            data.offlineEnterStatus,
            data.paymentType,
            data.extendStatus,
            data.evaluationsStatus,
            data.deliverStatus,
            data.orderIntegral,
            data.distributionType,
            data.arriveStoreStatus,
            data.goodsId,
            data.payStatus,
            data.afterSaleSn,
            data.receivePhone,
            data.bindVin,
            data.receiveAccountNo,
            data.receiveAccountName,
            data.receiveAccountBankName
        )
        // Matched against the literal labels passed by cancelOrderFun and confirmReceiveOrder. Any
        // other label builds the bean but sends no event.
        when(state){
            "取消订单" -> EventBusUtils.sendEvent(CancelGoodsOrderEvent(listBean))
            "确认收货" -> EventBusUtils.sendEvent(ConfirmGoodsOrderEvent(listBean))
        }
    }


    /**
     * 验证安全密码
     */
    private val _safePasswordState = MutableLiveData<Boolean>()
    /**
     * Carries the result of checkSafePassword on the detail page: true on success, false on either
     * error type.
     */
    val safePasswordLiveData: LiveData<Boolean>
        get() = _safePasswordState

    /**
     * The listed exceptions come from the encryption step, which runs before the coroutine. A
     * failure there reaches the caller directly, and no request is sent.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun checkSafePassword(password: String, orderId: String, isDetail: Boolean = false) {
        // Only the encrypted value is passed to the repository.
        val pwd = AesUtil.encrypt(password, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")

        viewModelScope.launch {
            val bean = repository.requestCheckSafePassword(pwd)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // orderId is used only in this event. On failure the list path gets no event and
                // no state change.
                if (isDetail) {
                    _safePasswordState.value = true
                } else {
                    EventBusUtils.sendEvent(OTAServerResultEvent(orderId))
                }
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    // Lets the detail page clear any pending state when the password is rejected.
                    if (isDetail) {
                        _safePasswordState.value = false
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    exceptionHandler.handleException(response.throwable)
                    if (isDetail) {
                        _safePasswordState.value = false
                    }
                }
                else -> {}
            }
        }
    }

    /**内购 */
    private val _otaInternalState = MutableLiveData<Boolean>()
    /**
     * Carries the result of requestIntegral on the detail page: true on success, false on either
     * error type.
     */
    val otaInternalLiveData: LiveData<Boolean>
        get() = _otaInternalState

    /**
     * Same flow as checkSafePassword, but against requestIntegralOta, with orderId sent in the
     * request as well as in the event. The encryption call is the same even though no exceptions
     * are declared here.
     */
    fun requestIntegral(orderId: String, safePassword: String, isDetail: Boolean = false) {
        val pwd = AesUtil.encrypt(safePassword, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")

        viewModelScope.launch {
            val bean = repository.requestIntegralOta(orderId, pwd)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                if (isDetail) {
                    _otaInternalState.value = true
                } else {
                    // List-page callers learn of success only through OTAInternalStateEvent.
                    // Failures send no event.
                    EventBusUtils.sendEvent(OTAInternalStateEvent(orderId))
                }
            }
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    // Failure is reported as false only on the detail page.
                    if (isDetail) {
                        _otaInternalState.value = false
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                    exceptionHandler.handleException(response.throwable)
                    if (isDetail) {
                        _otaInternalState.value = false
                    }
                }
                else -> {}
            }
        }
    }


}
