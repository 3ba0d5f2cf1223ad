/*
 * Loads a paged list of order items, cancels an item and submits a courier number, each through
 * AfterOrderRepository inside viewModelScope. Every request maps the raw result with
 * ApiResponse.create and pushes the outcome into LiveData that the screen observes. For the list
 * that means record pages, an empty flag and an error flag; for the two per-item actions it is an
 * ItemCancelBean. The cancel and courier calls show a LoadingDialog before launching and dismiss
 * it in the success branch and in both error branches. The page counter is shared between
 * requestList calls, so each load-more call advances from the page the previous call left.
 */
package com.galbenor.module_order.order.after.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_order.bean.ItemCancelBean
import com.galbenor.module_order.order.after.AfterOrderRepository
import com.galbenor.module_service.bean.shop.AfterOrderItemBean
import com.galbenor.module_service.body.AfterOrderListBody
import com.galbenor.module_service.body.PageBody
import com.galbenor.module_service.body.PutCourNumBody
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.dialog.LoadingDialog
import kotlinx.coroutines.launch

class AfterSealsOrderListViewModel : BaseViewModel() {
    /**
     * Created on first use, so a view model that never makes a request builds no repository.
     */
    private val repository: AfterOrderRepository by lazy {
        AfterOrderRepository()
    }
    /**
     * Set to true when a list request ends in either error response kind; nothing here resets it.
     */
    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to true only when the first page comes back with no records.
     */
    val emptyLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //页码
    private var page = 1

    //每页条数
    private var pageSize = 20

    private val _requestStateData = MutableLiveData<List<AfterOrderItemBean>>()
    val requestStateData: MutableLiveData<List<AfterOrderItemBean>>
        get() = _requestStateData

    /**
     * Result of a cancel: a success flag, the row item it applies to, and the returned data on
     * success only.
     */
    private val _requestCancelData = MutableLiveData<ItemCancelBean>()
    val requestCancelData: MutableLiveData<ItemCancelBean>
        get() = _requestCancelData

    /**
     * Same shape as the cancel result, used for courier-number submissions.
     */
    val _courierNumberLiveData : MutableLiveData<ItemCancelBean> = MutableLiveData()
    val courierNumberLiveData : MutableLiveData<ItemCancelBean>
        get() =  _courierNumberLiveData


    /**
     * 获取售后订单列表
     * */
    fun requestList(status: Int? = 0, isMore: Boolean = false) {
        // The page moves before the request: a first load or refresh resets it to 1, and a
        // load-more steps it forward, e.g. 1 → 2.
        if (isMore) {
            page += 1
        } else {
            page = 1
        }
        // Captures the page this call asked for, because page can change again before the
        // coroutine resumes.
        val requestPage = page
        viewModelScope.launch {
            val bean = repository.requestAfterOrderList(AfterOrderListBody(PageBody(page, pageSize), status))
            // Success is checked apart from the error kinds below, so a response that matches none
            // of them updates nothing.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                val pageBean = bean.data
                // An empty page after the first is not reported as empty; its record list is
                // posted anyway, so rows already shown stay.
                if (pageBean?.record.isNullOrEmpty() && requestPage == 1) {
                    emptyLiveData.value = true
                } else {
                    _requestStateData.value = pageBean?.record
                    // The more-state is worked out against the page this call requested, not
                    // against the current counter.
                    asyncMoreState(pageBean!!.isMore(requestPage))
                }
            }
            val apiResponse = ApiResponse.create(bean)
            if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                apiResponse.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                }
                // A failed load-more rolls back only if no newer call has moved the counter, e.g.
                // page 3 fails while page is still 3 → back to 2, so the next load-more retries 3.
                if (isMore && page == requestPage) page -= 1
                errorLiveData.value = true
            } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                // This branch always has a throwable and also passes it straight to
                // handleException.
                exceptionHandler.handleException(apiResponse.throwable)
                if (isMore && page == requestPage) page -= 1
                errorLiveData.value = true
            }
        }
    }

    /**
     * 取消申请售后单
     * */
    fun requestCancel(id: String, item: DataItem<*, *, *>) {
        // The dialog is shown before launching and is dismissed in each of the three handled
        // outcomes.
        val pd = LoadingDialog(context)
        pd.setMsg("正在取消...")
        pd.show()
        viewModelScope.launch {
            val bean = repository.requestCancelAfterOrder(id)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                val data = bean.data
                pd.dismiss()
                // The item travels with the result so the observer knows which row to update.
                _requestCancelData.value = ItemCancelBean(true, item, data)
            }
            val apiResponse = ApiResponse.create(bean)
            if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                apiResponse.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                }
                pd.dismiss()
                // A failure result carries only the flag and the item, with no data.
                _requestCancelData.value = ItemCancelBean(false, item)
            } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                exceptionHandler.handleException(apiResponse.throwable)
                pd.dismiss()
                _requestCancelData.value = ItemCancelBean(false, item)
            }
        }
    }

    /**
     *提交快递单号
     */

    fun requestPutCourierNumber(id: String, courierNumber : String, item: DataItem<*, *, *>){
        val pd = LoadingDialog(context)
        pd.setMsg("正在提交...")
        pd.show()
        viewModelScope.launch {
            // The body pairs the item id with the entered courier number.
            val bean = repository.requestPutCourierNumber(PutCourNumBody(id, courierNumber))
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                val data = bean.data
                pd.dismiss()
                _courierNumberLiveData.value = ItemCancelBean(true, item, data)
            }
            val apiResponse = ApiResponse.create(bean)
            if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                apiResponse.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                }
                pd.dismiss()
                _courierNumberLiveData.value = ItemCancelBean(false, item)
            } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                exceptionHandler.handleException(apiResponse.throwable)
                pd.dismiss()
                _courierNumberLiveData.value = ItemCancelBean(false, item)
            }
        }
    }

}
