/*
 * Builds two service proxies over the shared NetWorkManager's Retrofit instance and exposes the
 * shop's order-placing calls as suspend functions that return the server's ResponseBean unchanged.
 * Each proxy first lets its wrapping handler swap in a resolver-backed continuation, then forwards
 * to Retrofit's own handler. That way, failures go to whatever resolver FactoryRegistry holds for
 * the call's return type.
 */
package com.galbenor.module_shop.api.repository

import com.galbenor.module_service.api.CommonService
import com.galbenor.module_service.api.SafePasswordBody
import com.galbenor.module_service.bean.shop.AddOrderResult
import com.galbenor.module_shop.api.OrderPlaceService
import com.galbenor.module_shop.api.body.AddOrderBody
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ResponseBean

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

class OrderPlaceRepository {
    // Retrofit proxy wrapped so that suspend calls get the registered throwable resolver attached
    private val netApi: OrderPlaceService = NetWorkManager.instance.let { manager ->
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(manager.retrofit.create(OrderPlaceService::class.java))
        // The new proxy implements only OrderPlaceService, so every call on netApi passes through
        // OrderPlaceRepositoryCreateHandler before Retrofit's handler builds the request.
        Proxy.newProxyInstance(
            OrderPlaceService::class.java.classLoader,
            arrayOf<Class<*>>(OrderPlaceService::class.java),
            OrderPlaceRepositoryCreateHandler(manager, retrofitHandler)
        ) as OrderPlaceService
    }
    private val commonApi: CommonService = NetWorkManager.instance.let { manager ->
        val retrofitHandler: InvocationHandler =
            Proxy.getInvocationHandler(manager.retrofit.create(CommonService::class.java))
        // The same wrapping is applied to CommonService, which this class uses only for the
        // safe-password check.
        Proxy.newProxyInstance(
            CommonService::class.java.classLoader,
            arrayOf<Class<*>>(CommonService::class.java),
            OrderPlaceRepositoryCommonCreateHandler(manager, retrofitHandler)
        ) as CommonService
    }

    suspend fun requestUserInfo(): ResponseBean<User> =
        netApi.getUserInfo()

    suspend fun requestAddOrder(body:AddOrderBody): ResponseBean<AddOrderResult> =
        netApi.addOrder(body)

    /**
     * The raw password string is placed in a SafePasswordBody before it is sent.
     */
    suspend fun requestCheckSafePassword(password: String): ResponseBean<Any> =
        commonApi.checkSafePassword(SafePasswordBody(password))

    suspend fun requestOta(id: String): ResponseBean<Any> =
        netApi.otaSign(id)

    suspend fun requestIntegralOta(id: String): ResponseBean<Any> =
        netApi.otaIntegral(id)
}
