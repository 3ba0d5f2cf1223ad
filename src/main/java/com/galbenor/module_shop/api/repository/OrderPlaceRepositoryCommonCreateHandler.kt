/*
 * Intercepts calls on the CommonService proxy. For a suspend method whose return type has a
 * throwable resolver in FactoryRegistry, it swaps the trailing Continuation argument for a
 * NetWorkManager.FakeSuccessContinuationWrapper. That wrapper is built around the intercepted
 * original continuation. The call, changed or not, then goes to Retrofit's handler.
 */
package com.galbenor.module_shop.api.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.exception.ThrowableResolver

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Type

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

///CommonService
class OrderPlaceRepositoryCommonCreateHandler (manager: NetWorkManager, origin: InvocationHandler) : InvocationHandler {
    private val manager: NetWorkManager = manager
    /**
     * This is Retrofit's own handler, taken from the proxy Retrofit created, and it performs the
     * actual request.
     */
    private val origin: InvocationHandler = origin

    public override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        val suspendMethod: Method? = if (manager.isSuspendMethod(method)) method else null
        if (suspendMethod != null) {
            val type: Type? = manager.getSuspendReturnType(suspendMethod)
            if (type != null) {
                val throwableResolver: ThrowableResolver<Any>? =
                    FactoryRegistry.getThrowableResolver(type)
                if (throwableResolver != null) {
                    // Replace the trailing continuation with one that hands failures to the resolver
                    val continuation: Continuation<Any> = (args!!.last() as Continuation<Any>).intercepted()
                    // Kotlin passes a suspend function's Continuation as its last argument. For
                    // checkSafePassword(body), args holds two entries, so index 1 is replaced.
                    manager.updateAt(
                        args,
                        args.size - 1,
                        NetWorkManager.FakeSuccessContinuationWrapper(
                            continuation,
                            throwableResolver
                        )
                    )
                }
            }
        }
        // Non-suspend methods reach Retrofit with their arguments untouched. So do suspend methods
        // with no return type or no registered resolver.
        return origin.invoke(proxy, method, args)
    }

}
