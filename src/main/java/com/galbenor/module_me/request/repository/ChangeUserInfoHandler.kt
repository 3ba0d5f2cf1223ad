/*
 * Wraps calls to the user-info service. A suspend method whose return type has a resolver
 * registered in FactoryRegistry has its intercepted continuation replaced by a
 * NetWorkManager.FakeSuccessContinuationWrapper holding that resolver. Every call, changed or not,
 * then goes to Retrofit's handler.
 */
package com.galbenor.module_me.request.repository

import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.FactoryRegistry

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

class ChangeUserInfoHandler(private val manager: NetWorkManager, val retrofitHandler: InvocationHandler) : InvocationHandler {

    /**
     * Each ?.let step stops the chain on null. A non-suspend method, a null return type or a
     * missing resolver all leave args as they were passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
        // For suspend methods with a registered resolver, replace the trailing continuation argument
        method
            ?.takeIf { manager.isSuspendMethod(it) }
            ?.let { manager.getSuspendReturnType(it) }
            ?.let { FactoryRegistry.getThrowableResolver(it) }
            ?.let { throwableResolver ->
                val continuationIndex = args!!.lastIndex
                (args.last() as Continuation<Any>).intercepted().let { continuation ->
                    manager.updateAt(
                        args,
                        continuationIndex,
                        NetWorkManager.FakeSuccessContinuationWrapper(continuation, throwableResolver)
                    )
                }
            }
        // The delegate sees the array after any update, so the wrapper is what Retrofit's suspend
        // machinery resumes.
        return retrofitHandler.invoke(proxy, method, args)
    }
}
