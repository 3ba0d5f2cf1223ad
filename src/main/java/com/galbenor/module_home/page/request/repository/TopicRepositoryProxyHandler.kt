/*
 * Acts as the InvocationHandler behind TopicRepository's RequestService proxy. When a suspend
 * method's return type has a resolver in FactoryRegistry, it replaces the final Continuation
 * argument with a FakeSuccessContinuationWrapper around the intercepted continuation. Every call
 * then goes on to Retrofit's own handler with the arguments as they now stand.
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
 */
class TopicRepositoryProxyHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        // Non-null only when NetWorkManager says the method is suspend; a null skips the
        // continuation swap entirely.
        val suspendMethod = manager.isSuspendMethod(method).takeIf { it }?.let { method }

        suspendMethod?.let {
            val returnType = manager.getSuspendReturnType(it)
            returnType?.let {
                val resolver = FactoryRegistry.getThrowableResolver(it)
                resolver?.let {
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
        // Reached for every method, so Retrofit still builds and runs each request.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
