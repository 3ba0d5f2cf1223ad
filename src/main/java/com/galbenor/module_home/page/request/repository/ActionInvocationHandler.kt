/*
 * Runs before Retrofit's own handler on calls made through a RequestService proxy. If a suspend
 * method's return type has a throwable resolver, the call's continuation is wrapped and handed to
 * manager.updateAt. The call then goes on to retrofitHandler with the same method and args.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class ActionInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        method.takeIf(manager::isSuspendMethod)?.let(manager::getSuspendReturnType)
            ?.let(FactoryRegistry::getThrowableResolver)
            ?.let { converter ->
                val lastIndex = args!!.lastIndex
                // Kotlin passes a suspend function's continuation as its last argument, so args
                // cannot be null here.
                val continuation = args.last() as Continuation<Any>
                val wrapper = NetWorkManager.FakeSuccessContinuationWrapper(
                    continuation.intercepted(),
                    converter
                )
                manager.updateAt(args, lastIndex, wrapper)
            }
        // Non-suspend methods, and methods with no resolver, reach Retrofit with args untouched.
        return retrofitHandler.invoke(proxy, method, args)
    }

}
