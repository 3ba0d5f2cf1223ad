/*
 * Wraps Retrofit's invocation handler for HallRepository's service proxy. A suspend call whose
 * return type has a throwable resolver in FactoryRegistry gets its trailing continuation replaced
 * in args by a FakeSuccessContinuationWrapper; otherwise nothing changes. The Retrofit handler is
 * then invoked with the same proxy, method and args.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class HallRepositoryHandler(
    private val netWorkManager: NetWorkManager,
    private val retrofitHandler: InvocationHandler //原始 Retrofit 代理（最终会调用）
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
        method!!.takeIf(netWorkManager::isSuspendMethod)?.let { suspendMethod ->
            suspendMethod.let(netWorkManager::getSuspendReturnType)?.let {
                // The last argument is taken as the continuation because Kotlin compiles suspend
                // functions with it as the final parameter; intercepted() yields the version bound
                // to the coroutine's interceptor, so resumption goes through its dispatcher.
                FactoryRegistry.getThrowableResolver(it)?.let { resolver ->
                    args!!.lastIndex.let { continuationIndex ->
                        args.last().let { lastArg ->
                            (lastArg as Continuation<Any>).intercepted()
                        }.let { continuation ->
                            netWorkManager.updateAt(
                                args,
                                continuationIndex,
                                NetWorkManager.FakeSuccessContinuationWrapper(
                                    continuation,
                                    resolver
                                )
                            )
                        }
                    }
                }
            }
        }

        // Reached on every call, so Retrofit still performs the request whether or not a wrapper
        // was installed.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
