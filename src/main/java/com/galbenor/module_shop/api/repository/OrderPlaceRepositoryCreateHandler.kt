/*
 * Intercepts calls on the OrderPlaceService proxy before Retrofit's handler sees them. When a
 * suspend method's return type has a resolver registered in FactoryRegistry, the last argument
 * (the coroutine's Continuation) is replaced in place with a FakeSuccessContinuationWrapper. That
 * wrapper holds the intercepted continuation and the resolver. Every call then goes to the
 * original handler with the possibly updated argument array.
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

///OrderPlaceService
class OrderPlaceRepositoryCreateHandler (manager: NetWorkManager, origin: InvocationHandler) : InvocationHandler {
    private val manager: NetWorkManager = manager
    private val origin: InvocationHandler = origin

    public override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        val suspendMethod: Method? = if (manager.isSuspendMethod(method)) method else null
        if (suspendMethod != null) {
            // A null type, like a null resolver below, leaves the call unchanged.
            val type: Type? = manager.getSuspendReturnType(suspendMethod)
            if (type != null) {
                val throwableResolver: ThrowableResolver<Any>? =
                    FactoryRegistry.getThrowableResolver(type)
                if (throwableResolver != null) {
                    // Replace the trailing continuation with one that hands failures to the resolver
                    val continuation: Continuation<Any> = (args!!.last() as Continuation<Any>).intercepted()
                    // For addOrder(body), args is [body, continuation], so args.size - 1 = 1
                    // targets the continuation. For getUserInfo(), args holds only the
                    // continuation at index 0.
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
        // Retrofit's handler receives the same args array that updateAt worked on.
        return origin.invoke(proxy, method, args)
    }

}
