/*
 * Before Retrofit processes a suspend RequestService call, checks for a throwable resolver
 * matching the method's return type. If one exists, it builds a wrapper from the intercepted
 * continuation and that resolver and gives it to manager.updateAt at the last argument index. It
 * then delegates to retrofitHandler.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class ChildInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        method.takeIf(manager::isSuspendMethod)?.let(manager::getSuspendReturnType)
            ?.let(FactoryRegistry::getThrowableResolver)?.let { converter ->
                val lastIndex = args!!.lastIndex
                val continuation = args.last() as Continuation<Any>
                val wrapper = NetWorkManager.FakeSuccessContinuationWrapper(
                    continuation.intercepted(),
                    converter
                )
                manager.updateAt(args, lastIndex, wrapper)
            }
        // Retrofit reads the continuation from args here, so the update above must come first.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
