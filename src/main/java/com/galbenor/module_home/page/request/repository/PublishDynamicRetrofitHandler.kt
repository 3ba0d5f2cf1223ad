/*
 * Decorates the Retrofit handler behind PublishDynamicRepository's service proxy. Only suspend
 * methods whose return type maps to a throwable resolver in FactoryRegistry are altered. For
 * those, the trailing continuation is intercepted and replaced in args by a
 * FakeSuccessContinuationWrapper holding that resolver, after which every call goes to Retrofit's
 * handler.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class PublishDynamicRetrofitHandler(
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
                        // args cannot be null for a Kotlin suspend method, whose final argument is
                        // the caller's Continuation.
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

        // Retrofit reads the wrapper from args because the swap happens first.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
