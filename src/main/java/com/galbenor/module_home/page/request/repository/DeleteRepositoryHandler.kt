/*
 * Intercepts each call made on a RequestService proxy before Retrofit sees it. When the method is
 * a suspend method and FactoryRegistry has a throwable resolver for its return type, the trailing
 * Continuation in args is replaced in place by a FakeSuccessContinuationWrapper built from the
 * intercepted continuation and that resolver. Every call, swapped or not, is then forwarded with
 * the same args array to the Retrofit handler.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class DeleteRepositoryHandler(
    private val netWorkManager: NetWorkManager,
    private val retrofitHandler: InvocationHandler //原始 Retrofit 代理（最终会调用）
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
        // If any step in this chain gives null (not a suspend method, no return type, no
        // resolver), args stay untouched; method must be non-null, while args is only dereferenced
        // once a resolver has been found.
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

        return retrofitHandler.invoke(proxy, method, args)
    }

}
