/*
 * Exposes delivery-address and area-code requests over a service proxy that can replace the
 * continuation of suspend calls with a wrapper holding a registered ThrowableResolver. Each
 * instance builds netApi once, at construction, and the proxy forwards every call to the handler
 * of a Retrofit-created service. The address methods run inside the caller-supplied scope's
 * context and convert the response into a ResultData with handle, while getAreas returns the raw
 * ResponseBean.
 */
package com.galbenor.module_me.request.repository

import com.galbenor.module_me.request.MeRequstService
import com.galbenor.module_service.bean.AreasBean
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_api.moudel.me.DeliveryAddressList
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DeliveryAddressManagerRepository {

    /**
     * Retrofit's own invocation handler is borrowed so the outer proxy can adjust arguments before
     * delegating; the Retrofit-created service object is used only for that handler.
     */
    private val netApi: MeRequstService = NetWorkManager.instance.let { manager ->
        val retrofitHandler = Proxy.getInvocationHandler(manager.retrofit.create(MeRequstService::class.java))
        // Swaps the continuation of suspend calls whose return type has a registered ThrowableResolver
        Proxy.newProxyInstance(
            MeRequstService::class.java.classLoader,
            arrayOf(MeRequstService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }
                    ?.let { manager.getSuspendReturnType(it) }
                    ?.let { FactoryRegistry.getThrowableResolver(it) }
                    ?.let { resolver ->
                        manager.updateAt(
                            args, args.lastIndex,
                            NetWorkManager.FakeSuccessContinuationWrapper(
                                (args.last() as Continuation<Any>).intercepted(), resolver
                            )
                        )
                    }
                // Delegation comes after any replacement so Retrofit reads the wrapped
                // continuation. A suspend method receives its Continuation as its last argument,
                // so for delDeliveryAddress(id) args is [id, continuation] and lastIndex is 1.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as MeRequstService
    }

    /**
     * 获取区域Code
     */
    suspend fun getAreas(): ResponseBean<List<AreasBean>> {
        // Unlike the address calls, the response is returned as is, without handle and without a
        // context switch.
        return netApi.areasCode()
    }

    suspend fun getDeliveryAddressList(scope: CoroutineScope): ResultData<DeliveryAddressList> {
        // withContext takes the scope's dispatcher and Job, so cancelling that scope cancels this
        // request.
        return withContext(scope.coroutineContext) {
            handle(netApi.getDeliveryAddressList())
        }
    }

    suspend fun changeDeliveryAddress(scope: CoroutineScope, address: DeliveryAddress): ResultData<Any> {
        return withContext(scope.coroutineContext) {
            handle(netApi.changeDeliveryAddress(address))
        }
    }

    suspend fun delDeliveryAddress(scope: CoroutineScope, id: String): ResultData<Any> {
        return withContext(scope.coroutineContext) {
            handle(netApi.delDeliveryAddress(id))
        }
    }

    suspend fun addDeliveryAddress(scope: CoroutineScope, address: DeliveryAddress): ResultData<Any> {
        return withContext(scope.coroutineContext) {
            handle(netApi.addDeliveryAddress(address))
        }
    }

}
