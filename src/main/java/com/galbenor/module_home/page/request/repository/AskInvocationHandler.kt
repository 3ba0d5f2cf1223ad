/*
 * Sits in front of Retrofit's handler for suspend calls on RequestService. When FactoryRegistry
 * has a resolver for the method's suspend return type, the last argument is replaced through
 * manager.updateAt with a wrapper around the continuation. Retrofit then handles the call.
 */
package com.galbenor.module_home.page.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class AskInvocationHandler(
    private val manager: NetWorkManager,
    private val retrofitHandler: InvocationHandler
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        method.takeIf(manager::isSuspendMethod)?.let(manager::getSuspendReturnType)
            ?.let(FactoryRegistry::getThrowableResolver)
            ?.let { converter ->
                val lastIndex = args!!.lastIndex
                // This cast is unchecked. For a suspend method the last argument is the caller's
                // continuation.
                val continuation = args.last() as Continuation<Any>
                // intercepted() ties the continuation to the caller's dispatcher, so the wrapper
                // resumes through it.
                val wrapper = NetWorkManager.FakeSuccessContinuationWrapper(
                    continuation.intercepted(),
                    converter
                )
                manager.updateAt(args, lastIndex, wrapper)
            }
        return retrofitHandler.invoke(proxy, method, args)
    }

}
