/*
 * Wraps the user endpoints of RequestService as suspend functions for callers running coroutines.
 * Calls go through a JDK proxy around the Retrofit service. That proxy may swap the continuation
 * of suspend methods whose return type has a registered throwable resolver, then forwards each
 * call to Retrofit's handler. Most methods return the raw ResponseBean, while the mutual-follow
 * check converts its response with handle.
 */
package com.galbenor.module_home.page.request.repository

import com.galbenor.module_home.page.pojo.MutualBean
import com.galbenor.module_home.page.pojo.PersonBean
import com.galbenor.module_home.page.request.body.IDBody
import com.galbenor.module_home.page.request.body.UserBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_api.network.response.handle
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Unlike the topic repository, this class has no base repository or ViewModel, so callers must
 * supply their own coroutine scope.
 */
class UserRepository {

    // Retrofit service behind a proxy that wraps the continuation of suspend calls
    // whose return type has a registered throwable resolver
    private val netApi: RequestService = NetWorkManager.getInstance().let { manager ->
        val retrofitService = manager.retrofit.create(RequestService::class.java)
        // Retrofit's own invocation handler, kept so the outer proxy can delegate after adjusting
        // arguments.
        val retrofitHandler = Proxy.getInvocationHandler(retrofitService)
        Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            InvocationHandler { proxy, method, args ->
                method.takeIf { manager.isSuspendMethod(it) }?.let { suspendMethod ->
                    manager.getSuspendReturnType(suspendMethod)?.let { returnType ->
                        FactoryRegistry.getThrowableResolver(returnType)?.let { throwableResolver ->
                            @Suppress("UNCHECKED_CAST")
                            val continuation = (args.last() as Continuation<Any>).intercepted()
                            // The continuation sits at the end of the argument array, and updateAt
                            // writes the wrapper into that index before Retrofit sees it.
                            manager.updateAt(
                                args, args.lastIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                            )
                        }
                    }
                }
                // Every call ends here, whether or not a wrapper was installed.
                retrofitHandler.invoke(proxy, method, args)
            }
        ) as RequestService
    }

    /**
     * 查看用户信息
     */
    suspend fun getUserInfo(id: String) : ResponseBean<PersonBean> {
        // The bare id is wrapped in an IDBody before it is sent.
        return netApi.getUserInfo(IDBody(id))
    }

    /**
     * 更新用户自己信息
     */
    suspend fun updateUserInfo(body: UserBody): ResponseBean<Any> {
        return netApi.updateUserInfo(body)   
    }

    /**
     * 查看是否互相关注
     */
    suspend fun findIsMutualUserById(id: String): ResultData<MutualBean> {
        // This is the only method here that returns ResultData, produced by handle from the
        // service's response.
        return netApi.findIsMutualUserId(id).handle()
    }

    /**
     * 用户拉黑
     * @param userId 用户id
     */
    suspend fun requestUserBlock(userId: String): ResponseBean<Any> {
        // The block request passes the user id through unchanged.
        return netApi.requestUserBlock(userId)
    }
    /**
     * 用户取消拉黑
     * @param userId 用户id
     */
    suspend fun requestCancelUserBlock(userId: String): ResponseBean<Any> {
        // This mirrors requestUserBlock but calls the cancel endpoint with the same id.
        return netApi.requestCancelUserBlock(userId)
    }
}
