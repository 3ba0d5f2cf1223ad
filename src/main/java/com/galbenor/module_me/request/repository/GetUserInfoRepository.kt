/*
 * Fetches a User through the module's service, using a proxy that can wrap the continuation of
 * suspend calls with a registered ThrowableResolver before Retrofit's handler runs them. netApi is
 * created once per instance. getUserInfo returns the ResponseBean directly, without turning it
 * into a ResultData.
 */
package com.galbenor.module_me.request.repository

import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class GetUserInfoRepository  {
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
                // Runs after the optional swap, so Retrofit's handler sees the wrapped
                // continuation. When the return type has no resolver, args reaches the handler
                // unchanged.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as MeRequstService
    }
    /**
     * Takes no scope parameter, so the request runs in the caller's own coroutine context.
     */
    suspend fun getUserInfo(): ResponseBean<User> {
        return netApi.getUserInfo()
    }
}
