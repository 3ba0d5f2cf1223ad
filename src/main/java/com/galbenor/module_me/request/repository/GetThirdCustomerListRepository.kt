/*
 * Supplies BaseRepository with a request for the third-party customer list, sent through a service
 * proxy. For suspend calls whose return type has a registered ThrowableResolver, the proxy wraps
 * the continuation before Retrofit handles the call. The proxy is built once per repository
 * instance. sendRequest hands a suspend block to request and returns the LiveData that request
 * gives back.
 */
package com.galbenor.module_me.request.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.moudel.comm.entity.CustomerThird
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRepository

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * 获取三方客户列表
 */
class GetThirdCustomerListRepository(viewModel: ViewModel) :
    BaseRepository<List<CustomerThird?>?>(viewModel) {
    /**
     * Same wrapping as in the other repositories here: only a suspend method whose return type has
     * a resolver gets its last argument, the continuation, replaced before Retrofit's handler
     * runs.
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
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as MeRequstService
    }
    /**
     * params is not read, so any map, or null, produces the same request.
     */
    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<List<CustomerThird?>?>> {
        return request { netApi.getCustomerThirdList() }
    }
}
