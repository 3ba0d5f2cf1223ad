/*
 * Sits in front of Retrofit's handler for RequestService calls. For a suspend method whose return
 * type has a throwable resolver in FactoryRegistry, the trailing continuation in args is swapped
 * for a FakeSuccessContinuationWrapper; other calls pass through unchanged.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

internal class HomeRetrofitHandler(
    private val netWorkManager: NetWorkManager, private val retrofitHandler: InvocationHandler,
) :
    InvocationHandler {


    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {


        if (netWorkManager.isSuspendMethod(method)) {
            val returnType = netWorkManager.getSuspendReturnType(method)
            if (returnType != null) {
                val throwableResolver = FactoryRegistry.getThrowableResolver(returnType)
                // Replace the trailing continuation with a wrapper that uses the resolver
                if (throwableResolver != null) {
                    // A Kotlin suspend method receives its Continuation as the final argument, so
                    // args exists here; intercepted() binds that continuation to the caller's
                    // dispatcher before it is wrapped.
                    netWorkManager.updateAt(args!!,
                        args.lastIndex,
                        NetWorkManager.FakeSuccessContinuationWrapper(
                            (args.last() as Continuation<Any>).intercepted(), throwableResolver)
                    )
                }
            }
        }

        return retrofitHandler.invoke(proxy, method, args)
    }

}
