/*
 * Intercepts publish-ask RequestService calls before Retrofit's own handler. A suspend method
 * whose return type has a throwable resolver in FactoryRegistry gets its last argument, the
 * caller's continuation, swapped for a FakeSuccessContinuationWrapper built from the intercepted
 * continuation and that resolver. Any other call is forwarded with its arguments as received.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class PublishAskRetrofitHandler(
    private val netWorkManager: NetWorkManager,
    private val retrofitHandler: InvocationHandler,
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {

        if (netWorkManager.isSuspendMethod(method)) {
            val returnType = netWorkManager.getSuspendReturnType(method)
            if (returnType != null) {
                returnType.let { type ->
                    val throwableResolver = FactoryRegistry.getThrowableResolver(type)
                    // Replace the trailing continuation with a wrapper that uses the resolver
                    if (throwableResolver != null) {
                        // A Kotlin suspend method's Continuation is its final argument, so args is
                        // present and lastIndex points at it.
                        val lastIndex = args!!.lastIndex
                        netWorkManager.updateAt(
                            args,
                            lastIndex,
                            NetWorkManager.FakeSuccessContinuationWrapper(
                                (args.last() as Continuation<Any>).intercepted(),
                                throwableResolver))
                    }
                }

            }

        }

        // Forwarding follows the swap, so Retrofit reads the wrapper from args.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
