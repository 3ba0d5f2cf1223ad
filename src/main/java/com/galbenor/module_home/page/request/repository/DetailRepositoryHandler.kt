/*
 * Sits between DetailRepository's service proxy and Retrofit's invocation handler. For suspend
 * methods whose return type resolves to a throwable resolver in FactoryRegistry, the last
 * argument, the caller's continuation, is intercepted and overwritten in args by a
 * FakeSuccessContinuationWrapper carrying that resolver. Any other call reaches Retrofit with its
 * arguments unchanged.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class DetailRepositoryHandler(
    private val netWorkManager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
        // Each let stops the chain on null, so the swap happens only when all three lookups
        // succeed.
        method!!.takeIf(netWorkManager::isSuspendMethod)?.let { suspendMethod ->
            suspendMethod.let(netWorkManager::getSuspendReturnType)?.let {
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

        // Retrofit receives args after the possible swap, so the suspend call resumes through the
        // wrapper rather than through the caller's own continuation.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
