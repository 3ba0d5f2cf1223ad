/*
 * Routes calls on a MeRequstService proxy to Retrofit's own handler. For a method the manager
 * treats as suspend, it first looks for a throwable resolver registered for the method's return
 * type. If one exists, the trailing continuation argument is replaced in place by a NetWorkManager
 * wrapper around it and the resolver.
 */
package com.galbenor.module_me.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class SetPasswordProxyHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
): InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        // Suspend calls get their continuation wrapped so failures are handled by the registered resolver
        if (manager.isSuspendMethod(method)) {
            // If either the return type or the resolver lookup yields null, args is left unchanged
            // and the call goes through as is.
            manager.getSuspendReturnType(method)?.let { returnType ->
                FactoryRegistry.getThrowableResolver(returnType)?.let { resolve ->
                    manager.updateAt(
                        args!!,
                        args.lastIndex,
                        NetWorkManager.FakeSuccessContinuationWrapper(
                            (args.last() as Continuation<Any>).intercepted(),
                            resolve
                        )
                    )

                }
            }
        }
        // Every call is delegated here, whether or not it was wrapped, so Retrofit still builds
        // and runs the request.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
