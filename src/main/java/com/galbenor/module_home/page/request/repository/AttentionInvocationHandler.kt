/*
 * Hooks into suspend calls on a RequestService proxy before Retrofit handles them. If a throwable
 * resolver exists for the method's suspend return type, the continuation in the last argument slot
 * goes to manager.updateAt wrapped together with that resolver. The args are updated first because
 * Retrofit's handler reads them next.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class AttentionInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        // A null from any step in this chain skips the wrapping entirely.
        method.takeIf(manager::isSuspendMethod)?.let(manager::getSuspendReturnType)
            ?.let(FactoryRegistry::getThrowableResolver)
            ?.let { converter ->
                val lastIndex = args!!.lastIndex
                val continuation = args.last() as Continuation<Any>
                val wrapper = NetWorkManager.FakeSuccessContinuationWrapper(
                    continuation.intercepted(),
                    converter
                )
                manager.updateAt(args, lastIndex, wrapper)
            }
        // The call is always delegated, whether or not the continuation was wrapped.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
