/*
 * Sends a follow or unfollow request built from a parameter map. The constructor builds a
 * RequestService proxy. For a suspend method whose return type has a registered throwable
 * resolver, its handler swaps the trailing continuation for a wrapper, then passes every call to
 * Retrofit's own handler. sendRequest picks the endpoint and runs it through the base class's
 * request.
 */
package com.galbenor.module_home.page.request.only

import androidx.lifecycle.LiveData
import com.galbenor.module_home.page.request.body.AttentionBody
import com.galbenor.module_home.page.request.service.RequestService
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseOnlyRequest
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class AttentionOnlyRequest(scope: CoroutineScope) : BaseOnlyRequest<Any>(scope) {

    private val netApi : RequestService

    init {
        //初始化网络框架并解析网络请求接口
        val netWorkManager = NetWorkManager.getInstance()
        // Retrofit's service object is a JDK proxy, so its handler is pulled out and reused as the
        // last step of every call on netApi.
        val retrofitHandler = Proxy.getInvocationHandler(netWorkManager.retrofit.create(RequestService::class.java))
        netApi = Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            object : InvocationHandler {
                override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
                    // A resolver is looked up only for suspend methods; other methods, and return
                    // types with no registered resolver, leave the arguments untouched.
                    val exceptionFactory = if (netWorkManager.isSuspendMethod(method!!))
                        netWorkManager.getSuspendReturnType(method)
                            ?.let { returnType -> FactoryRegistry.getThrowableResolver(returnType) }
                    else null

                    if (exceptionFactory != null) {
                        // A suspend method gets its Continuation as the last argument, so for
                        // unAttention(id) args holds the id and the continuation and lastIndex is
                        // 1.
                        val lastIndex = args!!.size - 1
                        val continuation = args[lastIndex] as Continuation<Any?>
                        // intercepted() keeps the caller's dispatcher on the continuation the
                        // wrapper will resume.
                        val wrapperContinuation = NetWorkManager.FakeSuccessContinuationWrapper(continuation.intercepted(), exceptionFactory)
                        netWorkManager.updateAt(args, lastIndex, wrapperContinuation)
                    }
                    // The args array changed by updateAt is what Retrofit receives, so the wrapper
                    // takes the place of the original continuation.
                    return retrofitHandler.invoke(proxy, method, args)
                }
            }
        ) as  RequestService
    }

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>>? {
        if (params!=null){
            // The flag is the current state, so true sends unAttention and false sends attention;
            // a missing or non-Boolean value makes this cast throw.
            val isAttention = params.get("isAttention") as Boolean
            if (isAttention){
                return request { netApi.unAttention(params.get("id").toString()) }
            }else {
                return request { netApi.attention(AttentionBody(params.get("id").toString())) }
            }
        }
        // A null map sends nothing and returns no LiveData.
        return null
    }
}
