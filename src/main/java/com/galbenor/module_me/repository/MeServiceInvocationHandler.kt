/*
 * Sits between the JDK proxy and Retrofit's handler for MeRequstService. For a suspend method, the
 * continuation is the last argument. When the method's return type has a ThrowableResolver in
 * FactoryRegistry, that argument is replaced with a FakeSuccessContinuationWrapper around the
 * intercepted continuation and the resolver. Non-suspend calls, calls with no resolvable return
 * type, and calls with no resolver are forwarded unchanged.
 */
package com.galbenor.module_me.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import com.zalvodex.lib_api.network.exception.ThrowableResolver
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class MeServiceInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        // Suspend calls with a resolvable return type get their continuation wrapped
        method.takeIf { manager.isSuspendMethod(it) }?.let {
            val returnType: Type? = manager.getSuspendReturnType(it)
            if (returnType != null) {
                val resolver: ThrowableResolver<Any>? =
                    FactoryRegistry.getThrowableResolver(returnType)
                if (resolver != null) {
                    // args is non-null here because a suspend method always receives its
                    // continuation. intercepted() makes resumption go through the coroutine's
                    // dispatcher.
                    val lastIndex = args!!.lastIndex
                    val continuation = (args.last() as Continuation<Any>).intercepted()
                    manager.updateAt(
                        args,
                        lastIndex,
                        NetWorkManager.FakeSuccessContinuationWrapper(continuation, resolver)
                    )
                }
            }
        }
        // Forwards with the possibly modified args, so Retrofit resumes the wrapper instead of the
        // caller's continuation.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
