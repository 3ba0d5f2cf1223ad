/*
 * Intercepts every call on the RequestService proxy and hands each one, changed or not, to
 * Retrofit's own handler. For a suspend method whose return type has a throwable resolver in
 * FactoryRegistry, it first swaps the trailing Continuation argument for a
 * FakeSuccessContinuationWrapper built from the intercepted continuation and that resolver.
 * Non-suspend methods, and return types with no resolver, pass through unchanged.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * 动态代理
 *
 */
class TopicListRepositoryProxyHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        // Holds method only when NetWorkManager reports it as suspend, otherwise null, so the
        // chain below is skipped.
        val suspendMethod = manager.isSuspendMethod(method).takeIf { it }?.let { method }

        suspendMethod?.let {
            val returnType = manager.getSuspendReturnType(it)
            returnType?.let {
                val resolver = FactoryRegistry.getThrowableResolver(it)
                resolver?.let {
                    // A Kotlin suspend function receives its Continuation as the last argument, so
                    // for a suspend method args is present and its last slot holds the caller's
                    // continuation.
                    val lastIndex = args!!.lastIndex
                    val continuation =
                        (args.last() as Continuation<Any>).intercepted()
                    manager.updateAt(
                        args, lastIndex, NetWorkManager.FakeSuccessContinuationWrapper(
                            continuation,
                            resolver
                        )
                    )
                }
            }
        }
        // The swap happens in place in args, so Retrofit receives the wrapper as the continuation.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
