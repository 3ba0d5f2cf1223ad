/*
 * Repository for the after-sale order API. Each suspend request forwards its argument to netApi
 * and returns the ResponseBean unchanged. netApi is not Retrofit's instance itself. It is a
 * dynamic proxy that sends every call through AfterOrderServiceHandler, which may wrap the
 * continuation before handing the call to Retrofit's own invocation handler.
 */
package com.galbenor.module_order.order.after

import com.galbenor.module_service.api.order.AfterOrderService
import com.galbenor.module_service.bean.shop.AddAfterBean
import com.galbenor.module_service.bean.shop.AfterOrderDetailBean
import com.galbenor.module_service.bean.shop.AfterOrderItemBean
import com.galbenor.module_service.bean.shop.AfterOrderProcessBean
import com.galbenor.module_service.body.AddAfterOrderBody
import com.galbenor.module_service.body.AfterOrderListBody
import com.galbenor.module_service.body.PutCourNumBody
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.Proxy

/**
 *
 * 描述：售后
 *
 */
class AfterOrderRepository {

    /**
     * Built once in init, and every request method below calls through it.
     */
    private val netApi: AfterOrderService

    init {
        NetWorkManager.instance.let {
            val api = it.retrofit.create(AfterOrderService::class.java)
            // Retrofit's create returns a java.lang.reflect.Proxy, so getInvocationHandler
            // recovers the handler Retrofit uses. Keeping it as the delegate lets the new proxy
            // pass each call back to Retrofit after any wrapping.
            val delegate = Proxy.getInvocationHandler(api)
            // The new proxy implements only AfterOrderService and uses that interface's class
            // loader, so the cast to AfterOrderService holds.
            netApi = Proxy.newProxyInstance(
                AfterOrderService::class.java.classLoader,
                arrayOf(AfterOrderService::class.java),
                AfterOrderServiceHandler(it, delegate)
            ) as AfterOrderService
        }

    }

    //售后订单列表
    suspend fun requestAfterOrderList(body: AfterOrderListBody): ResponseBean<PageBean<AfterOrderItemBean>> =
        netApi.afterOrderList(body)

    //发起售后
    suspend fun requestAddAfterOrderInfo(body: AddAfterOrderBody): ResponseBean<AddAfterBean> =
        netApi.addAfterOrderInfo(body)

    //售后订单详情
    suspend fun requestAfterOrderDetail(id: String): ResponseBean<AfterOrderDetailBean> =
        netApi.afterOrderDetail(id)

    //售后订单进度
    suspend fun requestAfterOrderProcess(id: String): ResponseBean<List<AfterOrderProcessBean>> =
        netApi.afterOrderProcess(id)

    //填写快递信息
    suspend fun requestPutCourierNumber(body: PutCourNumBody): ResponseBean<AfterOrderItemBean> =
        netApi.putCourierNumber(body)

    //取消售后订单
    suspend fun requestCancelAfterOrder(id: String): ResponseBean<AfterOrderItemBean> =
        netApi.cancelAfterOrder(id)


}
