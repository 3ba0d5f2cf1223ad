/*
 * Sends a like or unlike request built from a parameter map. The constructor wraps Retrofit's
 * RequestService proxy in a second proxy. For a suspend method whose return type has a throwable
 * resolver in FactoryRegistry, that proxy replaces the trailing continuation with a wrapper
 * holding that resolver. It then forwards every call to Retrofit's handler. sendRequest picks
 * liked or unLiked and runs it through the base class's request.
 */
package com.galbenor.module_home.page.request.only

import androidx.lifecycle.LiveData
import com.galbenor.module_home.page.request.body.LikeBody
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

class LikeOnlyRequest(scope: CoroutineScope) : BaseOnlyRequest<Any>(scope) {

    private val netApi : RequestService

    init {
        //初始化网络框架并解析网络请求接口
        val netWorkManager = NetWorkManager.getInstance()
        // The handler of Retrofit's JDK proxy is kept so the custom handler can forward each call
        // after adjusting its arguments.
        val retrofitHandler = Proxy.getInvocationHandler(netWorkManager.retrofit.create(RequestService::class.java))
        netApi = Proxy.newProxyInstance(
            RequestService::class.java.classLoader,
            arrayOf(RequestService::class.java),
            object : InvocationHandler {
                override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
                    // Only a suspend method with a resolver for its return type gets its
                    // continuation replaced; for any other call, exceptionFactory stays null.
                    val exceptionFactory = if (netWorkManager.isSuspendMethod(method!!))
                        netWorkManager.getSuspendReturnType(method)
                            ?.let { returnType -> FactoryRegistry.getThrowableResolver(returnType) }
                    else null

                    if (exceptionFactory != null) {
                        // The continuation is the final argument of a suspend method: for
                        // liked(body) args holds the body and the continuation, so lastIndex is 1.
                        val lastIndex = args!!.size - 1
                        val continuation = args[lastIndex] as Continuation<Any?>
                        // The continuation is intercepted first so the wrapper resumes it on the
                        // caller's dispatcher.
                        val wrapperContinuation = NetWorkManager.FakeSuccessContinuationWrapper(continuation.intercepted(), exceptionFactory)
                        netWorkManager.updateAt(args, lastIndex, wrapperContinuation)
                    }
                    // Retrofit's handler receives the same args array, now holding the wrapper in
                    // the continuation slot.
                    return retrofitHandler.invoke(proxy, method, args)
                }
            }
        ) as  RequestService
    }

    override fun sendRequest(params: Map<String, Any>?): LiveData<ResultData<Any>>? {
        if (params!=null){
            // isLike is the current state: true unlikes, false likes, and a missing or non-Boolean
            // value makes this cast throw.
            val isLike = params.get("isLike") as Boolean
            if (isLike){
                // Both calls send a LikeBody built from the string forms of the id and type
                // entries.
                return request { netApi.unLiked(LikeBody(params.get("id").toString(),params.get("type").toString())) }
            }else {
                return request { netApi.liked(LikeBody(params.get("id").toString(),params.get("type").toString())) }
            }
        }
        // Without a map, no request is made and the caller gets null.
        return null
    }
}
