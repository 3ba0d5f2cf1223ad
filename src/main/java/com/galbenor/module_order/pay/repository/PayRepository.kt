/*
 * Builds a Retrofit-backed VehicleOrderService and sends every call through a second dynamic
 * proxy, which may replace the trailing continuation of a suspend call before passing the call to
 * Retrofit's own invocation handler. The replacement happens only when the method's suspend return
 * type has a resolver in FactoryRegistry; otherwise the arguments pass through unchanged. The
 * public suspend methods wrap order ids and channels into request bodies and return the
 * ResponseBean from that proxied service.
 */
package com.galbenor.module_order.pay.repository

import com.galbenor.module_service.api.vehicle.AvailableBean
import com.galbenor.module_service.api.vehicle.CarOrderIdBody
import com.galbenor.module_service.api.vehicle.PayBody
import com.galbenor.module_service.api.vehicle.PayQueryStateBean
import com.galbenor.module_service.api.vehicle.VehicleOrderService
import com.galbenor.module_service.bean.pay.PayBean
import com.galbenor.module_service.body.ChannelBody
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class PayRepository {
    /**
     * Assigned once in init; calls on it reach Retrofit only through the handler defined there.
     */
    private val netApi:VehicleOrderService

    init{
        val instance = NetWorkManager.getInstance()
        val retrofitService = instance.retrofit.create(VehicleOrderService::class.java)
        // Retrofit's handler is kept so the outer proxy can delegate to it after editing args;
        // retrofitService itself is never called directly.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
        netApi = Proxy.newProxyInstance(
            VehicleOrderService::class.java.classLoader,
            arrayOf(VehicleOrderService::class.java),
            object :InvocationHandler{
                override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
                    // For suspend methods with a registered throwable resolver, wrap the trailing continuation
                    val suspendFun = method.takeIf { method?.let { instance.isSuspendMethod(it) } == true }
                    suspendFun?.let { ft ->
                        ft.let {
                            // Any null along this chain (no return type, no resolver, null args)
                            // leaves args as they were.
                            instance.getSuspendReturnType(it)
                        }?.let { byTypeContainer ->
                            FactoryRegistry.getThrowableResolver(byTypeContainer)
                        }?.let { cb ->
                            args?.let { args ->
                                val index = args.lastIndex
                                // The continuation is intercepted first, and updateAt puts the
                                // wrapper with the resolver at the last index, so Retrofit
                                // receives the wrapper as this call's continuation.
                                instance.updateAt(
                                    args,
                                    index,
                                    NetWorkManager.FakeSuccessContinuationWrapper(
                                        (args[index] as Continuation<Any?>).intercepted(),
                                        cb
                                    )
                                )
                            }
                        }
                    }

                    // Reached for every call, wrapped or not, with the same proxy and method and
                    // the possibly edited args.
                    return retrofitHandler.invoke(proxy, method, args)
                }

            }
        ) as VehicleOrderService
    }

    // 车服务支付
   suspend fun requestPay(
        orderId: String,
        channel: String
    ): ResponseBean<PayBean> {
        // Both pay methods build the same ChannelBody and differ only in the endpoint called.
        return netApi.vehiclePay(ChannelBody(orderId, channel))
    }

    // 商城支付
    suspend fun requestShopPay(
        orderId: String,
        channel: String
    ): ResponseBean<PayBean> {
        return netApi.shopPay(ChannelBody(orderId, channel))
    }

    // 获取支付方式列表
    suspend fun requestGetPayList(body: PayBody): ResponseBean<List<AvailableBean>> {
        return netApi.getPaymentList(body)
    }

    // 车服务支付状态查询
    suspend fun requestCarPayState(orderId: String): ResponseBean<PayQueryStateBean> {
        return netApi.getCarPayState(CarOrderIdBody(orderId))
    }

    // 商品支付状态查询
    suspend fun requestShopPayState(orderId: String): ResponseBean<PayQueryStateBean> {
        // The bare orderId is sent here, while requestCarPayState wraps it in CarOrderIdBody.
        return netApi.getShopPayState(orderId)
    }
}
