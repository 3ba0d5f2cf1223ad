/*
 * Hooks detail-page RequestService calls before Retrofit handles them. For a suspend method whose
 * return type has a throwable resolver registered in FactoryRegistry, the caller's continuation is
 * wrapped in a FakeSuccessContinuationWrapper and written back into args. Without a resolver, or
 * for a non-suspend method, args reach Retrofit's handler untouched.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class NewDetailRetrofitHandler(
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
                        // The !! holds because a Kotlin suspend method receives its Continuation
                        // as the final argument; intercepted() binds it to the caller's dispatcher
                        // before wrapping.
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

        return retrofitHandler.invoke(proxy, method, args)
    }


}
