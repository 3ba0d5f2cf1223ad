/*
 * Wraps Retrofit's invocation handler so that, when a suspend service method's return type has a
 * registered throwable resolver, its continuation is replaced by a NetWorkManager wrapper before
 * Retrofit handles the call. Any other method reaches Retrofit's handler with its arguments
 * untouched.
 */
package com.galbenor.module_service.route

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Retrofit协程支持
 */
class RetrofitSuspendHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val suspendMethod = method.takeIf { manager.isSuspendMethod(it) }
        val type = suspendMethod?.let { manager.getSuspendReturnType(it) }
        val resolver = type?.let(FactoryRegistry::getThrowableResolver)
        resolver?.let {
            // For a suspend method the continuation is always the last argument. It is intercepted
            // first so the wrapper resumes on the caller's dispatcher.
            val arguments = args!!
            val index = arguments.lastIndex
            val continuation = arguments.last() as Continuation<Any>
            manager.updateAt(arguments, index, continuation.intercepted().let { NetWorkManager.FakeSuccessContinuationWrapper(it, resolver) })
        }
        return retrofitHandler.invoke(proxy, method, args)
    }
}
