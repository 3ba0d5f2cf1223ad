/*
 * Sits in front of Retrofit's handler for the MeRequstService proxy built in
 * ChangePhoneRepository, rewriting the trailing Continuation argument of resolvable suspend calls
 * before delegating. Every call still ends in Retrofit's handler, so no request is built here.
 */
package com.galbenor.module_me.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

// Swaps the continuation of suspend calls for a wrapper that uses the registered ThrowableResolver
class ChangePhoneInvocationHandler(private val manager: NetWorkManager, private val retrofitHandler: InvocationHandler) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        if (manager.isSuspendMethod(method)) {
            val returnType = manager.getSuspendReturnType(method)
            if (returnType != null) {
                // A null resolver means no handling is registered for this return type, so the
                // original continuation stays in place.
                val throwableResolver = FactoryRegistry.getThrowableResolver(returnType)
                if (throwableResolver != null) {
                    // Kotlin passes a suspend function's Continuation as its last JVM parameter,
                    // so args is non-null and non-empty on this path.
                    val continuation = args!!.last() as Continuation<*>
                    val lastIndex = args.lastIndex
                    @Suppress("UNCHECKED_CAST")
                    val continuationWrapper = NetWorkManager.FakeSuccessContinuationWrapper(
                        (continuation as Continuation<Any>).intercepted(),
                        throwableResolver
                    )
                    manager.updateAt(args, lastIndex, continuationWrapper)
                }
            }
        }
        // Reached on every path, with args after updateAt when a resolver was found and untouched
        // otherwise.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
